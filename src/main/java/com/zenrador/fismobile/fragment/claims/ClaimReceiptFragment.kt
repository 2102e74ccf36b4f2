/*
 * Shows one claim receipt's image from a view model shared with the host activity. On each view
 * creation the fragment drops any earlier result, observes the receipt image request and only then
 * asks for the receipt. Results in four format codes are decoded and drawn in place. Any other
 * format opens a dialog that passes the receipt to ExternalViewerClickListener.
 */
package com.zenrador.fismobile.fragment.claims

import android.app.AlertDialog
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import base.AppResultContract
import com.flexsave.fismobile.R
import app.common.NavigationUtils
import app.databinding.FragmentClaimReceiptBinding
import dialogs.CancelClickListener
import dialogs.ExternalViewerClickListener
import app.click.ErrorMessageBuilder
import app.accountactivity.calc.AppHelpers
import claimreceipt.ClaimReceiptViewModel
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

class ClaimReceiptFragment : Fragment() {

    companion object {
        val DEFAULT_FLAG: Int = 0x0
    }

    /**
     * Koin resolves this with the activity as owner, so fragments of the same activity get one
     * instance, and it outlives this fragment's view; lazy delays the lookup until first use,
     * after the fragment is attached.
     */
    private val viewModel: ClaimReceiptViewModel by lazy {
        getSharedViewModel(ClaimReceiptViewModel::class, null, { activity as ViewModelStoreOwner }, null)
    }

    /**
     * Non-null only between onCreateView and onDestroyView, so inflated views are not kept after
     * the view is destroyed; callbacks use safe calls because they may run when it is null.
     */
    private var binding: FragmentClaimReceiptBinding? = null
    /**
     * Registered as a field initializer, before the fragment starts, as the Activity Result API
     * requires; whatever result comes back, the callback logs out through the base activity.
     */
    private val activityLauncher = registerForActivityResult(AppResultContract(0)) {
        NavigationUtils.baseActivity(this).logout()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentClaimReceiptBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The previous receipt's image is not shown again: loadReceipt() below publishes this one.
        viewModel.receiptImageRequest.forgetResult()
        // The callbacks are, in order, the result, showing and hiding the activity's spinner, and
        // the error, which is turned into a message prefixed with "Error loading receipt image: "
        // and handed to AppHelpers.ensureNotBlank.
        viewModel.receiptImageRequest.observe(
            viewLifecycleOwner,
            { receiptImage ->
                if (receiptImage != null) {
                    val format = receiptImage.fileFormat
                    // These formats are decoded and shown as a bitmap inside the app
                    if (format == 64 || format == 128 || format == 256 || format == 4096) {
                        val bytes = Base64.decode(receiptImage.base64, 0)
                        // decodeByteArray returns null for bytes it cannot decode, and a null
                        // bitmap leaves the image view empty.
                        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                        binding?.receiptImageView?.setImageBitmap(bitmap)
                    } else {
                        AlertDialog.Builder(requireContext())
                            .setTitle(R.string.claim_receipt_external_viewer_title)
                            .setMessage(
                                getString(
                                    R.string.claim_receipt_external_viewer_body,
                                    getString(R.string.app_name)
                                )
                            )
                            .setPositiveButton(R.string.ok, ExternalViewerClickListener(this, receiptImage))
                            .setNegativeButton(R.string.cancel, CancelClickListener())
                            .show()
                    }
                }
            },
            NavigationUtils.baseActivity(this)::showSpinner,
            NavigationUtils.baseActivity(this)::hideSpinner,
            { error ->
                AppHelpers.ensureNotBlank(
                    this,
                    ErrorMessageBuilder.build(
                        NavigationUtils.baseActivity(this),
                        error,
                        null,
                        "Error loading receipt image: ",
                        error
                    )
                )
            }
        )
        // Called after observe so the observer is already registered when the result is published.
        viewModel.loadReceipt()
    }
}
