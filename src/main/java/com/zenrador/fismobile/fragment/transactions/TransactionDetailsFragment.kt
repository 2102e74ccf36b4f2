/*
 * Shows one transaction's details from view models shared with the host activity, and lets the
 * user attach a receipt by camera, gallery or file picker. onCreateView inflates the binding and
 * builds a back callback. onViewCreated registers that callback, fills the amount, account and
 * menu rows, subscribes to the upload, additional-info and mark-ineligible requests, and then
 * starts the additional-info load. A picked receipt goes from a result launcher into
 * displayReceipt, which picks PDF, image or direct handling and calls updatePreviewState to swap
 * the details layout for the preview. The preview paths and the back callback share previewShowing
 * and receiptUri, and closing the preview resets both.
 */
package com.zenrador.fismobile.fragment.transactions

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import app.accountactivity.AccountActivityAction
import accountactivity.ReceiptPreviewListener
import alertdialog.ActionClickListener
import adapters.ReceiptAdapter
import app.accountactivity.calc.AppHelpers
import callbacks.GetContentContract
import callbacks.PickFileContract
import base.TakePhotoContract
import claimreceipt.ClaimReceiptViewModel
import app.click.ClickDispatcher
import app.click.ErrorMessageBuilder
import com.flexsave.fismobile.R
import com.zenrador.fismobile.fragment.accountactivity.AccountActivityDetailsFragment
import com.zenrador.fismobile.repository.model.receipt.ReceiptItem
import com.zenrador.fismobile.repository.model.reimbursement.ReimbursementMethod
import com.zenrador.fismobile.repository.model.reimbursement.reimbursementMethodFromInt
import com.zenrador.fismobile.repository.model.transaction.FXClaimStatusEnum
import com.zenrador.fismobile.repository.model.transaction.Transaction
import com.zenrador.fismobile.repository.model.transaction.TransactionAdditionalInfo
import com.zenrador.fismobile.repository.model.transaction.TransactionStatus
import com.zenrador.fismobile.repository.model.transaction.TransactionType
import app.common.NavigationUtils
import app.databinding.TransactionDetailsBinding
import details.ReimbursementMethodStrings
import details.TransactionHelpers
import alertdialog.AlertDialogFragment
import app.common.CurrencyFormats
import app.dates.DateFormats
import app.dates.DateFormatter
import java.util.Date
import listeners.FragmentCallback
import listeners.ReceiptComparator
import listeners.ReceiptItemListener
import menu.MenuEntry
import receipt.ReceiptViewModel
import tasks.DisplayTask
import transactiondetails.LoadAdditionalInfoTask
import app.transaction.TransactionDetailsViewModel
import app.ui.UiUtils
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

class TransactionDetailsFragment : Fragment() {

    companion object {
        const val initialFlag = 0

        /** Shows a picked receipt as a PDF, an image or hands it on directly, then wires the preview buttons. */
        @JvmStatic
        fun displayReceipt(
            fragment: TransactionDetailsFragment,
            transaction: Transaction,
            uri: Uri,
            allowPdf: Boolean,
            fromCamera: Boolean
        ) {
            // The type is null when the fragment has no context or the resolver cannot tell the
            // type, and null is then treated as not an image.
            val type = fragment.context?.contentResolver?.getType(uri)
            // The non-image branch is taken only when allowPdf is true. For example, with allowPdf
            // true, "application/pdf" loads in the PDF view, "image/jpeg" falls to the bitmap
            // branch, and a null or other type is posted to DisplayTask. With allowPdf false,
            // every type is decoded as a bitmap.
            if (allowPdf && (type == null || !type.startsWith("image"))) {
                if (type != null && type.endsWith("pdf")) {
                    fragment.updatePreviewState(true, true)
                    // This is the one binding access here that throws rather than skipping when
                    // the view is already destroyed.
                    NavigationUtils.loadPdf(fragment.binding?.pdfView!!, uri)
                    fragment.receiptUri = uri
                } else {
                    fragment.updatePreviewState(false, false)
                    fragment.receiptUri = uri
                    // Posting to the main handler runs DisplayTask after the current callback
                    // returns, once the preview state has been reset.
                    NavigationUtils.mainHandler.post(DisplayTask(14, fragment, transaction))
                }
            } else {
                fragment.updatePreviewState(true, false)
                // The full image is decoded synchronously on the calling thread through the
                // activity's resolver.
                val bitmap = MediaStore.Images.Media.getBitmap(
                    NavigationUtils.requireBaseActivity(fragment).contentResolver, uri
                )
                // In the launchers shown, only the pickImageLauncher path passes fromCamera as
                // true, so only gallery images go through adjustBitmap.
                if (fromCamera) {
                    fragment.showPreviewBitmap(NavigationUtils.adjustBitmap(bitmap))
                } else {
                    fragment.showPreviewBitmap(bitmap)
                }
            }
            // The listeners are set again on every display, which replaces the earlier ones so
            // they capture the current uri and transaction.
            fragment.binding?.zoomButton?.setOnClickListener(ClickDispatcher(25, fragment, uri))
            fragment.binding?.uploadButton?.setOnClickListener(
                ReceiptPreviewListener(fragment, transaction, allowPdf, 1)
            )
            fragment.binding?.receiptActionButton?.setOnClickListener(ActionClickListener(19, fragment))
        }
    }

