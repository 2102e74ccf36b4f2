/*
 * Shows one account activity item's details and lets the user attach a receipt to it. On view
 * creation it wires observers on shared view models, builds an action menu from the item's type,
 * status and flags, and renders the detail sections and any existing receipts. A chosen menu
 * action goes to uploadViewModel.onActionSelected, and the actionRequest it publishes opens the
 * receipt source dialog, the mark-as-paid screen or the claims portal. A picked receipt goes
 * through loadReceipt into a preview mode that replaces the details layout. Back closes that
 * preview before it leaves the screen, and the upload button sends receiptUri through
 * claimViewModel.
 */
package com.zenrador.fismobile.fragment.accountactivity

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItemType
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityStatus
import com.zenrador.fismobile.repository.model.accountactivity.DetailsSection
import com.zenrador.fismobile.repository.model.accountactivity.ListDetails
import com.zenrador.fismobile.repository.model.accountactivity.SingleDetails
import com.zenrador.fismobile.view.claim.ClaimDetailsRow
import com.flexsave.fismobile.R
import app.account.coroutines.AccountViewModel
import app.accountactivity.AccountActivityAction
import accountactivity.AccountActivityDetailsFragmentArgs
import accountactivity.AccountActivityDetailsFragmentDirections
import adapter.ReceiptsAdapter
import callbacks.PickFileContract
import base.PickImageContract
import base.TakePhotoContract
import claim.ClaimViewModel
import app.dates.DateFormatter
import core.Feature
import app.databinding.FragmentAccountActivityDetailsBinding
import details.getDetailsSections
import app.dialog.MessageDialogFragment
import extensions.filterNotNullValues
import features.FeatureFlags
import logging.logError
import menu.HorizontalMenuItem
import notificationcenter.NotificationCenterViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import claimreceipt.ClaimReceiptViewModel
import app.common.baseActivity
import util.bitmapToUri
import common.hideView
import util.loadPdf
import util.mainHandler
import util.registerForResult
import util.scaleLargeBitmap
import util.showIf
import common.showView
import app.views.AccountDetailsSectionView
import accountactivity.MarkAsPaidArgs
import claims.ClaimsPortalFragment
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItems
import receipt.ReceiptViewModel

/**
 * The item shown always comes from the navigation arguments, which are read through args on every
 * use.
 */
class AccountActivityDetailsFragment : Fragment() {

    /** The navigation arguments of these details. */
    fun args(): Bundle = arguments ?: Bundle()


    /**
     * Set in onCreateView and cleared in onDestroyView; every view access uses ?. so late
     * callbacks touch nothing once the view is gone.
     */
    private var binding: FragmentAccountActivityDetailsBinding? = null
    /**
     * What the upload button sends: written by showBitmap for images, or set directly by
     * loadReceipt for PDFs and unrecognised types; showPreview(false, …) clears it.
     */
    private var receiptUri: Uri? = null
    @JvmField
    var receiptBitmap: Bitmap? = null
    //called on back press
    private var backCallback: OnBackPressedCallback? = null
    /**
     * Read by the back callback to choose between closing the preview and popping the back stack.
     */
    private var showingPreview: Boolean = false

    /**
     * Filled from the bundle that invoke puts in arguments.
     */
    private val args: AccountActivityDetailsFragmentArgs by navArgs()
    val featureFlags: FeatureFlags by inject()
    private val claimReceiptViewModel: ClaimReceiptViewModel by sharedViewModel()

    /**
     * These view models come from sharedViewModel, so their state is shared with other fragments
     * in the same activity.
     */
    val claimViewModel: ClaimViewModel by sharedViewModel()
    val pinViewModel: NotificationCenterViewModel by sharedViewModel()
    val uploadViewModel: AccountViewModel by sharedViewModel()
    private val receiptViewModel: ReceiptViewModel by sharedViewModel()

    /**
     * A null uri shows the generic receipt error. Otherwise the receipt is loaded with
     * isCameraImage false and scaling on, so it takes the bitmap path.
     */
    private val imageLauncher = registerForResult(this, TakePhotoContract()) { uri ->
        if (uri == null) {
            baseActivity(this).showErrorMessage(
                getString(R.string.receipt_dialog_error)
            )
        } else {
            loadReceipt(args.item, uri, false, true)
        }
    }

