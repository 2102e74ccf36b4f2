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
import androidx.camera.core.impl.a1_2
import androidx.camera.core.impl.b0_2
import androidx.camera.core.impl.i1_2
import androidx.camera.core.impl.x0_2
import androidx.camera.core.l_2
import androidx.camera.core.o_2
import androidx.camera.lifecycle.d_2
import androidx.core.widget.NestedScrollView
import app.account.AccountContributionsFragment
import app.account.AccountHsaAdvanceHost
import app.account.InvestmentsFragment
import app.common.InAppUpdateManager
import app.common.NavigationUtils
import barcodes.ScannedBarcode
import camera2config.CaptureOptions
import camera2control.CaptureRequestOptionsControl
import camerax.CameraRuntime
import camerax.OperationException
import camerax.ProcessorPipeline
import checks.Checks
import com.zenrador.fismobile.fragment.claims.ClaimReceiptFragment
import com.zenrador.fismobile.fragment.eligibility.CheckEligibilityFragment
import com.flexsave.fismobile.R
import compat.Permissions
import components.Component
import contexts.ContextHelper
import deferred.DeferredValue
import deferred.ValueProvider
import eligibilitymodel.EligibilityLookup
import events.ValueListener
import functions.Mapper
import futures.FutureAdapter
import installs.InstallStateListener
import lifecycles.LifecycleScopes
import notifications.NotificationBuilder
import registry.ComponentHolder
import results.ResultFragment
import results.ResultProcessing
import scopes.ViewModelScopes
import screens.ScreenResult
import tasks.CompleteListener
import tasks.PendingTask
import tasks.SuccessListener
import tracking.TrackedEvent
import tracking.track
import java.util.Arrays
import java.util.regex.Pattern

/**
 * Shared callback object; [kind] selects the behaviour and [target] is the object it acts on.
 */
