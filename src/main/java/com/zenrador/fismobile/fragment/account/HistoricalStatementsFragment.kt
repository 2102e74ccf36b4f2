package com.zenrador.fismobile.fragment.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import app.databinding.FragmentHistoricalStatementsBinding
import app.dates.DateFormatter
import app.statement.adapter.StatementAdapter
import com.flexsave.fismobile.R
import common.hideView
import common.openPdf
import common.requireAppRuntime
import common.showView
import document.DocumentType
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import statements.HistoricalStatementsViewModel

/**
 * [Fragment] showing the statements of the accounts an HSA was reassociated from: a spinner of
 * those accounts (their plan years) and the statements of the one picked. Opened from the
 * statements screen with the "flexAccountId" argument.
 */
class HistoricalStatementsFragment : Fragment(), StatementAdapter.Listener {
    private var binding: FragmentHistoricalStatementsBinding? = null

    /** The current account, whose former accounts are listed. */
    @JvmField
    var selectedAccFlexAccId: String? = null

    // The picked former account's TPA, employer, participant and flex account ids, stored by
    // HistoricalStatementsAccountSelectionListener before it loads that account's statements.
    @JvmField
    var startDate: String? = null
    @JvmField
    var endDate: String? = null
    @JvmField
    var accountNumber: String? = null
    @JvmField
    var statementType: String? = null

    val viewModel by sharedViewModel<HistoricalStatementsViewModel>()

    /** Opens the PDF of statement [page] of the picked former account; nothing before a pick. */
    override fun loadPage(page: Int) {
        val tpaId = startDate ?: return
        val employerId = endDate ?: return
        val participantId = accountNumber ?: return
        val flexAccountId = statementType ?: return
        viewModel.loadPdf(page, tpaId, employerId, participantId, flexAccountId)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentHistoricalStatementsBinding.inflate(inflater, container, false)
        .also { binding = it }
        .root

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val recycler = binding?.hshRecyclerView
        recycler?.layoutManager = LinearLayoutManager(activity)
        val adapter = StatementAdapter()
        adapter.listener = this
        recycler?.adapter = adapter
        val spinner = binding?.hshPlanSpinner

        selectedAccFlexAccId = arguments?.getString("flexAccountId")
        selectedAccFlexAccId?.let { viewModel.getReassociatedPlans(it) }

        // Each former account is labelled by its plan year; picking one loads its statements.
        viewModel.plans.observe(
            viewLifecycleOwner,
            { data ->
                if (data != null) {
                    val labels = data.map {
                        DateFormatter.format(DateFormatter.parse(it.planYrStartDte)) + " - " +
                            DateFormatter.format(DateFormatter.parse(it.planYrEndDte))
                    }
                    spinner?.adapter = context?.let { ArrayAdapter(it, R.layout.spinner_row, labels) }
                    spinner?.onItemSelectedListener = HistoricalStatementsAccountSelectionListener(data, this)
                    if (labels.isNotEmpty()) {
                        spinner?.setSelection(0)
                    }
                }
            },
            requireAppRuntime()::showSpinner,
            requireAppRuntime()::hideSpinner
        ) { throwable ->
            requireAppRuntime().handleApiException(throwable, null)
        }

        // The statements of the picked account, or the empty text when it has none
        viewModel.statementsLoader.observe(
            viewLifecycleOwner,
            { data ->
                val statements = data?.data.orEmpty()
                if (statements.isNotEmpty()) {
                    binding?.historicalStatementsEmpty?.let { hideView(it) }
                    recycler?.let { showView(it) }
                    adapter.items = statements
                    adapter.notifyDataSetChanged()
                } else {
                    binding?.historicalStatementsEmpty?.let { showView(it) }
                    recycler?.let { hideView(it) }
                }
            },
            requireAppRuntime()::showSpinner,
            requireAppRuntime()::hideSpinner
        ) { throwable ->
            requireAppRuntime().handleApiException(throwable, null)
        }

        viewModel.statementPdf.observe(
            viewLifecycleOwner,
            { data -> openPdf("Historical Statement ", data, context, DocumentType.PDF.code) },
            requireAppRuntime()::showSpinner,
            requireAppRuntime()::hideSpinner
        ) { throwable ->
            requireAppRuntime().handleApiException(throwable, null)
        }
    }
}