    /**
     * The result's data uri is loaded with isCameraImage false and no scaling; a missing uri shows
     * the receipt error.
     */
    private val documentLauncher =
        registerForResult(this, PickImageContract(1)) { intent ->
            val uri = intent?.data
            if (uri == null) {
                baseActivity(this).showErrorMessage(
                    getString(R.string.receipt_dialog_error)
                )
            } else {
                loadReceipt(args.item, uri, false, false)
            }
        }

    /**
     * Only this launcher passes isCameraImage true, which makes loadReceipt check the MIME type
     * before decoding.
     */
    private val cameraLauncher =
        registerForResult(this, PickFileContract(0)) { intent ->
            val uri = intent?.data
            if (uri == null) {
                baseActivity(this).showErrorMessage(
                    getString(R.string.receipt_dialog_error)
                )
            } else {
                loadReceipt(args.item, uri, true, false)
            }
        }

    /** Shows [bitmap] as the receipt preview, e.g. after the rotate button turned it. */
    fun showReceipt(bitmap: Bitmap?) = showBitmap(bitmap)

    /**
     * Writing the displayed bitmap back to a uri means the upload sends the image as shown, such
     * as a scaled or rotated one, not the picked file.
     */
    private fun showBitmap(bitmap: Bitmap?) {
        binding?.receiptImage?.setImageBitmap(bitmap)
        receiptUri = bitmapToUri(context, bitmap)
    }

    /**
     * Switches the screen between the details layout and the receipt preview and keeps
     * showingPreview in step, so back press knows which mode is on.
     */
    fun showPreview(show: Boolean, isPdf: Boolean) {
        if (show) {
            showingPreview = true
            binding?.detailsLayout?.let { hideView(it) }
            binding?.previewLayout?.let { showView(it) }
            binding?.uploadReceiptButton?.let { showView(it) }
            binding?.headerText?.text = getString(R.string.str_preview_receipt)

            // A PDF preview has no view button and no image, only the PDF view.
            if (isPdf) {
                binding?.viewReceiptButton?.let { hideView(it) }
                binding?.receiptImage?.let { hideView(it) }
                binding?.receiptPdf?.let { showView(it) }
            } else {
                binding?.viewReceiptButton?.let { showView(it) }
                binding?.receiptImage?.let { showView(it) }
                binding?.receiptPdf?.let { hideView(it) }
            }
        } else {
            // Closing the preview drops the pending receipt, so it has to be picked again.
            receiptBitmap = null
            receiptUri = null
            showingPreview = false
            binding?.detailsLayout?.let { showView(it) }
            binding?.previewLayout?.let { hideView(it) }
            binding?.viewReceiptButton?.let { hideView(it) }
            binding?.uploadReceiptButton?.let { hideView(it) }
            // The header goes back to the item's formatted date, or to an empty text when the item
            // has none.
            if (args.item.getSortedDisplayDate() != null) {
                binding?.headerText?.text = DateFormatter.formatDate(args.item.getSortedDisplayDate())
            } else {
                binding?.headerText?.text = ""
            }
        }
    }

