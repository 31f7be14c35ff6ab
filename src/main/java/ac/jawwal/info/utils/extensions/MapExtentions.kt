/*
 * Places markers with vector icons and frames the camera around one point, a set of points or two
 * points. addMapMarker draws its icon through bitmapFromVector, which rasterises a vector drawable
 * to a bitmap at its intrinsic size. setCameraView frames a fixed square around a location, while
 * setCameraViewTwoLocations builds a box from the extremes that getTop, getBottom, getLeft and
 * getRight find. The MapView-based camera functions use the view's own measured size.
 */
package ac.jawwal.info.utils.extensions

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.SphericalUtil
import kotlin.math.sqrt

/**
 * Needs the fragment attached, since requireContext and getString read from it. title is a string
 * resource id, applied only when non-null, and the added marker is asserted non-null.
 */
fun Fragment.addMapMarker(
    map :GoogleMap,
    location: LatLng,
    @DrawableRes icon: Int,
    title: Int? = null
) : Marker {
    return map.addMarker(
        MarkerOptions()
            .position(location)
            .icon(
                bitmapFromVector(
                    icon,
                    requireContext()
                )
            ).also {
                if (title != null)
                    it.title(
                        getString(title)
                    )
            }
    )!!
}

/**
 * The resource must resolve to a drawable or the !! throws. setBounds comes before draw because a
 * Drawable paints into its bounds, which start empty.
 */
private fun bitmapFromVector(vectorResId: Int, context: Context): BitmapDescriptor {
    val vectorDrawable = ContextCompat.getDrawable(
        context,
        vectorResId
    )
    vectorDrawable!!.setBounds(
        0,
        0,
        vectorDrawable.intrinsicWidth,
        vectorDrawable.intrinsicHeight
    )
    val bitmap = Bitmap.createBitmap(
        vectorDrawable.intrinsicWidth,
        vectorDrawable.intrinsicHeight,
        Bitmap.Config.ARGB_8888
    )
    val canvas = Canvas(bitmap)
    vectorDrawable.draw(canvas)

    return BitmapDescriptorFactory.fromBitmap(bitmap)
}

fun MapView.setCameraView(location: LatLng, map : GoogleMap) {
    // Half the side length, in metres, of the square area shown around the location
    val distance = 100.0

    // A diagonal of distance times √2 at headings 225° and 45° lands on the south-west and
    // north-east corners of a square. For example, 100 m × 1.414 ≈ 141 m along the diagonal is 100
    // m south and 100 m west.
    val southwestLatLng =
        SphericalUtil.computeOffset(location, distance * sqrt(2.0), 225.0)
    val northeastLatLng =
        SphericalUtil.computeOffset(location, distance * sqrt(2.0), 45.0)
    val bounds = LatLngBounds(southwestLatLng, northeastLatLng)

    // newLatLngBounds without a size needs the map laid out, so an unmeasured view with width 0
    // leaves the camera where it is.
    if (this.width != 0) {
        // Map has been measured, move the camera
        map.moveCamera(
            CameraUpdateFactory.newLatLngBounds(bounds, 0)
        )
    }
}


/**
 * Does the same fitting as the marker version, but over plain coordinates. Padding is 30% of the
 * display width, and an empty list makes build() throw.
 */
fun GoogleMap.zoomToCoordinatesToShowALl(context: Context,markers: List<LatLng>) {

    val builder = LatLngBounds.Builder()
    for( marker in markers) {
        builder.include(marker)
    }

    val bounds = builder.build()
    val screenWidth = context.resources.displayMetrics.widthPixels
    val screenHeight = context.resources.displayMetrics.heightPixels
    val cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, screenWidth, screenHeight,  (0.3 * screenWidth).toInt())
    this.animateCamera(cameraUpdate)
}


/**
 * The south-west corner takes the smallest latitude and longitude and the north-east corner the
 * largest, so the corner order LatLngBounds expects always holds. For example, (31.9, 35.2) and
 * (31.5, 34.4) give south-west (31.5, 34.4) and north-east (31.9, 35.2). The view's own width and
 * height are passed with 80 px of padding.
 */
fun MapView.setCameraViewTwoLocations(pickupLocation: LatLng, dropOffLocation: LatLng, map :GoogleMap) {

    val latLngList = mutableListOf(pickupLocation,dropOffLocation)

    val bottom = getBottom(latLngList)
    val left = getLeft(latLngList)
    val top = getTop(latLngList)
    val right = getRight(latLngList)
    val swBound = LatLng(bottom, left)
    val neBound = LatLng(top, right)

    map!!.moveCamera(
        CameraUpdateFactory.newLatLngBounds(
            LatLngBounds(swBound, neBound),
            width, height, 80
        )
    )
}
/**
 * Each of these four scans returns the extreme value along one axis. Ties keep the earliest index,
 * and an empty list throws at index 0.
 */
private fun getTop(latLngList: List<LatLng>): Double {
    var topIndex = 0
    for (i in latLngList.indices) {
        if (latLngList[i].latitude > latLngList[topIndex].latitude) topIndex = i
    }
    return latLngList[topIndex].latitude
}

private fun getBottom(latLngList: List<LatLng>): Double {
    var bottomIndex = 0
    for (i in latLngList.indices) {
        if (latLngList[i].latitude < latLngList[bottomIndex].latitude) bottomIndex = i
    }
    return latLngList[bottomIndex].latitude
}
private fun getRight(latLngList: List<LatLng>): Double {
    var rightIndex = 0
    for (i in latLngList.indices) {
        if (latLngList[i].longitude > latLngList[rightIndex].longitude) rightIndex = i
    }
    return latLngList[rightIndex].longitude
}

private fun getLeft(latLngList: List<LatLng>): Double {
    var leftIndex = 0
    for (i in latLngList.indices) {
        if (latLngList[i].longitude < latLngList[leftIndex].longitude) leftIndex = i
    }
    return latLngList[leftIndex].longitude
}
