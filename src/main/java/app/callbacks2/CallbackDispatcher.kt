/*
 * Routes many unrelated Android, CameraX, Play Core and Tasks callbacks through one class: each
 * instance pairs an integer kind with a target object. Every interface method casts target, and
 * usually its argument, to the type that the kind implies before acting. The kind chosen at
 * construction therefore fixes which branch of each method applies, and a target of another type
 * fails with ClassCastException. Camera branches hand completers or capture requests to session
 * and pipeline objects, while UI branches update fragments, navigate or track scroll-end events.
 * No state is kept between calls beyond the two constructor fields.
 */
package app.callbacks2

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.hardware.camera2.CaptureRequest
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultCallback
import androidx.camera.core.impl.OptionsBundle
import androidx.camera.core.impl.CaptureConfig
import androidx.camera.core.impl.SessionProcessorSurface
import androidx.camera.core.impl.MutableOptionsBundle
import androidx.camera.core.ImageProxy
import androidx.camera.core.o_2
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.widget.NestedScrollView
import app.account.AccountContributionsFragment
import app.account.AccountHsaAdvanceHost
import app.account.InvestmentsFragment
import app.common.InAppUpdateManager
import app.common.NavigationUtils
import barcodes.ScannedBarcode
import androidx.camera.camera2.impl.Camera2ImplConfig
import androidx.camera.camera2.interop.Camera2CameraControl
import androidx.camera.core.CameraX
import androidx.camera.core.CameraControl
import camerax.ProcessorPipeline
import androidx.core.util.Preconditions
import com.zenrador.fismobile.fragment.claims.ClaimReceiptFragment
import com.zenrador.fismobile.fragment.eligibility.CheckEligibilityFragment
import com.flexsave.fismobile.R
import androidx.core.content.ContextCompat
import components.Component
import deferred.DeferredValue
import deferred.ValueProvider
import eligibilitymodel.EligibilityLookup
import events.ValueListener
import androidx.arch.core.util.Function
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.android.play.core.install.InstallStateUpdatedListener
import androidx.lifecycle.lifecycleScope
import androidx.core.app.NotificationCompat
import registry.ComponentHolder
import results.ResultFragment
import results.ResultProcessing
import androidx.lifecycle.viewModelScope
import screens.ScreenResult
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.OnSuccessListener
import tracking.TrackedEvent
import tracking.track
import java.util.Arrays
import java.util.regex.Pattern
import kotlinx.coroutines.launch

/**
 * Shared callback object; [kind] selects the behaviour and [target] is the object it acts on.
 */
