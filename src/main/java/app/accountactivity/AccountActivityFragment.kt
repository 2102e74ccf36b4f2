/*
 * Lists account activity, filters it, and attaches receipts to items or marks them as paid. The
 * view models supply claims, account flags and a state holding the filter groups and the action in
 * progress; observers set up in onViewCreated push each change into the adapter, the filter dialog
 * and the bottom menu. Attaching a receipt takes four steps. A row action stores the item in the
 * arguments and opens the receipt dialog with three launchers. The chosen launcher's result goes
 * through showReceipt to a preview or a direct upload. A finished upload clears the selection and
 * opens the confirmation screen.
 */
package app.accountactivity

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.flexsave.fismobile.R
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.account.coroutines.AccountViewModel
import viewmodel.AccountActivityViewModel
import analytics.ActivityItemParams
import analytics.FilterParams
import analytics.ObserverAction
import base.DocumentPickerContract
import base.ImagePickerContract
import base.TakePhotoContract
import claims.ClaimsPortalFragment
import app.databinding.AccountActivityBinding
import errors.buildErrorMessage
import app.filter.FilterDialog
import logging.logError
import logging.logWarning
import menu.MenuItem
import receipt.ReceiptViewModel
import app.common.SpacingDecoration
import app.common.appRuntime
import app.accountactivity.calc.createImageUri
import util.crop
import util.findActivityMain
import common.hide
import util.loadPdf
import util.mainHandler
import app.common.navigate
import util.registerForResult
import common.show
import com.zenrador.fismobile.fragment.accountactivity.AccountActivityDetailsFragment

/**
 * Lists the account activity and lets the user filter it, attach receipts and mark items as paid.
 */
abstract class AccountActivityFragment : Fragment() {
  /**
   * Bundle key for the item awaiting a receipt; the launcher callbacks read it back from the
   * arguments because their results arrive after the dialog has closed.
   */
  private val itemToUploadKey = "itemToUploadKey";
  @JvmField var binding: AccountActivityBinding? = null
  /**
   * Read through the binding each time, so it is null after onDestroyView and before onViewCreated
   * attaches the adapter.
   */
  val itemAdapter: AccountActivityAdapter? get() = binding?.rows?.adapter as? AccountActivityAdapter
  private val receiptViewModel: ReceiptViewModel by sharedViewModel()
  private val accountViewModel: AccountViewModel by sharedViewModel()
  @JvmField var filterDialog: FilterDialog? = null
  /**
   * Set by showReceipt or setReceiptImage and read by the upload button; setPreviewMode(false)
   * clears it.
   */
  var receiptUri: Uri? = null
  var receiptBitmap: Bitmap? = null
  private var backPressedCallback: OnBackPressedCallback? = null
  /**
   * Camera result; it is also relaunched by the retake button. isDocument = true sends it down the
   * bitmap path with cropping, whatever its MIME type.
   */
  private val takePhotoLauncher: ActivityResultLauncher<Uri> = registerForResult(TakePhotoContract()) { imageUri ->
    if(imageUri == null) {
      appRuntime.showError(getString(R.string.receipt_dialog_error));
    } else {
      val item = requireArguments().getParcelable<Parcelable>(itemToUploadKey) as? AccountActivityItem;
      if(item != null) {
        showReceipt(item, imageUri, fromImage = false, isDocument = true);
      }
    }
  }

  /**
   * Document picker result; isDocument = false, so the MIME type picks between bitmap preview, PDF
   * preview and direct upload.
   */
  private val pickDocumentLauncher: ActivityResultLauncher<Boolean> = registerForResult(DocumentPickerContract(1)) { intent ->
    val imageUri: Uri? = intent?.data;
    if(imageUri == null) {
      appRuntime.showError(getString(R.string.receipt_dialog_error));
    } else {
      val item = requireArguments().getParcelable<Parcelable>(itemToUploadKey) as? AccountActivityItem;
      if(item != null) {
        showReceipt(item, imageUri, fromImage = false, false);
      }
    }
  }