    /**
     * The binding is set in onCreateView and cleared in onDestroyView. Most accesses use safe
     * calls, so they do nothing once the view is gone.
     */
    private var binding: TransactionDetailsBinding? = null
    /**
     * The field is public because the companion writes it. It holds the original uri for PDFs and
     * direct handling, and the saved copy for bitmaps. It is reset to null whenever the preview
     * closes.
     */
    var receiptUri: Uri? = null
    private var receiptBitmap: Bitmap? = null
    /**
     * The back callback reads this to decide between closing the preview and leaving the screen.
     */
    private var previewShowing = false
    private var backCallback: OnBackPressedCallback? = null

    /**
     * The view model is scoped to the activity, so it is the same instance other fragments of that
     * activity get. It must first be used while the fragment is attached, because a null activity
     * fails the cast.
     */
    private val transactionViewModel: TransactionDetailsViewModel by lazy {
        getSharedViewModel(
            TransactionDetailsViewModel::class,
            null,
            { activity as ViewModelStoreOwner }, null
        )
    }
    private val secondaryViewModel: ClaimReceiptViewModel by lazy {
        getSharedViewModel(
            ClaimReceiptViewModel::class,
            null,
            { activity as ViewModelStoreOwner }, null
        )
    }
    private val accountViewModel: ReceiptViewModel by lazy {
        getSharedViewModel(
            ReceiptViewModel::class,
            null,
            { activity as ViewModelStoreOwner }, null
        )
    }

