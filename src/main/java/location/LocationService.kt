package location

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField

/**
 * Device location for nearby searches: tells whether a location permission is granted and keeps
 * the freshest last-known location of the device's providers in [location].
 */
class LocationService(context: Context) {

    private val appContext = context.applicationContext

    /** The last known location, or null before one is known. */
    val location = ObservableField<Location>()

    /** True when fine or coarse location access is granted. */
    fun isPermissionGranted(): Boolean =
        ContextCompat.checkSelfPermission(appContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(appContext, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

    /** Refreshes [location] from the newest last-known fix; does nothing without permission. */
    @SuppressLint("MissingPermission")
    fun updateLocation() {
        if (!isPermissionGranted()) return
        val manager = appContext.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return
        val newest = manager.getProviders(true)
            .mapNotNull { provider -> manager.getLastKnownLocation(provider) }
            .maxByOrNull { it.time }
        if (newest != null) {
            location.set(newest)
        }
    }
}