  /**
   * Image picker result; fromImage = true is carried through to the upload request.
   */
  private val pickImageLauncher: ActivityResultLauncher<Boolean> = registerForResult(ImagePickerContract(0)) { intent ->
    val imageUri: Uri? = intent?.data;
    if(imageUri == null) {
      appRuntime.showError(getString(R.string.receipt_dialog_error));
    } else {
      val item = requireArguments().getParcelable<Parcelable>(itemToUploadKey) as? AccountActivityItem;
      if(item != null) {
        showReceipt(item, imageUri, fromImage = true, isDocument = false);
      }
    }
  }

  /**
   * Decides whether back closes the receipt preview or navigates up.
   */
  private var isPreviewing = false;

  abstract val activityViewModel: AccountActivityViewModel;
  abstract val isHistoricalAccount: Boolean;

  /** Show the user the receipt they are adding, from either a camera, document browser, or image picker */
  private fun showReceipt(item: AccountActivityItem, imageUri: Uri, fromImage: Boolean, isDocument: Boolean) {
    // Null when the fragment has no context or the resolver reports no type; then only a camera
    // result gets a preview, and everything else goes to the direct-upload branch.
    val type: String? = context?.contentResolver?.getType(imageUri)
    // && binds tighter than ||, so camera results always take the bitmap path. The MIME checks
    // apply to the document and image pickers.
    if (isDocument || type != null && type.startsWith("image")) {
      setPreviewMode(true, false)
      var bitmap = MediaStore.Images.Media.getBitmap(appRuntime.contentResolver, imageUri);
      if(isDocument) {
        // Only camera results are cropped; picked images are shown as decoded.
        bitmap = crop(bitmap);
      }
      setReceiptImage(bitmap)
    } else if (type != null && type.endsWith("pdf")) {
      setPreviewMode(isPreview = true, usePdf = true)
      // Throws if the view is already destroyed. The PDF is rendered from the picked URI, which is
      // then kept as the URI to upload.
      binding?.pdfView!!.loadPdf(imageUri)
      receiptUri = imageUri;
    } else {
      // This must run before receiptUri is assigned, since leaving preview mode nulls receiptUri.
      setPreviewMode(isPreview = false, usePdf = false)
      receiptUri = imageUri;
      // Types that are neither image nor PDF skip the preview and upload at once with fromImage =
      // true; receiptUri is read when the posted block runs.
      mainHandler.post {
        receiptViewModel.uploadReceipt(item, receiptUri, true);
      }
    }

    // Retake launches the camera with the URI of the receipt now shown, so its result comes back
    // through takePhotoLauncher.
    binding?.retakeButton?.setOnClickListener {
      takePhotoLauncher.launch(imageUri)
    }

    // Confirms the upload and makes the request
    binding?.uploadButton?.setOnClickListener { receiptViewModel.uploadReceipt(item, receiptUri, fromImage) }
    // Closing discards the pending receipt, because setPreviewMode(false) nulls receiptUri and
    // receiptBitmap.
    binding?.closeButton?.setOnClickListener { setPreviewMode(isPreview = false, usePdf = false) }
  }

  /**
   * Swaps the screen between the activity list and the receipt layout. In preview, PDFs hide the
   * retake button and image view, and bitmaps hide the PDF view. Leaving preview also drops the
   * pending receipt.
   */
  fun setPreviewMode(isPreview: Boolean, usePdf: Boolean) {
    if (isPreview) {
      isPreviewing = true
      binding?.previewLayout?.hide()
      binding?.receiptLayout?.show()
      binding?.closeButton?.show()
      binding?.titleText?.text = getString(R.string.str_preview_receipt)
      if (usePdf) {
        binding?.retakeButton?.hide()
        binding?.receiptImage?.hide()
        binding?.pdfView?.show()
      } else {
        binding?.retakeButton?.show()
        binding?.receiptImage?.show()
        binding?.pdfView?.hide()
      }
    } else {
      isPreviewing = false;
      receiptBitmap = null
      receiptUri = null
      binding?.previewLayout?.show()
      binding?.receiptLayout?.hide()
      binding?.retakeButton?.hide()
      binding?.closeButton?.hide()
      binding?.titleText?.text = getString(R.string.account_activity_title)
    }
  }

