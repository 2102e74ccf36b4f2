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
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import app.common.InAppUpdateManager
import com.flexsave.fismobile.R
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability

/**
 * Handles the update info that [InAppUpdateManager.resumeUpdateCheck] asks for: the update-info
 * branch (code 19) of [CallbackDispatcher], on its own so the update check on the login screen
 * doesn't depend on the camera callbacks that class also carries.
 */
class UpdateInfoListener(private val manager: InAppUpdateManager) : OnSuccessListener<AppUpdateInfo> {

    override fun onSuccess(updateInfo: AppUpdateInfo) {
        val activity = manager.activity
        if (updateInfo.updateAvailability() != UpdateAvailability.UPDATE_AVAILABLE) {
            InAppUpdateManager.updateInstallEnabled = false
            InAppUpdateManager.logMessage("update01:Update not available")
            return
        }
        // The flag is set only when an update is available and cleared otherwise.
        InAppUpdateManager.updateInstallEnabled = true
        InAppUpdateManager.logMessage("Update:Version code available " + updateInfo.availableVersionCode())
        try {
            manager.getAppUpdateManager().registerListener(manager.updateListenerLazy.value as InstallStateUpdatedListener)
            manager.getAppUpdateManager().startUpdateFlow(
                updateInfo, activity, AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE)
            )
        } catch (e: IntentSender.SendIntentException) {
            InAppUpdateManager.logMessage("SendIntentException $e")
            e.printStackTrace()
        }
        InAppUpdateManager.logMessage("createNotificationChannel " + Build.VERSION.SDK_INT)
        val channelId = "10001"
        val channel = NotificationChannel(channelId, "Smart", NotificationManager.IMPORTANCE_HIGH)
        channel.description = "Smart"
        channel.setShowBadge(true)
        activity.getSystemService(NotificationManager::class.java).createNotificationChannel(channel)

        val notificationIntent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://play.google.com/store/apps/details?id=" + activity.packageName)
        )
        // FLAG_ONE_SHOT lets the intent fire once, and FLAG_IMMUTABLE stops the receiver from
        // altering it.
        val intent = PendingIntent.getActivity(
            activity, 0, notificationIntent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
        )
        val builder = NotificationCompat.Builder(activity, channelId)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle("App Update")
            .setContentText("New Version is available")
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setDefaults(Notification.DEFAULT_ALL)
            .setVisibility(NotificationCompat.VISIBILITY_PRIVATE)
            .setAutoCancel(true)
            .setContentIntent(intent)
        // The notification is posted only when POST_NOTIFICATIONS is granted; otherwise the
        // missing permission is only logged.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            InAppUpdateManager.logMessage("missing permissions")
        } else {
            val notificationManager = activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.notify(200, builder.build())
        }
    }
}