class CallbackDispatcher(
        @JvmField val kind: Int,
        @JvmField val target: Any
) :
        CallbackToFutureAdapter.Resolver<Any?>,
        Function<Any?, Any?>,
        o_2.e_2,
        ValueListener,
        androidx.fragment.app.FragmentResultListener,
        NestedScrollView.OnScrollChangeListener,
        ActivityResultCallback<Any?>,
        OnSuccessListener<Any?>,
        OnCompleteListener<Any?>,
        DeferredValue.Handler<Component> {

    /**
     * kind 3 starts a processing session; every other kind treats target as a Context and value as
     * a CameraX.
     */
    override fun apply(value: Any?): Any? {
        when (kind) {
            3 -> {
                val session = target as ProcessingSession
                val captureSession = session.captureSession
                // Starting is only valid straight after initialization; checkState throws
                // IllegalStateException naming the current state, before any surface or processor
                // is touched.
                val initialized = session.state == ProcessingSession.State.SESSION_INITIALIZED
                Preconditions.checkState(initialized, "Invalid state state:" + session.state)
                val surfaces = ArrayList<SessionProcessorSurface>()
                for (surface in session.outputs.surfaces()) {
                    // Every output surface must be a SessionProcessorSurface, since the cast below depends on this
                    // check.
                    Preconditions.checkState(surface is SessionProcessorSurface, "Surface must be SessionProcessorSurface")
                    surfaces.add(surface as SessionProcessorSurface)
                }
                // The request processor is built from the capture session and the checked surfaces
                // before onCaptureSessionStart, and the state is advanced only after the processor
                // has been notified.
                session.requestProcessor = SessionRequestProcessor(captureSession, surfaces)
                session.sessionProcessor.onCaptureSessionStart()
                session.state = ProcessingSession.State.ON_CAPTURE_SESSION_STARTED
                val sessionConfig = session.sessionConfig
                // A session config stored before the start is applied now; null means none was
                // set.
                if (sessionConfig != null) {
                    session.applySessionConfig(sessionConfig)
                }
                // A capture config held while the session was not yet started is wrapped in a
                // one-element list, and the field is cleared before issuing so it is not issued
                // again.
                if (session.pendingCaptureConfig != null) {
                    val pendingRequests = Arrays.asList(session.pendingCaptureConfig)
                    session.pendingCaptureConfig = null
                    session.issueCaptureRequests(pendingRequests)
                }
                return null
            }
            else -> {
                val context = target as Context
                val runtime = value as CameraX
                // get() blocks the calling thread until the provider future completes and rethrows
                // a failure wrapped in ExecutionException.
                val provider = ProcessCameraProvider.getInstance(context).get()
                return provider
            }
        }
    }

    override fun onSuccess(value: Any?) {
        when (kind) {
            15 -> {
                val fragment = target as CheckEligibilityFragment
                val barcodes = value as List<ScannedBarcode>

                // An empty barcode list does nothing: no unbind, no layout change and no message.
                val firstBarcode = barcodes.firstOrNull()
                if (firstBarcode != null) {
                    val rawValue = firstBarcode.data.rawValue()
                    // unbindAll detaches every bound use case, so no further frames are analysed
                    // after the first result.
                    val cameraProcessProvider = fragment.viewModel.cameraProvider.value as ProcessCameraProvider?
                    cameraProcessProvider?.unbindAll()
                    fragment.binding?.scanButton?.let {
                        NavigationUtils.hide(it)
                    }
                    fragment.binding?.resultContainer?.let {
                        // The cast assumes the result container sits in a LinearLayout; its top
                        // margin becomes the double_margin dimension.
                        val layoutParams = it.layoutParams as LinearLayout.LayoutParams
                        layoutParams.topMargin = fragment.resources.getDimensionPixelSize(R.dimen.double_margin)
                        it.layoutParams = layoutParams
                    }
                    if (rawValue != null) {
                        // Every run of non-digit characters is removed; for example "A-012 34"
                        // becomes "01234". Only a non-empty all-digit result starts a lookup.
                        val numberPattern = Pattern.compile("[^0-9]+")
                        val numericPart = numberPattern.matcher(rawValue).replaceAll("")
                        if (numericPart.isNotEmpty() && TextUtils.isDigitsOnly(numericPart)) {
                            val viewModel = fragment.viewModel
                            val scope = viewModel.viewModelScope
                            val lookup = EligibilityLookup(viewModel, numericPart, null)
                            // The lookup is launched in the view model's scope and the method
                            // returns, so the no-code message is skipped.
                            viewModel.requests.launch(scope, lookup)
                            return
                        }
                    }
                    // Reached when rawValue is null or contains no digits at all.
                    val result = NavigationUtils.hostActivity(fragment)
                    val noCodeMessage: String = fragment.getString(R.string.check_item_eligibility_no_code)
                    result.showMessage(noCodeMessage)
                }
            }
            18 -> {
                // Unchecked cast; the location is passed straight to the target function.
                val listener = target as (Location) -> Unit
                val location = value as Location
                listener.invoke(location)
            }
            else -> {
                val manager = target as InAppUpdateManager
                val updateInfo = value as com.google.android.play.core.appupdate.AppUpdateInfo
                val activity = manager.activity
                if (updateInfo.updateAvailability() == 2) { // UpdateAvailability.UPDATE_AVAILABLE
                    // The static flag records whether an update was found: true here, false in the
                    // else branch.
                    InAppUpdateManager.updateInstallEnabled = true
                    InAppUpdateManager.logMessage("Update:Version code available " + updateInfo.availableVersionCode())
                    // The install listener is registered before startUpdateFlow so state changes
                    // from the flexible flow reach it; a SendIntentException is only logged and
                    // the notification below is still posted.
                    try {
                        val managerValue = manager.getAppUpdateManager()
                        managerValue.registerListener(manager.updateListenerLazy.value as InstallStateUpdatedListener)
                        manager.getAppUpdateManager().startUpdateFlow(updateInfo, activity, com.google.android.play.core.appupdate.AppUpdateOptions.defaultOptions(com.google.android.play.core.install.model.AppUpdateType.FLEXIBLE))
                    } catch (e: IntentSender.SendIntentException) {
                        InAppUpdateManager.logMessage("SendIntentException $e")
                        e.printStackTrace()
                    }
                    InAppUpdateManager.logMessage("createNotificationChannel " + Build.VERSION.SDK_INT)
                    val CHANNEL_ID = "10001"
                    val importance = NotificationManager.IMPORTANCE_HIGH
                    val channel_update = NotificationChannel(CHANNEL_ID, "Smart", importance)
                    channel_update.description = "Smart"
                    channel_update.setShowBadge(true)
                    channel_update.canShowBadge()
                    val notificationManager: NotificationManager = activity.getSystemService(
                        NotificationManager::class.java
                    )
                    notificationManager.createNotificationChannel(channel_update)

                    // Tapping the notification opens a VIEW intent for the store page built from
                    // this app's package name.
                    val notificationIntent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + activity.packageName)
                    )
                    // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later;
                    // FLAG_ONE_SHOT lets the intent be sent only once.
                    val intent = PendingIntent.getActivity(
                        activity, 0, notificationIntent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
                    )
                    val builder = NotificationCompat.Builder(activity, CHANNEL_ID)
                    builder.setSmallIcon(R.mipmap.ic_launcher)
                    builder.setContentTitle("App Update")
                    builder.setContentText("New Version is available")
                    builder.setPriority(NotificationCompat.PRIORITY_HIGH)
                    builder.setDefaults(Notification.DEFAULT_ALL)
                    builder.setVisibility(NotificationCompat.VISIBILITY_PRIVATE)
                    builder.setAutoCancel(true)
                    builder.setContentIntent(intent)
                    val notificationManagerCompat = activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    // Without POST_NOTIFICATIONS granted, the notification is not shown and only a
                    // log line is written.
                    if (ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                        InAppUpdateManager.logMessage("missing permissions")
                    } else {
                        notificationManagerCompat.notify(200, builder.build())
                    }
                } else {
                    InAppUpdateManager.updateInstallEnabled = false
                    InAppUpdateManager.logMessage("update01:Update not available")
                }
            }
        }
    }

    override fun handle(provider: ValueProvider<Component>) {
        // The value read from the provider is stored in the holder's reference; kind plays no part
        // here.
        val owner = target as ComponentHolder
        val result = provider.get()
        owner.reference.set(result)
    }

    override fun onActivityResult(result: Any?) {
        when (kind) {
            14 -> {
                val fragment = target as ClaimReceiptFragment
                val screenResult = result as ScreenResult
                // Only a successful result navigates back; an unsuccessful one leaves the screen
                // as it is.
                if (screenResult.success) {
                    NavigationUtils.hostActivity(fragment).navigateBack()
                }
            }
            else -> {
                val fragment = target as ResultFragment
                val screenResult = result as ScreenResult
                // The processing coroutine is bound to the fragment's lifecycle and is cancelled
                // when that lifecycle is destroyed.
                fragment.lifecycleScope.launch(block = ResultProcessing(screenResult, fragment, null))
            }
        }
    }

    override fun onComplete(task: Task<Any?>) {
        // The image is closed whatever the task's outcome, success or failure, releasing it back
        // to its producer.
        val image = target as ImageProxy
        image.close()
    }

    override fun onScrollChange(view: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        when (kind) {
            11 -> {
                val fragment = target as AccountContributionsFragment

                // diff is the scrollable range, content height minus viewport height; for example
                // a 2400 px child in a 1600 px view gives 800, so scrollY 800 counts as the end.
                val diff = view!!.getChildAt(0).height - view.height
                // The fragment flag guards the event, so SCROLLED_TO_END is tracked once until
                // something resets the flag.
                if (scrollY >= diff * 1.0 && !fragment.pendingLoad) {
                    NavigationUtils.hostActivity(fragment).eventSession().track(TrackedEvent.SCROLLED_TO_END)
                    fragment.pendingLoad = true
                }
                return
            }
            12 -> {
                val fragment = target as AccountHsaAdvanceHost

                val diff = view!!.getChildAt(0).height - view.height
                // Same end test as kind 11, guarded by endReached instead.
                if (scrollY >= diff * 1.0 && !fragment.endReached) {
                    NavigationUtils.hostActivity(fragment).eventSession().track(TrackedEvent.SCROLLED_TO_END)
                    fragment.endReached = true
                }
                return
            }
            else -> {
                val fragment = target as InvestmentsFragment

                val diff = view!!.getChildAt(0).height - view.height
                // Same end test, guarded by isRefreshing; every kind other than 11 and 12 lands
                // here.
                if (scrollY >= diff * 1.0 && !fragment.isRefreshing) {
                    NavigationUtils.hostActivity(fragment).eventSession().track(TrackedEvent.SCROLLED_TO_END)
                    fragment.isRefreshing = true
                }
                return
            }
        }
    }

    /**
     * The returned string only labels the future; the completer is either finished later by
     * callbacks or stored for another object to finish.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): String {
        when (kind) {
            0 -> {
                val owner = target as SessionConfigUpdater
                // The completer travels inside a SessionAction run on the owner's executor rather
                // than being completed here.
                val sessionAction = SessionAction(1, owner, completer)
                owner.executor.execute(sessionAction)
                return "updateSessionConfigAsync"
            }
            1 -> {
                val owner = target as CapturePipeline.AePrecaptureTask
                val focusControl = owner.cameraControl.focusControl
                // An inactive camera fails the future at once with OperationCanceledException.
                if (!focusControl.isActive) {
                    completer.setException(CameraControl.OperationCanceledException("Camera is not active."))
                } else {
                    val builder = CaptureConfig.Builder()
                    builder.setTemplateType(focusControl.template)
                    builder.setUseRepeatingSurface(true)
                    val options = MutableOptionsBundle.create()
                    // The precapture trigger is added as a Camera2 implementation option on a
                    // request that reuses the repeating surface and the current template.
                    val key: CaptureRequest.Key<Int> = CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER
                    options.insertOption(Camera2ImplConfig.createCaptureRequestOption(key), 1)
                    builder.addImplementationOptions(Camera2ImplConfig(OptionsBundle.from(options)))
                    builder.addCameraCaptureCallback(CompleterCaptureCallback(completer))
                    focusControl.control.submitCaptureRequests(listOf(builder.build()))
                }
                // The triggered flag is set in both branches, including when the future has
                // already failed.
                owner.pipelineState.aePrecaptureTriggered = true
                return "AePreCapture"
            }
            2 -> {
                val owner = target as CameraControl
                // The torch future's value or failure is forwarded to the completer through
                // completeWith.
                completeWith(owner.enableTorch(true), completer)
                return "TorchOn"
            }
            4 -> {
                val owner = target as Camera2CameraControl
                completeWith(owner.clearCaptureRequestOptions(), completer)
                return "clearCaptureRequestOptions"
            }
            5 -> {
                val owner = target as ProcessorPipeline
                // The completer is only stored, under the pipeline's lock; it is finished
                // elsewhere.
                synchronized(owner.lock) {
                    owner.closeCompleter = completer
                }
                return "CaptureProcessorPipeline-close"
            }
            else -> {
                val owner = target as o_2
                // Any kind not listed above reaches this branch.
                synchronized(owner.a) {
                    owner.k = completer
                }
                return "ProcessingImageReader-close"
            }
        }
    }

    /** Completes [completer] with the outcome of [future] once that is done. */
    private fun completeWith(future: com.google.common.util.concurrent.ListenableFuture<*>, completer: CallbackToFutureAdapter.Completer<Any?>) {
        // Runnable::run executes the listener on the thread that completes the future, or at once
        // if it is already done.
        future.addListener({
            try {
                completer.set(future.get())
            } catch (e: java.util.concurrent.ExecutionException) {
                // ExecutionException is unwrapped so the completer fails with the original cause;
                // a CancellationException from a cancelled future falls to the generic catch.
                completer.setException(e.cause ?: e)
            } catch (e: Exception) {
                completer.setException(e)
            }
        }, Runnable::run)
    }

    /**
     * Arguments are forwarded in the same order, with requestKey first and bundle second.
     */
    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        val listener = target as (String, Bundle) -> Unit
        listener.invoke(requestKey, bundle)
    }
}