  /**
   * Replaces receiptUri with a URI made from the bitmap, so the upload sends the shown (possibly
   * cropped) image rather than the source URI.
   */
  private fun setReceiptImage(bitmap: Bitmap) {
    binding?.receiptImage?.setImageBitmap(bitmap)
    receiptUri = createImageUri(context, bitmap)
  }

  /**
   * Builds the actions in a fixed order. For example, showClaims true, no item allowing a receipt
   * or mark-as-paid, and showHistorical false gives [FILTER_ACTIVITY, SCHEDULED_PAYMENTS,
   * ADD_EXPENSE].
   */
  private fun updateMenu() {
    binding?.menu?.let { menuView ->
      var requiredActions = mutableListOf(AccountActivityAction.FILTER_ACTIVITY)
      if (accountViewModel.showClaims || accountViewModel.showScheduled) {
        requiredActions.add(AccountActivityAction.SCHEDULED_PAYMENTS)
      }
      if (accountViewModel.showAddExpense || accountViewModel.showClaims) {
        requiredActions.add(AccountActivityAction.ADD_EXPENSE)
      }
      // With no claim data loaded, neither ADD_RECEIPT nor MARK_AS_PAID is offered.
      val items = activityViewModel.claims.data ?: listOf()
      if (items.any { activity -> activity.attachReceiptAvailable }) {
        requiredActions.add(AccountActivityAction.ADD_RECEIPT)
      }
      if (items.any { activity -> activity.isMarkAsPaidAvailable }) {
        requiredActions.add(AccountActivityAction.MARK_AS_PAID)
      }
      // A historical subclass never offers a link to historical activity.
      if (!isHistoricalAccount && accountViewModel.showHistorical) {
        requiredActions.add(AccountActivityAction.HISTORICAL_ACTIVITY)
      }

      // The menu is rebuilt only when the set of actions changes.
      if (requiredActions != menuView.menuItems.map { it.value }) {
        menuView.setItems(true, requiredActions.map { MenuItem(it.titleRes, it.iconRes, it) })
      }
    }
  }