    // region lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This guarantees a non-null arguments Bundle from creation on.
        if (arguments == null) arguments = Bundle()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The callback is enabled from the start. The first back press closes an open preview, and
        // only a press with no preview showing pops the navigation stack.
        backCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (previewShowing) {
                    updatePreviewState(false, false)
                } else {
                    UiUtils.findNavController(this@TransactionDetailsFragment).popBackStack()
                }
            }
        }
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        val view = TransactionDetailsBinding.inflate(
            inflater, container, false /* attachToRoot */
        )
        binding = view
        // The binding variables are set before the root is returned, so bound views have data on
        // their first layout.
        view.setTransaction(transactionViewModel.transaction)
        view.setViewModel(transactionViewModel)
        return view.root
    }

    override fun onDestroyView() {
        // Only view references are dropped here. The lazy view models live on with the fragment.
        binding = null
        backCallback = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // The menu is refreshed on each resume, for example after returning from another screen.
        binding?.menuView?.refresh()
    }

    // endregion

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tying the callback to viewLifecycleOwner removes it automatically when the view is
        // destroyed. A new callback is then made in the next onCreateView.
        backCallback?.let {
            NavigationUtils.requireBaseActivity(this).onBackPressedDispatcher.addCallback(viewLifecycleOwner, it)
        }
        // Every new view starts in details mode, which also writes the transaction date into the
        // receipt status text.
        updatePreviewState(false, false)
        receiptBitmap = null
        receiptUri = null

        val transaction = transactionViewModel.transaction
        // the compared value is always null, so the amount comes from TransactionHelpers
        val t = if ("CLAIMS" == null as String?) {
            if (FXClaimStatusEnum.NONE == transaction.fxClaimStatusEnum) {
                transaction.FXClaimReimbursedTotalAmt
            } else transaction.amount
        } else TransactionHelpers.totalAmount(transaction)

        binding?.totalAmountText?.text = CurrencyFormats.formatAmount(t)
        // The same amount is formatted twice, as display text for the header and as a String for
        // the row.
        binding?.totalAmountRow?.value = CurrencyFormats.formatAmount(t).toString()
        binding?.accountRow?.value = transactionViewModel.account?.displayHeader

        val menuEntries = ArrayList<MenuEntry>()

        // Mark-as-ineligible is offered only for CARD transactions in PENDING, NEW or
        // INSUFFICIENT_DOCUMENTATION status. A CARD transaction in any other status can get at
        // most the add-receipt entry.
        if (transaction.transactionType == TransactionType.CARD && (transaction.status == TransactionStatus.PENDING ||
                transaction.status == TransactionStatus.NEW ||
                transaction.status == TransactionStatus.INSUFFICIENT_DOCUMENTATION)
        ) {
            menuEntries.add(MenuEntry(
                AccountActivityAction.MARK_AS_INELIGIBLE.titleRes, AccountActivityAction.MARK_AS_INELIGIBLE.iconRes,
                AccountActivityAction.MARK_AS_INELIGIBLE
            ))
        }

        if (TransactionHelpers.canAddReceipt(transaction)) {
            menuEntries.add(MenuEntry(
                AccountActivityAction.ADD_RECEIPT.titleRes, AccountActivityAction.ADD_RECEIPT.iconRes,
                AccountActivityAction.ADD_RECEIPT
            ))
        }

        binding?.menuView?.let {
            // With no entries the menu is hidden and gets no items or listener. With one or two
            // entries it is shown, filled and wired to FragmentCallback.
            val visible = !menuEntries.isEmpty()
            NavigationUtils.setVisible(it, visible)
            if (it.visibility == View.VISIBLE) {
                it.setItems(false, menuEntries)
                it.setOnItemSelectedListener(FragmentCallback(this))
            }
        }
        /** Callbacks */
        accountViewModel.uploadRequest.observe(viewLifecycleOwner,
            {
                // After a successful upload, the preview closes and additional info is loaded
                // again, which rebuilds the receipts list from the new result. The second and
                // third arguments show and hide the activity spinner, and the last one handles
                // errors.
                updatePreviewState(false, false)
                val viewModel = transactionViewModel
                viewModel.additionalInfoRequest.launch(
                    UiUtils.viewModelScope(viewModel),
                    LoadAdditionalInfoTask(viewModel, null)
                )
            },
            NavigationUtils.requireBaseActivity(this)::showSpinner,
            NavigationUtils.requireBaseActivity(this)::hideSpinner,
            { e ->
                val baseActivity = NavigationUtils.requireBaseActivity(this)
                // The error text is built from the exception with a fixed prefix that names the
                // failed step.
                AppHelpers.ensureNotBlank(
                    this,
                    ErrorMessageBuilder.build(
                        baseActivity,
                        e,
                        null,
                        "Error uploading receipt: ",
                        e
                    )
                )
            }
        )

        transactionViewModel.additionalInfoRequest.observe(viewLifecycleOwner,
            { info: TransactionAdditionalInfo?
                ->
                val transaction = transactionViewModel.transaction
                // With no additional info, only CARD transactions get a pay-provider value of Yes,
                // and the other rows keep their bound values.
                if (info == null) {
                    if (transaction.transactionType === TransactionType.CARD) {
                        binding?.payProviderRow?.value = getString(R.string.Yes)
                    }
                } else {
                    val method = reimbursementMethodFromInt(info.reimbMethod)
                    // When the method is NONE, the method, date, check-trace and pay-provider rows
                    // are all left unset.
                    if (method !== ReimbursementMethod.NONE) {
                        binding?.reimbMethodRow?.value = getString(
                            ReimbursementMethodStrings.titleRes(
                                method
                            )
                        )
                        // A null reimbursement date leaves the row value null instead of a
                        // formatted date.
                        binding?.reimbDateRow?.value = info.reimbDate
                            ?.let { DateFormatter.toLocalDate(it) }
                            ?.let { DateFormats.dateFormatter.format(it) }
                        // The check trace number applies only to CHECK reimbursements.
                        if (method === ReimbursementMethod.CHECK) {
                            binding?.checkTraceRow?.value = info.checkTraceNum
                        }
                        if (transaction.transactionType === TransactionType.CARD) {
                            binding?.payProviderRow?.value = getString(
                                if (info.isPayProvider == true)
                                    R.string.Yes else R.string.No
                            )
                        }
                    }
                    binding?.merchantRow?.value = info.merchantName
                    binding?.sccRow?.value = info.scc
                    val receiptsInfo = info.receiptsInfo
                    // The receipts are ordered by ReceiptComparator before display. A null or
                    // empty list leaves any existing adapter in place.
                    val infos = receiptsInfo?.sortedWith(ReceiptComparator())
                    if (infos != null && !infos.isEmpty()) {
                        val receiptItems: MutableList<ReceiptItem> = infos.map {
                            // A receipt with no upload date is shown with the epoch Date(0) so
                            // that each item has a date.
                            ReceiptItem(it.uploadDate ?: Date(0L), fileKey = it.fileKey)
                        }.toMutableList()
                        val adapter = ReceiptAdapter(receiptItems, ReceiptItemListener(this))

                        binding?.receiptsList?.adapter = adapter
                        // The receipts scroll horizontally in their stored order, which is not
                        // reversed.
                        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                        binding?.receiptsList?.layoutManager = layoutManager
                    }
                }
                // This runs whether or not additional info was returned.
                binding?.hsaTypeRow?.value = transaction.hsaTransactionType

                val showFxNotice = transaction.isFX && (if (transaction.isFX) {
                    // "If a Fx pending charge (ie FXClaimStatusFlag is Null or empty) or have been reimbursed, then do not show the notice."
                    transaction.fxClaimStatusEnum !== FXClaimStatusEnum.ELIGIBLE_FOR_REIMBURSEMENT
                } else
                    !(transaction.transactionType === TransactionType.CARD && !transaction.hasReceipt &&
                            TransactionHelpers.canAddReceipt(transaction)))
                // Tracing the cases: a non-FX transaction leaves the notice untouched. An FX
                // transaction is made visible only when its status is ELIGIBLE_FOR_REIMBURSEMENT,
                // because that is the one FX case where showFxNotice is false.
                if (transaction.isFX && !showFxNotice) {
                    binding?.fxNoticeView?.visibility = View.VISIBLE
                }
            },
            NavigationUtils.requireBaseActivity(this)::showSpinner,
            NavigationUtils.requireBaseActivity(this)::hideSpinner,
            { e ->
                val baseActivity = NavigationUtils.requireBaseActivity(this)
                AppHelpers.ensureNotBlank(
                    this,
                    ErrorMessageBuilder.build(
                        baseActivity,
                        e,
                        null,
                        "Error loading additional info: ",
                        e
                    )
                )
            }
        )
        val viewModel = transactionViewModel
        // The load starts only after the observer above is registered, so its spinner, success and
        // error callbacks see the result.
        viewModel.additionalInfoRequest.launch(
            UiUtils.viewModelScope(viewModel),
            LoadAdditionalInfoTask(viewModel, null)
        )

        transactionViewModel.markIneligibleRequest.observe(viewLifecycleOwner,
            {
                transactionViewModel.markIneligibleRequest.forgetResult()
                // The confirmation dialog is shown only while the debugMode flag on
                // AccountActivityDetailsFragment is set. Otherwise success passes without a
                // message.
                if (AccountActivityDetailsFragment.debugMode) {
                    val baseActivity = NavigationUtils.requireBaseActivity(this)
                    baseActivity.showDialog(
                        AlertDialogFragment.newInstance(
                            getString(R.string.marked_as_ineligible),
                            null,
                            arrayOf(getString(R.string.ok)),
                            listener = OnDialogDismissed(this)
                        ),
                        true
                    )
                }
            },
            NavigationUtils.requireBaseActivity(this)::showSpinner,
            NavigationUtils.requireBaseActivity(this)::hideSpinner,
            { e -> NavigationUtils.requireBaseActivity(this).showApiError(e, null) }
        )
    }

    /** Receipt selection callbacks */
    // region receipt onSuccess

    private val takePhotoLauncher: ActivityResultLauncher<Boolean> = NavigationUtils.registerForResult(
        this,
        TakePhotoContract(0),
        { intent ->
            val result = intent?.data
            // A cancelled capture or a result intent with no data shows the generic receipt error
            // instead of a preview.
            if (result == null) {
                NavigationUtils.requireBaseActivity(this).showErrorMessage(getString(R.string.receipt_dialog_error))
            } else
                displayReceipt(this, transactionViewModel.transaction, result, true, false)
        }
    )


    /**
     * This contract yields the Uri directly rather than an intent, so null here means the user
     * picked nothing.
     */
    private val pickImageLauncher: ActivityResultLauncher<Uri> = NavigationUtils.registerForResult(
        this,
        GetContentContract(),
        { uri ->

            if (uri == null) {
                NavigationUtils.requireBaseActivity(this).showErrorMessage(getString(R.string.receipt_dialog_error))
            } else
                displayReceipt(
                    this,
                    transactionViewModel.transaction,
                    uri,
                    false,
                    true
                )
        }
    )


    /**
     * Files from this picker are passed with allowPdf false, so displayReceipt decodes every pick
     * from here as a bitmap.
     */
    private val pickFileLauncher: ActivityResultLauncher<Boolean> = NavigationUtils.registerForResult(
        this,
        PickFileContract(1),
        { intent ->
            val result = intent?.data
            if (result == null) {
                NavigationUtils.requireBaseActivity(this).showErrorMessage(getString(R.string.receipt_dialog_error))
            } else
                displayReceipt(this, transactionViewModel.transaction, result, false, false)
        }
    )

    // endregion

    private fun showPreviewBitmap(bitmap: Bitmap?) {
        binding?.receiptImage?.setImageBitmap(bitmap)
        // For bitmaps, receiptUri points to the saved copy rather than the picked source, so later
        // actions use the image as shown, including any adjustBitmap change.
        receiptUri = NavigationUtils.saveBitmap(context, bitmap)
    }

    /**
     * Previewing hides the details layout and shows the receipt layout. isPdf then chooses between
     * the PDF view and the zoomable image. Closing does the reverse and clears the receipt state.
     */
    fun updatePreviewState(previewing: Boolean, isPdf: Boolean) {
        if (previewing) {
            previewShowing = true
            binding?.detailsLayout?.let { NavigationUtils.gone(it) }
            binding?.receiptLayout?.let { NavigationUtils.visible(it) }
            binding?.receiptActionButton?.let { NavigationUtils.visible(it) }
            binding?.receiptStatusText?.setText(R.string.str_preview_receipt)

            // The zoom button goes with the image view, so PDFs get no zoom button and images do.
            if (isPdf) {
                binding?.zoomButton?.let { NavigationUtils.gone(it) }
                binding?.receiptImage?.let { NavigationUtils.gone(it) }
                binding?.pdfView?.let { NavigationUtils.visible(it) }
            } else {
                binding?.zoomButton?.let { NavigationUtils.visible(it) }
                binding?.receiptImage?.let { NavigationUtils.visible(it) }
                binding?.pdfView?.let { NavigationUtils.gone(it) }
            }
        } else {
            // Closing drops the receipt references, so an upload can only follow a new pick.
            receiptBitmap = null
            receiptUri = null
            previewShowing = false

            binding?.detailsLayout?.let { NavigationUtils.visible(it) }
            binding?.receiptLayout?.let { NavigationUtils.gone(it) }
            binding?.zoomButton?.let { NavigationUtils.gone(it) }
            binding?.receiptActionButton?.let { NavigationUtils.gone(it) }

            // The status text goes back to the transaction date, or to an empty string when the
            // transaction has no date.
            transactionViewModel.transaction.date?.let {
                binding?.receiptStatusText?.text = DateFormats.formatDate(it)
            }
            ?: binding?.receiptStatusText?.setText("")
        }
    }

}
