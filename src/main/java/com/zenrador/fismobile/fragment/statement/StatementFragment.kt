package com.zenrador.fismobile.fragment.statement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.account.AccountViewModel
import app.statement.adapter.StatementAdapter
import com.zenrador.fismobile.api.exception.ApiException
import com.zenrador.fismobile.repository.model.account.Account
import com.flexsave.fismobile.R
import common.getAppRuntime
import common.handler
import common.hide
import common.savePdf
import common.show
import app.databinding.FragmentStatementsBinding
import document.DocumentFormat
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import viewmodel.StatementViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.TimeZone
import kotlin.LazyThreadSafetyMode

class StatementFragment : Fragment(), StatementAdapter.Listener {
  @JvmField var pageIndex: Int? = null
  
  val account: Account by lazy(LazyThreadSafetyMode.NONE) {
    // This requires the "ACCOUNT_KEY" argument and throws if it is absent.
    requireArguments().getParcelable<Account>("ACCOUNT_KEY")!!
  }
  
  val activityViewModel: AccountViewModel by sharedViewModel()
  val viewModel: StatementViewModel by sharedViewModel()
  
  private val statementList: ArrayList<Any> = arrayListOf()
  private var hasReassociationAcct: Boolean? = false
  
  companion object SelectedAccountHolder {
    /**
     * This is shared by every instance, so loadPage uses whichever account was shown most
     * recently.
     */
    lateinit var selectedAccount : Account
  }
  
  private var binding : FragmentStatementsBinding ?= null
  
  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    return FragmentStatementsBinding.inflate(
      inflater).apply {
        viewModel = this@StatementFragment.viewModel

        // Use the view's lifecycle owner for the bound data
        lifecycleOwner = this@StatementFragment.viewLifecycleOwner
        binding = this
      }.root
  
  }
  
  override fun onDestroyView() {
    // This drops the view binding, so later callbacks reach views only through the null-safe
    // binding.
    binding = null
    super.onDestroyView()
  }
  
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    
    val recycler = binding?.statementsRecycler
    recycler?.layoutManager = LinearLayoutManager(activity)
    
    
    // Create the adapter for binding the recycler to
    val adapter = StatementAdapter()
    adapter.listener = this
    recycler?.adapter = adapter
    // The delivery preference opens over the tabs; the reassociation icon opens the past statements.
    binding?.deliveryPreferenceButton?.setOnClickListener(ui.click.ClickHandler(17, this))
    binding?.reassociationIcon?.setOnClickListener(app.ui.actions.DispatchingClickListener(16, this))
    
    // Select the account to show
    selectedAccount = account
    
    // This runs before the observer so hasReassociationAcct already picks the empty-list message.
    updateReassociationVisibility(selectedAccount)
    
    // Posting defers the fetch until after onViewCreated returns, so the statementsRequest
    // observer below is registered before the request starts.
    handler.post {
      // Clear out any existing request
      viewModel.statementsRequest.reset ()
      
      // Fetch up to one year of data
      val endDateCalendar = GregorianCalendar(TimeZone.getTimeZone("UTC"))
      
      // Adjust the end date based on the number of pages
      // If the page is zero, then end date should be today
      // Subtract  one day from the number of days in a year to
      // align the start and end dates to the same day number
      endDateCalendar.add(Calendar.DAY_OF_YEAR, -(364 * (pageIndex ?: 0)))
      
      // One year minus one day
      val startDateCalendar = GregorianCalendar(TimeZone.getTimeZone("UTC"))
      // The start is 364 days before the end. For example, page 1 gives an end of today minus 364
      // days and a start of today minus 728 days, so each page's end day is the previous page's
      // start day.
      startDateCalendar.time = endDateCalendar.time
      startDateCalendar.add(Calendar.DAY_OF_YEAR, -364)
      
      val format = SimpleDateFormat("yyyy-MM-dd")
  
      // Fetch the result
      viewModel.statements(
          format.format(startDateCalendar.time),
          format.format(endDateCalendar.time))
    }
  
    viewModel.statementsRequest.observe(
        viewLifecycleOwner,
        { statements ->
          if ((statements == null) || statements.isEmpty()) {
            binding?.emptyText?.show()
            recycler?.hide()
            
            when (hasReassociationAcct == true) {
              true -> binding?.emptyText?.text = this.context?.getString(R.string.your_historical_statement_list_is_empty)
              else -> binding?.emptyText?.text = this.context?.getString(R.string.no_current_statements)
            }
          }
          else {
            binding?.emptyText?.hide()
            recycler?.show()
            
            // Update the recycler view with the returned values
            adapter.items = statements
            adapter.notifyDataSetChanged()
          }
        },
        getAppRuntime(this)::showSpinner,
        getAppRuntime(this)::hideSpinner,
        { e ->
          getAppRuntime(this).showError(e)
        })
    
    // A page shown again must not reopen the statement the last one opened.
    viewModel.pdfRequest.forgetResult()
    viewModel.pdfRequest.observe(
        viewLifecycleOwner,
        { payload: ByteArray ->
          savePdf("HSA Statement ",
              payload,
              context,
              DocumentFormat.PDF.code)
        },
        getAppRuntime(this)::showSpinner,
        getAppRuntime(this)::hideSpinner,
        { e: ApiException -> getAppRuntime(this).showError(e) })
  }
  
  override fun loadPage(page: Int) {
    viewModel.loadPdf(page, selectedAccount.flexAccountId)
  }
  
  /**
   * A null or empty reassociationAcct counts as having none.
   */
  fun updateReassociationVisibility(account: Account) {
    // Show the reassociation icon if the account has a populated reassociation field
    if ((account.reassociationAcct?.length ?: 0) > 0) {
      binding?.reassociationIcon?.show()
      hasReassociationAcct = true
    } else {
      binding?.reassociationIcon?.hide()
      hasReassociationAcct = false
    }
  }
}