  /**
   * Only MARK_AS_PAID puts the list in selection mode, shows the footer and hides the header. Any
   * other action, or null, leaves selection mode. The selection is cleared in both cases, so
   * switching actions never keeps old picks. If state has no value, the action is not stored.
   */
  private fun setSelectedAction(action: AccountActivityAction?) {
    if(action == AccountActivityAction.MARK_AS_PAID) {
      itemAdapter?.selectionMode = true;
      itemAdapter?.selectedItems?.clear();
      itemAdapter?.notifyDataSetChanged();
      binding?.footer?.visibility = View.VISIBLE;
      findActivityMain().updateHeaderVisibility(false, false);
    } else {
      itemAdapter?.selectionMode = false;
      itemAdapter?.selectedItems?.clear();
      itemAdapter?.notifyDataSetChanged();
      binding?.footer?.visibility = View.GONE;
      findActivityMain().updateHeaderVisibility(true, true);
    }
    activityViewModel.state.value?.let { state ->
      state.action = action;
      // notifies the bindings that the action changed
      state.notifyPropertyChanged(7);
    };
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View?{
    // Leaves the receipt preview before navigating back
    backPressedCallback = object : OnBackPressedCallback(true) {
      override fun handleOnBackPressed() {
        if (isPreviewing) {
          setPreviewMode(false, false)
        } else {
          findNavController().navigateUp()
        }
      }
    };
    // The binding is stored before the view is returned, because onViewCreated and every observer
    // read it.
    return AccountActivityBinding.inflate(inflater).also { binding = it }.root;
  }

  override fun onDestroyView() {
    // Removes the selection observer added in onViewCreated before the binding it writes to is
    // dropped.
    itemAdapter?.selectedItems?.deleteObservers();
    filterDialog = null;
    binding = null;
    backPressedCallback = null;
    super.onDestroyView()
  }

  override fun onPause() {
    // Restores the header so the next screen does not inherit the one hidden by mark-as-paid mode.
    findActivityMain().updateHeaderVisibility(true, true);
    super.onPause();
  }

  override fun onResume() {
    super.onResume();
    val main = findActivityMain();
    // The header stays hidden on return if mark-as-paid selection is still the active action.
    val showHeader = activityViewModel.state.value?.action != AccountActivityAction.MARK_AS_PAID;
    main.updateHeaderVisibility(showHeader, showHeader);
    activityViewModel.refresh(false);
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState);

    backPressedCallback?.let {
      appRuntime.onBackPressedDispatcher.addCallback(viewLifecycleOwner, it);
    }

    // Clears any preview left over from an earlier view of this fragment.
    setPreviewMode(isPreview = false, usePdf = false) // leave any previous preview
    receiptBitmap = null
    receiptUri = null
    binding?.menu?.setOnItemSelectedListener {
      when (it.value) {
        AccountActivityAction.FILTER_ACTIVITY -> {
          view.appRuntime.events.log(ObserverAction.filterActivity);
          // The dialog is built later in this method, and nothing happens if it is null.
          filterDialog?.show(parentFragmentManager);
        }
        AccountActivityAction.PAY_CLAIM -> {
          setSelectedAction(AccountActivityAction.PAY_CLAIM);
        }
        AccountActivityAction.SCHEDULED_PAYMENTS -> {
          appRuntime.events.log(ObserverAction.scheduledPayments)
          navigate(R.id.bill_pay_list);
        }
        AccountActivityAction.ADD_EXPENSE -> {
          appRuntime.events.log(ObserverAction.claimsPortal)
          navigate(R.id.claims_portal);
        }
        AccountActivityAction.ADD_RECEIPT -> {
          appRuntime.events.log(ObserverAction.addReceipt)
          setSelectedAction(AccountActivityAction.ADD_RECEIPT);
        }
        AccountActivityAction.HISTORICAL_ACTIVITY -> {
          appRuntime.events.log(ObserverAction.historicalActivity)
          navigate(R.id.historical_account_activity_fragment);
        }
        AccountActivityAction.MARK_AS_PAID -> {
          appRuntime.events.log(ObserverAction.markAsPaid)
          setSelectedAction(AccountActivityAction.MARK_AS_PAID);
        }
      }
    }

    // Only selection-style actions reset the state on deselection; navigation actions hold none.
    binding?.menu?.setOnItemDeselectedListener {
      when (it.value) {
        AccountActivityAction.PAY_CLAIM, AccountActivityAction.ADD_RECEIPT, AccountActivityAction.MARK_AS_PAID -> {
          setSelectedAction(null)
        }
        else -> {
          // Not relevant
        }
      }
    }

    // Past five actions the menu shows the first four and a toggle that expands it.
    binding?.menu?.collapsedItemCount = 5

    binding?.menu?.setOnMenuExpanded {
      appRuntime.events.log(ObserverAction.menuExpanded);
    }

    binding?.menu?.setOnMenuCollapsed {
      appRuntime.events.log(ObserverAction.menuCollapsed);
    }

    // Rows offer expense-related actions under the same flags that add ADD_EXPENSE to the menu.
    val accountActivityViewAdapter = AccountActivityAdapter(requireContext(), accountViewModel.showAddExpense || accountViewModel.showClaims);
    accountActivityViewAdapter.onItemClickListener = { item: AccountActivityItem ->
      appRuntime.events.log(ObserverAction.activityItemClicked,
        ActivityItemParams(item.claimId, item.amounts.total, item.statusDescription));
      navigate(
        R.id.account_activity_details_graph,
        AccountActivityDetailsFragment(item).args());
    }

    accountActivityViewAdapter.onActionListener = { action, item ->
      when(action) {
        AccountActivityAction.PAY_CLAIM -> {
          appRuntime.events.log(ObserverAction.claimsPortal)
          navigate(
            R.id.claims_portal,
            ClaimsPortalFragment(item).args());
        }
        AccountActivityAction.ADD_RECEIPT -> {
          // Store the item in the arguments in case it's use is deferred until after the dialog is dismissed.
          arguments = bundleOf(itemToUploadKey to item);
          // The dialog gets all three launchers; whichever one it starts delivers its result to
          // the matching callback above.
          receiptViewModel.showDialog(takePhotoLauncher, pickDocumentLauncher, pickImageLauncher, null).show(childFragmentManager, "ReceiptDialog");
        }
        else -> logWarning("Unhandled event $action");
      }
    };

    binding?.footer?.setOnClickListener(app.account.ClickHandler(6, this, accountActivityViewAdapter));
    // The footer starts disabled on an empty selection, and the observer below keeps it in step as
    // items are picked.
    binding?.footer?.isEnabled = accountActivityViewAdapter.selectedItems.isNotEmpty();
    accountActivityViewAdapter.selectedItems.addObserver { _, _ ->
      binding?.footer?.isEnabled = itemAdapter?.selectedItems?.isNotEmpty() == true;
    };

    // The adapter is not attached yet, so its calls do nothing here; this hides the footer, shows
    // the header and resets the stored action.
    setSelectedAction(null);

    binding?.rows?.adapter = accountActivityViewAdapter

    val margin = resources.getDimension(R.dimen.margin).toInt();
    val sideMargin = resources.getDimension(R.dimen.account_activity_item_side_margin).toInt();
    binding?.rows?.addItemDecoration(SpacingDecoration(margin, sideMargin, 0, sideMargin));

    val filters = activityViewModel.filters();

    // Applying filters stores them, refreshes the menu and logs each visible group's title with
    // the titles of its items.
    filterDialog = FilterDialog(filters) { filters ->
      activityViewModel.setFilters(filters);
      binding?.menu?.refresh();
      appRuntime.events.log(ObserverAction.filtersApplied, FilterParams(filters.filter { it.visible }.associate { item -> getString(item.titleRes) to item.items().map { it.title } }));
    };

    activityViewModel.claims.observe(
      viewLifecycleOwner,
      {
        // A null list is shown as empty; the menu is then rebuilt because ADD_RECEIPT and
        // MARK_AS_PAID depend on the items.
        itemAdapter?.let { adapter -> adapter.submitItems(AccountActivityAdapterRows(adapter, it ?: listOf())) };
        updateMenu()
      },
      appRuntime::showSpinner,
      appRuntime::hideSpinner,
      { e ->
        logError(appRuntime.buildErrorMessage(e, null, "Error loading claims: ", e));
      }
    );

    receiptViewModel.upload.reset() // an upload handled before must not open the confirmation again
    receiptViewModel.upload.observe(
      viewLifecycleOwner,
      {
        // After a successful upload, the menu is refreshed and selection mode ends before the
        // confirmation screen opens.
        binding?.menu?.refresh();
        setSelectedAction(null)
        navigate(R.id.attach_receipt_confirmation_fragment);
      },
      appRuntime::showSpinner,
      appRuntime::hideSpinner,
      { e -> logError(appRuntime.buildErrorMessage(e, null, "Error uploading receipt: ", e)) }
    )

    accountViewModel.accounts.observe(viewLifecycleOwner,
      {
        // Account flags drive the claims, scheduled, expense and historical entries in the menu.
        updateMenu()
      }
    );

    // Binds the state to the layout; the state observer below updates the list and dialog
    // separately.
    activityViewModel.state.observe(viewLifecycleOwner) { state -> binding?.state = state }

    // Each new state reaches the filter dialog (all groups) and the list (the chosen groups and
    // the action in progress); the list then starts again from the top.
    activityViewModel.state.observe(viewLifecycleOwner) { state ->
      filterDialog?.let { dialog ->
        dialog.filterGroups = state.groups
        // filterGroups is set even when filterView is null, so the dialog still holds the current
        // groups.
        dialog.filterView?.setItems(state.groups)
      }
      itemAdapter?.let { adapter ->
        adapter.submitItems(FilteredItemsList(adapter, state.groups.filter { it.isSelected }))
        // The action is submitted after the filtered groups, on every state change.
        adapter.submitItems(ActionSubmission(adapter, state.action))
      }
      binding?.rows?.scrollToPosition(0)
    }
  }

  companion object {
    /** The list position a new state scrolls back to: the top. */
    const val DEFAULT_INDEX = 0
  }
}
