/*
 * Shows a live back-camera preview with barcode analysis and displays the result of a product
 * eligibility lookup. Camera permission is checked in onCreate and onResume, and when granted
 * viewModel.startCamera is called. Each camera provider value observed while the view exists runs
 * bindCamera, which rebinds preview and analysis to the fragment's lifecycle, and onPause unbinds
 * them again. Lookup results arrive through loadData, which posts an analytics event and then
 * fills in the title, description, text colour and icon. The binding exists only between
 * onCreateView and onDestroyView, while the analyzer executor lasts until onDestroy.
 */
package com.zenrador.fismobile.fragment.eligibility

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import analytics.EligibilityEvent
import analytics.ObserverAction
import analytics.PostCallback
import com.zenrador.fismobile.repository.model.eligibility.ProductCode
import com.flexsave.fismobile.R
import app.databinding.CheckEligibilityBinding
import app.click.ErrorMessageBuilder
import common.getAppRuntime
import extensions.getColor
import extensions.requireMain
import extensions.revealLayout
import org.koin.androidx.viewmodel.ext.android.getViewModel
import scanner.BarcodeAnalyzer
import ui.toast
import util.toParams
import app.eligibility.EligibilityViewModel
import java.util.concurrent.Executors

class CheckEligibilityFragment : Fragment() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    val viewModel: EligibilityViewModel by lazy {
        getViewModel(EligibilityViewModel::class, null, null)
    }
    /**
     * Set in onCreateView and cleared in onDestroyView so no views are held after they are
     * destroyed, which is why every use goes through safe calls.
     */
    var binding: CheckEligibilityBinding? = null

    /**
     * Created once per fragment instance, so it outlives view recreations and is shut down only in
     * onDestroy.
     */
    private val analyzerExecutor = Executors.newSingleThreadExecutor()

    /**
     * Without camera permission it returns before binding anything or posting CAMERA_BOUND; with
     * permission but no provider value yet, nothing is bound but CAMERA_BOUND is still posted.
     */
    fun bindCamera() {
        if (ContextCompat.checkSelfPermission(
                requireContext(), Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) return

        viewModel.cameraProviderData.value?.also {
            // Clearing earlier use cases first keeps repeated calls, one per provider value, from
            // stacking bindings on the same lifecycle.
            it.unbindAll()
            // Get camera surface
            val preview = Preview.Builder()
                .build()
            // If the view is gone, the preview gets no surface provider but is still bound.
            binding?.previewView?.surfaceProvider?.let { surfaceProvider ->
                preview.setSurfaceProvider(surfaceProvider)
            }

            // Bind surface to camera
            try {
                // Preview and analysis are bound in separate try blocks, so a failure binding one
                // shows a toast and the other is still attempted.
                it.bindToLifecycle(
                    this, CameraSelector.DEFAULT_BACK_CAMERA, preview
                )
            } catch (e: Throwable) {
                // An exception without a message produces an empty toast rather than a null.
                toast(e.localizedMessage ?: "")
            }

            // Bind barcode scanner
            val imageAnalysis = ImageAnalysis.Builder().build()
            // A single-thread executor shared by every call, so analysis runs off the main
            // thread.
            imageAnalysis.setAnalyzer(
                analyzerExecutor,
                BarcodeAnalyzer(this)
            )
            try {
                it.bindToLifecycle(
                    this, CameraSelector.DEFAULT_BACK_CAMERA, imageAnalysis
                )
            } catch (e: Throwable) {
                toast(e.localizedMessage ?: "")
            }
        }

        // Report the camera event
        getAppRuntime().getDispatcher().post(ObserverAction.CAMERA_BOUND)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (ContextCompat.checkSelfPermission(
                requireContext(), Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Request code 803 goes to the host activity; no result callback exists here, and
            // onResume's own check starts the camera once permission is granted.
            ActivityCompat.requestPermissions(requireMain(), arrayOf(Manifest.permission.CAMERA),
                    803)
        } else {
            // With permission already granted, startCamera runs here and again in onResume.
            viewModel.startCamera(requireMain())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_check_eligibility, container, false
        )

        return binding!!.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        analyzerExecutor.shutdown()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Unbinding releases the camera while the fragment is not visible; onResume starts it
        // again.
        viewModel.cameraProviderData.value?.unbindAll()
    }

    override fun onResume() {
        super.onResume()

        if (ContextCompat.checkSelfPermission(
                requireContext(), Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            viewModel.startCamera(requireMain())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set listeners
        binding?.button?.setOnClickListener {
            requireActivity().onBackPressed()
        }
        // Tied to viewLifecycleOwner, so bindCamera only runs while the view and its preview
        // exist.
        viewModel.cameraProviderData.observe(viewLifecycleOwner, Observer {
            bindCamera()
        })

        // This observe overload also takes the runtime's spinner show and hide callbacks and an
        // error handler that toasts a prefixed message.
        viewModel.loadData.observe(
            viewLifecycleOwner, { dto ->
                if (dto != null) {
                    // Assign value
                    val isEligible = when (dto.code) {
                        // Only these three codes count as not eligible; any other code, including
                        // PRIVATE_LABEL_ITEM, is reported as eligible.
                        ProductCode.UNKNOWN,
                        ProductCode.FOUND_NOT_ELIGIBLE,
                        ProductCode.NOT_FOUND_NOT_ELIGIBLE -> false
                        else -> true
                    }
                    val category = dto.description

                    // Post the lookup result together with its parameters
                    val dispatcher = getAppRuntime().getDispatcher()
                    val action = ObserverAction.ELIGIBILITY_RESULT
                    val event = EligibilityEvent(isEligible, category)
                    // Values are sent as strings, for example an ELIGIBLE item gives "Item
                    // eligible" to "true".
                    dispatcher.channel.send(
                        action, event, PostCallback(dispatcher, event, action),
                        mapOf(
                            "Item eligible" to isEligible.toString(),
                            "Item category" to category
                        ).toParams()
                    )

                    binding?.title?.text = dto.title
                    binding?.description?.text = dto.description

                    // Get color based on eligibility
                    val textColor = getColor(when (dto.code) {
                        // Codes outside these four, including UNKNOWN, fall to the not-eligible
                        // colour.
                        ProductCode.ELIGIBLE,
                        ProductCode.ELIGIBLE_OCT_DRUG,
                        ProductCode.DUAL_ELIGIBLE -> R.color.scanner_font_eligible
                        ProductCode.PRIVATE_LABEL_ITEM -> R.color.white
                        else -> R.color.scanner_font_not_eligible
                    })
                    // Set colors
                    binding?.title?.setTextColor(textColor)
                    binding?.description?.setTextColor(textColor)

                    // Assign drawable based on phases of eligibility
                    val icon = when(dto.code) {
                        ProductCode.ELIGIBLE, ProductCode.ELIGIBLE_OCT_DRUG -> R.drawable.icon_barcode_eligible
                        // DUAL_ELIGIBLE gets the eligible text colour but the possible icon, and
                        // PRIVATE_LABEL_ITEM gets white text with the same possible icon.
                        ProductCode.DUAL_ELIGIBLE, ProductCode.PRIVATE_LABEL_ITEM -> R.drawable.icon_barcode_possible
                        else -> R.drawable.icon_barcode_not_eligible
                    }
                    val drawable = ContextCompat.getDrawable(requireContext(), icon)
                    binding?.image?.setImageDrawable(drawable)
                    // The layout is revealed only after its title, description, colours and icon
                    // are set, so it never shows stale content.
                    binding?.layout?.also { layout ->
                        layout.revealLayout()
                    }
                }
            }, getAppRuntime()::showSpinner, getAppRuntime()::hideSpinner, { e ->
                toast(ErrorMessageBuilder.build(getAppRuntime(), e, null, "Error looking up product: ", e))
            }
        )
    }
}