class CallbackDispatcher(
        @JvmField val kind: Int,
        @JvmField val target: Any
) :
        FutureAdapter.Resolver<Any?>,
        Mapper<Any?, Any?>,
        o_2.e_2,
        ValueListener,
        androidx.fragment.app.l0_2,
        NestedScrollView.c_2,
        ActivityResultCallback<Any?>,
        SuccessListener<Any?>,
        CompleteListener<Any?>,
        DeferredValue.Handler<Component> {

    /**
     * kind 3 starts a processing session; every other kind treats target as a Context and value as
     * a CameraRuntime.
     */
    override fun map(value: Any?): Any? {
        when (kind) {
            3 -> {
                val session = target as ProcessingSession
                val captureSession = session.captureSession
                val initialized = session.state == ProcessingSession.State.SESSION_INITIALIZED
                // The session must still be SESSION_INITIALIZED; any other state fails here before
                // the processor is touched.
                Checks.checkState("Invalid state state:" + session.state, initialized)
                val surfaces = ArrayList<i1_2>()
                for (surface in session.outputs.surfaces()) {
                    // Every output surface must be an i1_2, since the cast below depends on this
                    // check.
                    Checks.checkState("Surface must be SessionProcessorSurface", surface is i1_2)
                    surfaces.add(surface as i1_2)
                }
                // The request processor is set before onCaptureSessionStart, and the state
                // advances before the stored config and pending capture are replayed.
                session.requestProcessor = SessionRequestProcessor(captureSession, surfaces)
                session.sessionProcessor.onCaptureSessionStart()
                session.state = ProcessingSession.State.ON_CAPTURE_SESSION_STARTED
                val sessionConfig = session.sessionConfig
                if (sessionConfig != null) {
                    session.applySessionConfig(sessionConfig)
                }
                if (session.pendingCaptureConfig != null) {
                    val pendingRequests = Arrays.asList(session.pendingCaptureConfig)
                    // The field is cleared before issuing, so the pending capture is sent only
                    // once.
                    session.pendingCaptureConfig = null
                    session.issueCaptureRequests(pendingRequests)
                }
                return null
            }
            else -> {
                val context = target as Context
                val runtime = value as CameraRuntime
                val provider = d_2.f
                provider.e = runtime
                ContextHelper.applicationContext(context)
                return provider
            }
        }
    }

    /**
     * kind 15 handles scanned barcodes, kind 18 forwards a location, and any other kind handles
     * update info.
     */
    override fun onSuccess(value: Any?) {
        when (kind) {
            15 -> {
                val fragment = target as CheckEligibilityFragment
                val barcodes = value as List<ScannedBarcode>

                // With an empty barcode list nothing happens and no message is shown.
                val firstBarcode = barcodes.firstOrNull()
                if (firstBarcode != null) {
                    val rawValue = firstBarcode.data.rawValue()
                    val cameraProcessProvider = fragment.viewModel.cameraProvider.value as d_2?
                    cameraProcessProvider?.b()
                    fragment.binding?.scanButton?.let {
                        NavigationUtils.hide(it)
                    }
                    fragment.binding?.resultContainer?.let {
                        val layoutParams = it.layoutParams as LinearLayout.LayoutParams
                        layoutParams.topMargin = fragment.resources.getDimensionPixelSize(R.dimen.double_margin)
                        it.layoutParams = layoutParams
                    }
                    if (rawValue != null) {
                        // Every non-digit run is stripped, so "12-34 5" becomes "12345". A value
                        // with no digits ends up empty and falls through to the no-code message.
                        val numberPattern = Pattern.compile("[^0-9]+")
                        val numericPart = numberPattern.matcher(rawValue).replaceAll("")
                        if (numericPart.isNotEmpty() && TextUtils.isDigitsOnly(numericPart)) {
                            val viewModel = fragment.viewModel
                            val scope = ViewModelScopes.scopeOf(viewModel)
                            val lookup = EligibilityLookup(viewModel, numericPart, null)
                            viewModel.requests.launch(scope, lookup)
                            // Returning here skips the no-code message below.
                            return
                        }
                    }
                    // Reached when rawValue is null or contains no digits.
                    val result = NavigationUtils.hostActivity(fragment)
                    val noCodeMessage: String = fragment.getString(R.string.check_item_eligibility_no_code)
                    result.showMessage(noCodeMessage)
                }
            }
            18 -> {
                val listener = target as (Location) -> Unit
                val location = value as Location
                listener.invoke(location)
            }
            else -> {
                val manager = target as InAppUpdateManager
                val updateInfo = value as UpdateInfo
                val activity = manager.activity
                if (updateInfo.updateAvailability == 2) { // UpdateAvailability.UPDATE_AVAILABLE
                    // The flag is set only when an update is available and cleared otherwise.
                    InAppUpdateManager.updateInstallEnabled = true
                    InAppUpdateManager.logMessage("Update:Version code available " + updateInfo.availableVersionCode)
                    try {
                        val managerValue = manager.getAppUpdateManager()
                        managerValue.registerListener(manager.updateListenerLazy.value as InstallStateListener)
                        manager.getAppUpdateManager().startUpdateFlow(updateInfo, activity)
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

                    val notificationIntent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + activity.packageName)
                    )
                    // FLAG_ONE_SHOT lets the intent fire once, and FLAG_IMMUTABLE stops the
                    // receiver from altering it.
                    val intent = PendingIntent.getActivity(
                        activity, 0, notificationIntent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
                    )
                    val builder = NotificationBuilder(activity, CHANNEL_ID)
                    builder.notification.icon = R.mipmap.ic_launcher
                    builder.contentTitle = NotificationBuilder.limitText("App Update")
                    builder.contentText = NotificationBuilder.limitText("New Version is available")
                    builder.priority = 1
                    builder.notification.defaults = Notification.DEFAULT_ALL
                    builder.notification.flags = builder.notification.flags or Notification.FLAG_SHOW_LIGHTS
                    builder.visibility = 0
                    builder.notification.flags = builder.notification.flags or Notification.FLAG_AUTO_CANCEL
                    builder.contentIntent = intent
                    val notificationManagerCompat = activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    // The notification is posted only when POST_NOTIFICATIONS is granted;
                    // otherwise the missing permission is only logged.
                    if (Permissions.checkSelf(activity, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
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

    /**
     * Stores the provider's result in the holder's reference, replacing any earlier value.
     */
    override fun handle(provider: ValueProvider<Component>) {
        val owner = target as ComponentHolder
        val result = provider.get()
        owner.reference.set(result)
    }

    /**
     * kind 14 navigates back only on a successful result; other kinds pass every result,
     * successful or not, to ResultProcessing.
     */
    override fun onActivityResult(result: Any?) {
        when (kind) {
            14 -> {
                val fragment = target as ClaimReceiptFragment
                val screenResult = result as ScreenResult
                if (screenResult.success) {
                    NavigationUtils.hostActivity(fragment).navigateBack()
                }
            }
            else -> {
                val fragment = target as ResultFragment
                val screenResult = result as ScreenResult
                LifecycleScopes.scopeOf(fragment).launch(ResultProcessing(screenResult, fragment, null))
            }
        }
    }

    /**
     * The task is not inspected, so the image is closed on every completion, success or failure.
     */
    override fun onComplete(task: PendingTask<Any?>) {
        val image = target as l_2
        image.close()
    }

    /**
     * Detects scrolling to the bottom. diff is the child height minus the view height, so a 2400
     * px child in an 800 px view triggers at scrollY 1600. When the content is shorter than the
     * view, diff is negative and any scrollY triggers. The per-fragment flag keeps the event from
     * being tracked again until that flag is cleared.
     */
    override fun f(view: NestedScrollView?, scrollY: Int) {
        when (kind) {
            11 -> {
                val fragment = target as AccountContributionsFragment

                val diff = view!!.getChildAt(0).height - view.height
                if (scrollY >= diff * 1.0 && !fragment.pendingLoad) {
                    NavigationUtils.hostActivity(fragment).eventSession().track(TrackedEvent.SCROLLED_TO_END)
                    fragment.pendingLoad = true
                }
                return
            }
            12 -> {
                val fragment = target as AccountHsaAdvanceHost

                val diff = view!!.getChildAt(0).height - view.height
                if (scrollY >= diff * 1.0 && !fragment.endReached) {
                    NavigationUtils.hostActivity(fragment).eventSession().track(TrackedEvent.SCROLLED_TO_END)
                    fragment.endReached = true
                }
                return
            }
            else -> {
                val fragment = target as InvestmentsFragment

                val diff = view!!.getChildAt(0).height - view.height
                if (scrollY >= diff * 1.0 && !fragment.isRefreshing) {
                    NavigationUtils.hostActivity(fragment).eventSession().track(TrackedEvent.SCROLLED_TO_END)
                    fragment.isRefreshing = true
                }
                return
            }
        }
    }

    /**
     * The returned string labels the operation whose completer is attached.
     */
    override fun attachCompleter(completer: FutureAdapter.Completer<Any?>): String {
        when (kind) {
            0 -> {
                val owner = target as SessionConfigUpdater
                val sessionAction = SessionAction(1, owner, completer)
                // The work runs on the owner's executor, and the completer is passed along to be
                // completed there.
                owner.executor.execute(sessionAction)
                return "updateSessionConfigAsync"
            }
            1 -> {
                val owner = target as CapturePipeline.AePrecaptureTask
                val focusControl = owner.cameraControl.focusControl
                if (!focusControl.isActive) {
                    // An inactive camera fails the future at once, without submitting a request.
                    completer.setException(OperationException("Camera is not active.", 0))
                } else {
                    val builder = b0_2.a_2()
                    builder.c = focusControl.template
                    builder.e = true
                    val options = x0_2.C()
                    val key: CaptureRequest.Key<Int> = CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER
                    options.F(CaptureOptions.keyOf(key), 1)
                    builder.c(CaptureOptions(a1_2.B(options)))
                    builder.b(CompleterCaptureCallback(completer))
                    focusControl.control.submitCaptureRequests(listOf(builder.d()))
                }
                // The flag is set in both branches, even when the future has already failed.
                owner.pipelineState.aePrecaptureTriggered = true
                return "AePreCapture"
            }
            2 -> {
                val owner = target as CapturePipeline.TorchTask
                owner.cameraControl.torchControl.enableTorch(completer, true)
                return "TorchOn"
            }
            4 -> {
                val owner = target as CaptureRequestOptionsControl
                val callback = CameraAction(5, owner, completer)
                owner.executor.execute(callback)
                return "clearCaptureRequestOptions"
            }
            5 -> {
                val owner = target as ProcessorPipeline
                synchronized(owner.lock) {
                    // The completer is assigned while holding owner.lock, so code that takes the
                    // same lock sees it.
                    owner.closeCompleter = completer
                }
                return "CaptureProcessorPipeline-close"
            }
            else -> {
                val owner = target as o_2
                synchronized(owner.a) {
                    owner.k = completer
                }
                return "ProcessingImageReader-close"
            }
        }
    }

    /**
     * Arguments are forwarded in swapped order, with requestKey first and bundle second.
     */
    override fun h(bundle: Bundle, requestKey: String) {
        val listener = target as (String, Bundle) -> Unit
        listener.invoke(requestKey, bundle)
    }
}