    /**
     * Inflates the binding and binds the item for the layout. The back callback is only created
     * here; onViewCreated registers it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = FragmentAccountActivityDetailsBinding.inflate(inflater, container, false)
        view.item = args.item

        binding = view

        // Created enabled, so while registered it handles every back press on this screen.
        backCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (showingPreview) {
                    showPreview(false, false)
                } else {
                    findNavController().popBackStack()
                }
            }
        }

        return view.root
    }

    /**
     * Drops the view references; the callback registered with viewLifecycleOwner is also removed
     * when the view is destroyed.
     */
    override fun onDestroyView() {
        binding = null
        backCallback = null

        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Clears the menu selection each time the fragment resumes, for example after returning
        // from a screen that an action opened.
        binding?.horizontalMenu?.resetSelection()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tying the callback to viewLifecycleOwner limits it to this view's lifetime.
        backCallback?.let {
            baseActivity(this).onBackPressedDispatcher.addCallback(viewLifecycleOwner, it)
        }

        //reset section
        showPreview(false, false)
        receiptBitmap = null
        receiptUri = null

        // On success the notifications are refreshed and the stored result is cleared before back
        // runs. With the dispatcher handling back, an upload made from the preview closes the
        // preview and leaves the details showing.
        claimViewModel.uploadReceiptResult.observeState(
            viewLifecycleOwner,
            {
                pinViewModel.getNotifications()
                claimViewModel.uploadReceiptResult.forgetResult()
                baseActivity(this).onBackPressed()
            },
            baseActivity(this)::showSpinner,
            baseActivity(this)::hideSpinner,
            { error ->
                baseActivity(this).showApiError(error, null)
                // Upload failures are logged as well as shown; the mark-as-ineligible observer
                // below only shows them.
                logError(this, "Error uploading receipt: $error")
            }
        )

        // The success dialog appears only when debugMode is set. Its OK button triggers back.
        // Without the dialog the screen stays as it is.
        uploadViewModel.markAsIneligibleResult.observeState(
            viewLifecycleOwner,
            {
                uploadViewModel.markAsIneligibleResult.forgetResult()
                if (debugMode) {
                    baseActivity(this).showDialog(
                        MessageDialogFragment.newInstance(
                            getString(R.string.marked_as_ineligible),
                            null,
                            arrayOf(getString(R.string.ok)),
                            listener = { baseActivity(this).onBackPressed() }
                        ),
                        true
                    )
                }
            },
            baseActivity(this)::showSpinner,
            baseActivity(this)::hideSpinner,
            { error ->
                baseActivity(this).showApiError(error, null)
            }
        )

        // The actions the view model hands back open from here: the receipt source picker, the
        // mark-as-paid confirmation and the claims portal.
        uploadViewModel.actionRequest.observe(viewLifecycleOwner) { request ->
            val (actionItem, action) = request ?: return@observe
            // LiveData hands its latest value to new observers, so clearing it keeps a recreated
            // view from opening the same action again.
            uploadViewModel.actionRequest.value = null
            // Any other action, MARK_AS_INELIGIBLE included, opens nothing from here.
            when (action) {
                AccountActivityAction.ADD_RECEIPT ->
                    receiptViewModel.showDialog(imageLauncher, documentLauncher, cameraLauncher, null)
                        .show(childFragmentManager, "ReceiptDialog")
                // Both directions open the same screen with a one-item list; which one applies is
                // carried by the item itself.
                AccountActivityAction.MARK_AS_PAID, AccountActivityAction.UNMARK_AS_PAID ->
                    findNavController().navigate(
                        R.id.mark_as_paid_fragment,
                        MarkAsPaidArgs(AccountActivityItems(listOf(actionItem))).toBundle()
                    )
                AccountActivityAction.ADD_EXPENSE ->
                    findNavController().navigate(R.id.claims_portal, ClaimsPortalFragment(actionItem).args())
                else -> Unit
            }
        }

        // Build the actions menu
        val menuItems = ArrayList<HorizontalMenuItem>()
        // For example, a CARD_TRANSACTION with status NEEDS_RECEIPT gets this entry; a card
        // transaction in any other status does not.
        if (args.item.getType() == AccountActivityItemType.CARD_TRANSACTION &&
            (args.item.getStatus() == AccountActivityStatus.SUBMITTED_UNDER_REVIEW ||
                    args.item.getStatus() == AccountActivityStatus.NEEDS_RECEIPT)
        ) {
            menuItems.add(
                HorizontalMenuItem(
                    R.string.str_mark_as_ineligible,
                    R.drawable.ic_mark_as_ineligible,
                    AccountActivityAction.MARK_AS_INELIGIBLE
                )
            )
        }
        // Needs both the item's own flag and the ReceiptUpload feature flag.
        if (args.item.getAttachReceiptAvailable() && featureFlags.isEnabled(Feature.ReceiptUpload)) {
            menuItems.add(
                HorizontalMenuItem(
                    R.string.account_activity_add_receipt,
                    R.drawable.ic_attach_receipt,
                    AccountActivityAction.ADD_RECEIPT
                )
            )
        }
        // ELIGIBLE_FOR_REIMBURSEMENT gives "mark as paid"; any other status with mark-as-paid
        // available gives "unmark".
        if (args.item.isMarkAsPaidAvailable()) {
            menuItems.add(
                if (args.item.getStatus() == AccountActivityStatus.ELIGIBLE_FOR_REIMBURSEMENT) {
                    HorizontalMenuItem(
                        R.string.account_activity_mark_as_paid,
                        R.drawable.ic_mark_as_paid,
                        AccountActivityAction.MARK_AS_PAID
                    )
                } else {
                    HorizontalMenuItem(
                        R.string.Unmark_as_paid_title,
                        R.drawable.ic_mark_as_paid,
                        AccountActivityAction.UNMARK_AS_PAID
                    )
                }
            )
        }
        // The item must allow reimbursement and at least one of claims or pay-provider must be on.
        if (args.item.getCanBeReimbursedWithClaim() &&
            (uploadViewModel.isClaimEnabled || uploadViewModel.isPayProviderEnabled)
        ) {
            menuItems.add(
                HorizontalMenuItem(
                    R.string.reimburse,
                    R.drawable.ic_bill_pay,
                    AccountActivityAction.ADD_EXPENSE
                )
            )
        }
        // Insertion order above is the menu order. A card transaction needing a receipt, with
        // receipt upload on, shows mark-as-ineligible and then add-receipt. With no entries the
        // menu is hidden and no items or listener are set.
        binding?.horizontalMenu?.let { menuView ->
            showIf(menuView, menuItems.isNotEmpty())
            if (menuView.visibility == View.VISIBLE) {
                menuView.setItems(false, menuItems)
                // Selecting mark-as-ineligible sets the companion debugMode first, so the
                // confirmation dialog shows when that result succeeds.
                menuView.setOnItemSelectedListener { menuItem ->
                    if (menuItem.action == AccountActivityAction.MARK_AS_INELIGIBLE) {
                        debugMode = true
                    }
                    uploadViewModel.onActionSelected(args.item, menuItem.action)
                }
            }
        }

        val item = args.item
        //load details section
        var sections: List<DetailsSection> = getDetailsSections(item, requireContext())
        // A SingleDetails or ListDetails section is added only when it has rows; any other section
        // type is always added, but with no rows set.
        for (section in sections) {
            var shouldSectionClaimBeVisible = false
            when (section) {
                is SingleDetails -> {
                    if (section.getRows().isNotEmpty()) {
                        shouldSectionClaimBeVisible = true
                    }
                }

                is ListDetails -> {
                    if (section.getRows().isNotEmpty()) {
                        shouldSectionClaimBeVisible = true
                    }
                }

                else -> {
                    shouldSectionClaimBeVisible = true
                }
            }
            if (shouldSectionClaimBeVisible) {
                // Each section gets full width and a top margin that spaces it from the previous
                // one.
                var sectionView = AccountDetailsSectionView(requireContext()).apply {
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        topMargin = resources.getDimensionPixelSize(R.dimen.margin)
                    }
                    setTitle(section.getTitle())
                }
                when (section) {
                    is SingleDetails -> {
                        // Entries with null values are dropped; each key is a string resource id,
                        // resolved here for the label.
                        var rows: List<ClaimDetailsRow?> = filterNotNullValues(section.getRows()).map {
                            ClaimDetailsRow(requireContext()).apply {
                                setLabel(getString(it.key))
                                setValue(it.value)
                            }
                        }
                        sectionView.setRows(rows)
                    }

                    is ListDetails -> {
                        // Each list entry becomes its own vertical block. With three entries, the
                        // first two get the bottom-border background and the last gets plain
                        // white.
                        var rows: List<LinearLayout?> = section.getRows().mapIndexed { index, details ->
                            LinearLayout(context).apply {
                                orientation = LinearLayout.VERTICAL
                                if (index == section.getRows().lastIndex) {
                                    setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white))
                                } else {
                                    background = (
                                            ContextCompat.getDrawable(
                                                requireContext(),
                                                R.drawable.bottom_border_light_bg
                                            ))
                                }
                                var rows: List<ClaimDetailsRow?> = filterNotNullValues(details).map {
                                    ClaimDetailsRow(requireContext()).apply {
                                        setLabel(getString(it.key))
                                        setValue(it.value)
                                    }
                                }
                                rows.forEach { row ->
                                    addView(row)
                                }
                            }
                        }
                        sectionView.setRows(rows)
                    }

                    else -> {
                    }
                }
                // Sections are appended in the order getDetailsSections returns them.
                binding?.detailsContainer?.addView(sectionView)
            }
        }

        // Load receipt section
        val item0: AccountActivityItem = args.item
        // The whole receipts section is hidden when the item has no receipts.
        binding?.receiptsSection?.visibility = if (item0.getReceipts().isEmpty()) View.GONE else View.VISIBLE
        binding?.receiptsList?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // The adapter gets its own mutable copy of the receipts; tapping one opens it through
        // claimViewModel.
        binding?.receiptsList?.adapter =
            ReceiptsAdapter(item0.getReceipts().toMutableList()) { receipt -> claimViewModel.openReceipt(this, receipt) }

        // Load expense details section
        binding?.expenseDetailsLayout?.let { showIf(it, item.getHasExpenseDetails()) }
        // Navigates with the same item, so the expense details screen gets the item these details
        // were built from.
        binding?.expenseDetailsButton?.setOnClickListener {
            findNavController().navigate(
                AccountActivityDetailsFragmentDirections.actionAccountActivityDetailsToExpenseDetails(item)
            )
        }
    }

    /**
     * Three outcomes. A camera-flow file with a PDF type opens the PDF preview. A camera-flow file
     * with a missing or non-image, non-PDF type stays on the details and shows an error. Every
     * other case decodes a bitmap, optionally scales it, and previews it.
     */
    private fun loadReceipt(item: AccountActivityItem, uri: Uri, isCameraImage: Boolean, shouldScaleLargeBitmap: Boolean) {
        val type: String? = context?.contentResolver?.getType(uri)

        // startsWith("image") accepts any image MIME type, such as image/jpeg.
        if (isCameraImage && (type == null || !type.startsWith("image"))) {
            if (type != null && type.endsWith("pdf")) {
                showPreview(true, true)
                // The uri is kept as-is because a PDF has no bitmap to write back.
                loadPdf(binding?.receiptPdf!!, uri)
                receiptUri = uri
            } else {
                // showPreview(false, …) clears receiptUri, so the uri is stored only after it. The
                // error is posted to the main handler and shows after this call returns.
                showPreview(false, false)
                receiptUri = uri
                mainHandler.post {
                    baseActivity(this).showErrorMessage(getString(R.string.receipt_dialog_error))
                }
            }
        } else {
            showPreview(true, false)

            // The full image is decoded from the content resolver before showBitmap converts it
            // back into a uri.
            var bitmap: Bitmap? = baseActivity(this).contentResolver.let { cr ->
                MediaStore.Images.Media.getBitmap(cr, uri)
            }

            // Only the imageLauncher path asks for scaling of large bitmaps.
            if (shouldScaleLargeBitmap) {
                showBitmap(scaleLargeBitmap(bitmap))
            } else {
                showBitmap(bitmap)
            }
        }

        // Buttons are rebound on each load so they refer to this receipt; view opens the picked
        // uri, not the rewritten one.
        binding?.viewReceiptButton?.setOnClickListener { claimViewModel.openImage(this, uri) }
        // Change picks again from the same kind of source: the camera-flow launcher when
        // isCameraImage is true, otherwise documentLauncher, including for receipts from
        // imageLauncher.
        binding?.changeReceiptButton?.setOnClickListener {
            if (isCameraImage) {
                cameraLauncher.launch(true)
            } else {
                documentLauncher.launch(true)
            }
        }
        // receiptUri is read when the button is clicked, so it reflects the latest showBitmap.
        binding?.uploadReceiptButton?.setOnClickListener {
            claimViewModel.uploadReceipt(args.item, receiptUri)
        }
    }

    /**
     * debugMode is a companion field, so its value is shared by every instance of this fragment.
     */
    companion object {
        // Whether the mark-as-ineligible confirmation should be shown
        @JvmField var debugMode: Boolean = false

        /** The details of [item]; their [args] are the navigation arguments that show it. */
        operator fun invoke(item: AccountActivityItem): AccountActivityDetailsFragment =
            AccountActivityDetailsFragment().apply {
                // These arguments are the bundle that navArgs reads back as args.
                arguments = AccountActivityDetailsFragmentArgs(item).toBundle()
            }
    }
}
