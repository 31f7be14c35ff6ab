/*
 * Callback that receives each location fix LocationHelper delivers to its registered listener.
 */
package ac.jawwal.info.utils

import android.location.Location

interface MyLocationListener {
    fun onLocationChanged(location: Location)
}
