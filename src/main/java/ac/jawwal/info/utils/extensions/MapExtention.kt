/*
 * Builds and updates Google Maps markers and moves the map camera. createMarker turns a coordinate
 * into MarkerOptions with one of two vector icons, and addMarkerWithDetails adds those options for
 * a Room, tagging the marker with the room's code. updateIcon swaps the icon from a drawable
 * resource, while loadIcon fetches a bitmap by URL through Glide and applies it when it arrives.
 * The two zoom functions animate the camera, either to fit every given marker or to centre on one
 * point.
 */
package ac.jawwal.info.utils.extensions

import ac.jawwal.info.R
import ac.jawwal.info.utils.BitmapUtil
import ac.jawwal.info.ui.main.others.showrooms.model.Room
import android.content.Context
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

/**
 * The flag picks only the icon: false gives ic_marker and true gives ic_location_pin. The position
 * is copied into a new LatLng either way.
 */
fun Context.createMarker(
    latLong: LatLng,
    isWithDefaultMarker: Boolean = false
): MarkerOptions =
    if (!isWithDefaultMarker) {
        MarkerOptions().position(
            LatLng(
                latLong.latitude,
                latLong.longitude
            )
        ).icon(
            BitmapUtil.bitmapDescriptorFromVector(this, R.drawable.ic_marker)
        )
    } else {
        MarkerOptions().position(
            LatLng(
                latLong.latitude,
                latLong.longitude
            )
        ).icon(
            BitmapUtil.bitmapDescriptorFromVector(this, R.drawable.ic_location_pin)
        )
    }



fun Marker.updateIcon(context: Context, @DrawableRes icon: Int) {
    setIcon(
        BitmapUtil.bitmapDescriptorFromVector(context, icon)
    )
}

fun Marker.loadIcon(context: Context, url: String?) {
    Glide.with(context)
        .asBitmap()
        .load(url)
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        .error(R.drawable.ic_marker)
        .listener(object : RequestListener<android.graphics.Bitmap?> {
            // Returning true tells Glide the result is handled here, so it is not passed on to a
            // target. False is returned only when no resource or descriptor is available.
            override fun onResourceReady(
                resource: android.graphics.Bitmap,
                model: Any,
                target: Target<android.graphics.Bitmap?>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                resource?.let {
                    val descriptor = BitmapDescriptorFactory.fromBitmap(it)
                    descriptor?.let {
                        setIcon(descriptor)
                        return true
                    }
                }
                return false
            }

            // Returning false leaves the failure to Glide's normal handling. setIcon is never
            // called on this path, so the marker keeps its current icon.
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<android.graphics.Bitmap?>,
                isFirstResource: Boolean
            ): Boolean {
                return false
            }

        })
        .submit()
}



fun GoogleMap.addMarkerWithDetails(
    context: Context?,
    room: Room
): Marker? {

  // The context must be non-null because !! throws otherwise. The marker tag carries room.code and
  // its title carries room.title.
  return  addMarker(
        context?.createMarker(
            latLong = LatLng(room.latitude.toDouble(), room.longitude.toDouble())
        )!!
    )?.apply {
        // apply only runs when addMarker returned a marker, so a null result skips setting both
        // the tag and the title.
        setTag(
            room.code
        )
        setTitle(
            room.title
        )
    }

}


/**
 * Fits every marker on screen with padding of 30% of the display width; for example, a display
 * 1080 px wide gives 324 px. The size used is the whole display, not the map view. An empty list
 * makes LatLngBounds.Builder.build() throw, so callers must pass at least one marker.
 */
fun GoogleMap.zoomToMarkersToShowALl(context: Context,markers: List<Marker>) {

    val builder = LatLngBounds.Builder()
    for( marker in markers) {
        builder.include(marker.position)
    }

    val bounds = builder.build()
    val screenWidth = context.resources.displayMetrics.widthPixels
    val screenHeight = context.resources.displayMetrics.heightPixels
    val cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, screenWidth, screenHeight,  (0.3 * screenWidth).toInt())
    this.animateCamera(cameraUpdate)
}

/**
 * Animates to centre on the given point at the given zoom level, which is 12 by default.
 */
fun GoogleMap.zoomToMyLocationMarker(
    location: LatLng ,
    zoom :Int = 12
) {

    this.animateCamera(
        CameraUpdateFactory.newLatLngZoom(
            LatLng(
                location.latitude,
                location.longitude
            ),   // Centers the map on the marker
            zoom.toFloat()     // Adjust zoom level as needed
        )
    )

}
