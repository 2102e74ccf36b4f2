/*
 * Shows form documents as a list grouped by category and saves a selected document's file to
 * storage. The shared FormsViewModel feeds two observers: documents are filtered, grouped into
 * FormsCatagory entries for FormsCategoryAdapter, and toggle the empty-state text, while
 * documentFile has its base64 content decoded and passed to saveFile. Each observer is also given
 * loading and error callbacks, from the shared LoadingStateHolder or from the app runtime.
 * Observers are attached before loadDocuments is called, so the first results reach them.
 */
package com.zenrador.fismobile.fragment.resources

import adapter.FormsCategoryAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenrador.fismobile.repository.model.resources.FormsCatagory
import com.flexsave.fismobile.R
import app.databinding.FragmentFormsdocumentsBinding
import errors.errorMessage
import java.util.Base64
import java.util.Calendar
import app.account.coroutines.LoadingStateHolder
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.accountactivity.calc.reportError
import common.getAppRuntime
import common.hideView
import utils.saveFile
import common.showView
import viewmodel.FormsViewModel

class FormsDocumentsFragment : Fragment() {

    /**
     * Set in onCreateView; nullable so the observers below reach views through safe calls.
     */
    private var binding: FragmentFormsdocumentsBinding? = null

    private val formsViewModel: FormsViewModel by sharedViewModel()
    private val loadingViewModel by sharedViewModel<LoadingStateHolder>()

    companion object {
        const val INITIAL_STATE = 0
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_formsdocuments, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.documentsList?.layoutManager = LinearLayoutManager(context)
        binding?.documentsList?.adapter = FormsCategoryAdapter(requireContext(), formsViewModel)
        formsViewModel.documents.observe(viewLifecycleOwner,
            { documents ->
                // Keep documents with an id that either never expire or have not expired yet
                val noExpiredDocuments = documents.filter { (it.documentId!!.isNotEmpty()) }
                // Documents with no expiry date are collected separately from the dated ones.
                val noExpirationDate = noExpiredDocuments.filter { (it.expireDate == null) }
                // A null expireDate yields false here, so undated documents are not counted twice;
                // only dates after the current time pass.
                val stillValidDocuments = noExpiredDocuments.filter {
                    it.expireDate?.after(Calendar.getInstance().time) ?: false
                }
                // Dated documents come first, and groupBy keeps first-seen key order, so a "Tax"
                // document expiring tomorrow plus an undated "HR" one gives the groups Tax, then
                // HR.
                val documentList = stillValidDocuments + noExpirationDate
                val groupAsPerTitle = documentList.groupBy { it.categoryName }
                val groupedList = groupAsPerTitle.map { FormsCatagory(it.key,it.value) }
                (binding?.documentsList?.adapter as? FormsCategoryAdapter)?.apply {
                    categories = groupedList
                    notifyDataSetChanged()
                }
                // Checked after the new categories are assigned, so the empty text reflects this
                // emission.
                if((binding?.documentsList?.adapter as? FormsCategoryAdapter)?.itemCount == 0) {
                    binding?.emptyText?.showView()
                    binding?.documentsList?.hideView()
                } else {
                    binding?.emptyText?.hideView()
                    binding?.documentsList?.showView()
                }
            },
            loadingViewModel::startLoading,
            loadingViewModel::finishLoading,
            {
                reportError(
                    getAppRuntime().errorMessage(it, null, "Error loading transactions: ", it)
                )
            }
        )
        formsViewModel.documentFile.observe(viewLifecycleOwner, { formsDocuments ->
            formsDocuments?.also {
                // Without fileDetails the lambda returns early and nothing is saved.
                it.fileDetails?:return@observe
                // A null fileFormat also skips saving; otherwise it is converted with toInt and
                // passed to saveFile.
                it.fileDetails?.fileFormat?.let {fileFormat->
                    saveFile(
                        getString(R.string.forms_documents),
                        Base64.getDecoder().decode(it.fileDetails?.base64),
                        context,
                        fileFormat.toInt()
                    )
                }

            }
        }, getAppRuntime()::showSpinner, getAppRuntime()::hideSpinner, {
            getAppRuntime().showError(it, null)
        })
        // Called last so the observers above are registered when results arrive.
        formsViewModel.loadDocuments()
    }
}
