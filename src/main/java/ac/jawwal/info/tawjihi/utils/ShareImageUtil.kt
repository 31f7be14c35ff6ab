/*
 * Captures a layout as an image and shares it: the view is measured and laid out at its content
 * size, drawn onto an ARGB_8888 bitmap, saved as a PNG in the app cache, and sent through a
 * chooser as a FileProvider URI. The steps must run in that order, because drawing needs a
 * laid-out view and the URI needs the file on disk.
 */
package ac.jawwal.info.tawjihi.utils

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileOutputStream

object ShareImageUtil {

    /**
     * Renders the given layout into a bitmap and opens a share chooser with it as a PNG image.
     */
    fun share(layoutToShare: ConstraintLayout, activity: Activity) {
        val bitmap = viewToBitmap(layoutToShare)

        shareBitmap(bitmap, activity)
    }

    private fun viewToBitmap(view: View): Bitmap {
        // UNSPECIFIED specs let the view take its full content size, ignoring any parent limits.
        // If either measured size is zero, createBitmap throws.
        view.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)

        val bitmap = Bitmap.createBitmap(
            view.measuredWidth,
            view.measuredHeight,
            Bitmap.Config.ARGB_8888
        )

        val canvas = Canvas(bitmap)
        view.draw(canvas)

        return bitmap
    }

    private fun shareBitmap(bitmap: Bitmap, activity: Activity) {
        val imageUri = getImageUri(bitmap, activity)
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            putExtra(Intent.EXTRA_STREAM, imageUri)
            type = "image/png"
        }
        activity.startActivity(Intent.createChooser(shareIntent, "Share via"))
    }

    private fun getImageUri(bitmap: Bitmap, activity: Activity): Uri {
        // The file name is fixed, so each share overwrites the image from the previous share.
        val file = File(activity.applicationContext.cacheDir, "shared_image.png")
        val fileOutputStream = FileOutputStream(file)
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
        fileOutputStream.flush()
        fileOutputStream.close()
        // The authority is the package name plus ".provider". getUriForFile throws unless a
        // provider with that authority covers the cache directory.
        return FileProvider.getUriForFile(activity, "${activity.applicationContext.packageName}.provider", file)
    }
}
