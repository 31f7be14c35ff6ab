/*
 * Gets the device location from the fused location provider, either as a one-off cached last
 * location or as a single fresh high-accuracy fix. requestLocationUpdates stores the listener,
 * creates the client from the activity and checks location settings. It then calls
 * requestLocation, which registers a callback that passes the first result to myListener and
 * unregisters itself. If the settings check fails with a resolvable error, the settings dialog is
 * launched instead. client and locationCallback are shared state: requestLocation registers
 * nothing until requestLocationUpdates has set client, and stopListeningToLocation removes
 * whichever callback is current.
 */
package ac.jawwal.info.utils

import android.content.Context
import android.content.IntentSender
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper

import androidx.appcompat.app.AppCompatActivity

import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.tasks.Tasks

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import timber.log.Timber

class LocationHelper {
    /**
     * One request object is used both for the settings check and for the update registration: high
     * accuracy, updates every second, and no minimum movement between fixes.
     */
    val request = LocationRequest.create().apply {
        priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        interval = 1000 // 1 second
        fastestInterval = 1000 // 1 second
        smallestDisplacement = 0F
    }
    var client: FusedLocationProviderClient? = null
    var locationCallback: LocationCallback? = null
    var myListener: MyLocationListener? = null
    var mLocationManager: LocationManager? = null
    var mLocationListener: LocationListener? = null
    companion object {
        /**
         * Request code passed to startResolutionForResult, so the calling activity's result
         * handling receives the user's settings choice under this value.
         */
        val REQUEST_CHECK_SETTINGS = 1000

        /**
         * Runs on the IO dispatcher and blocks on the cached last location with Tasks.await.
         * onSuccess is called on that background thread and only when a location exists.
         * Exceptions are printed and otherwise dropped.
         */
        fun getLastKnownLocation(context: Context, onSuccess: (location: Location?) -> Unit) {
            CoroutineScope(Dispatchers.IO).launch {
                val mFusedLocationClient: FusedLocationProviderClient =
                    LocationServices.getFusedLocationProviderClient(context)
                try {
                    val mLastKnownLocation = Tasks.await(mFusedLocationClient.lastLocation)
                    mLastKnownLocation?.let { onSuccess(it) }
                    Timber.d("getLastKnownLocation: $mLastKnownLocation")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * #stopListeningToLocation may need to be called to stop receiving location updates.
     * */
    fun requestLocation() {
        // a single result is delivered, then the updates are removed
        locationCallback?.let { client?.removeLocationUpdates(it) }
        // Every call builds a new callback, and the previous one was removed just above, so only
        // one callback stays registered through this helper.
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                val location: Location = locationResult.lastLocation!!
                myListener?.onLocationChanged(location)
                // Unregistering and then clearing the field makes delivery single-shot, and the
                // next requestLocation finds no stale callback to remove.
                stopListeningToLocation()
                this@LocationHelper.locationCallback = null
            }
        }
        // Updates are only registered on a thread that has a Looper, because results are delivered
        // on that looper; on other threads the listener never fires.
        Looper.myLooper()?.let {
            client?.requestLocationUpdates(request,
                locationCallback!!,
                Looper.myLooper()!!)
        }
    }

    /**
     * #requestLocationUpdates should be called on every invocation,
     * #stopListeningToLocation should be invoked to stop listening
     * otherwise the requests will be sent every time to get
     * location updates.
     *
     * @param listener a listener that acts as a callback,
     * invoked when location is changed.
     * */
    fun requestLocationUpdates(
        context: AppCompatActivity,
        listener: MyLocationListener,
        isOpenLocationSettings: Boolean = true,
    ) {
        myListener = listener
        request.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        // The old callback is removed through the old client before client is replaced; otherwise
        // that registration could no longer be removed through client.
        locationCallback?.let { client?.removeLocationUpdates(it) }
        client = LocationServices.getFusedLocationProviderClient(context)
        val builder = LocationSettingsRequest.Builder().addLocationRequest(request)
        val locationSettingsResponseTask =
            LocationServices.getSettingsClient(context).checkLocationSettings(builder.build())
        // When false, location is requested at once without waiting for the settings check; the
        // check still runs but has no listeners.
        if (!isOpenLocationSettings) {
            requestLocation()
            return
        }
        locationSettingsResponseTask.addOnSuccessListener {
            if (myListener != null)
                requestLocation()
        }
        // Failures that are not resolvable are ignored, so in that case no location is requested
        // and the listener is never called.
        locationSettingsResponseTask.addOnFailureListener { e ->
            if (e is ResolvableApiException) {
                try {
                    // Ask the user to change the location settings.
                    e.startResolutionForResult(context, REQUEST_CHECK_SETTINGS)
                } catch (sendEx: IntentSender.SendIntentException) {
                    // Ignore the error.
                }
            }
        }
    }

    /**
     * The null checks make this callable when nothing is registered. It does not clear
     * locationCallback itself.
     */
    fun stopListeningToLocation() {
        if (mLocationListener != null) {
            mLocationManager?.removeUpdates(mLocationListener!!)
        }
        if (locationCallback != null && client != null) {
            client?.removeLocationUpdates(locationCallback!!)
        }
    }

}
