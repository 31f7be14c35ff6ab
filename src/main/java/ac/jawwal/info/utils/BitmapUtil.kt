/*
 * Loads, downscales, rotates, compresses, stores and Base64-encodes images. decodeBitmapFromUri
 * opens the content Uri three times: to read the size, to decode at a power-of-two sample size,
 * and to read the EXIF orientation and rotate. convertUriImageToBase64 chains that with JPEG
 * compression and encoding. The storage helpers share the private "imageDir" folder, where images
 * are kept as "<name>.png".
 */
package ac.jawwal.info.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.util.Base64
import android.util.Base64OutputStream
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import it.sephiroth.android.library.exif2.ExifInterface
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.URL
import java.net.URLConnection
import timber.log.Timber

object BitmapUtil {

    /**
     * This downloads and decodes synchronously on the calling thread, so on Android it must run
     * off the main thread. The block gets null after an IOException and when the data can't be
     * decoded; other exceptions propagate.
     */
    fun getBitmap(imageUrl: String, block: (Bitmap?) -> Unit) {
        try {
            block(
                (FirebasePerfUrlConnection.instrument(URL(imageUrl).openConnection()) as URLConnection).getInputStream()
                    .use { BitmapFactory.decodeStream(it) }
            )
        } catch (e: IOException) {
            println(e)
            block(null)
        }
    }


    fun decodeBitmapFromUri(
        context: Context,
        imageFileUri: Uri,
        reqWidth: Int = 480,
        reqHeight: Int = 800
    ): Bitmap? {
        val imageInputStream = openInputStreamForResource(imageFileUri, context) ?: return null

        //Decode image size
        val options = BitmapFactory.Options()
        // With inJustDecodeBounds, decodeStream returns no bitmap and only fills outWidth and
        // outHeight; the stream is consumed, which is why the Uri is opened again below.
        options.inJustDecodeBounds = true
        imageInputStream.use { BitmapFactory.decodeStream(it, null, options) }

        //Figure out what to scale the bitmap to

        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight)

        val imageInputStream2 = openInputStreamForResource(imageFileUri, context) ?: return null


        options.inJustDecodeBounds = false


        val bitmapScaled: Bitmap? = imageInputStream2.use { BitmapFactory.decodeStream(it, null, options) }
        return bitmapScaled?.let { bitmapImage ->
            fixBitmapExifProps(bitmapImage, imageFileUri, context)
        }

    }

    /**
     * A missing resource is logged and gives null; other exceptions, such as SecurityException,
     * reach the caller.
     */
    private fun openInputStreamForResource(resourceUri: Uri, context: Context): InputStream? {
        var inputStream: InputStream? = null
        try {
            inputStream = context.contentResolver.openInputStream(resourceUri)
        } catch (e: FileNotFoundException) {
            Timber.e(e)
        }
        return inputStream
    }

    /**
     * The sample size doubles while both halved sides stay above the request. E.g. 3000×4000 with
     * 480×800: the halves 1500 and 2000 pass at 1 and 2; at 4, 2000/4 = 500 is not above 800, so 4
     * is returned and the image decodes at 750×1000.
     */
    private fun calculateInSampleSize(
        options: BitmapFactory.Options,
        reqWidth: Int,
        reqHeight: Int
    ): Int {
        val height = options.outHeight
        val width = options.outWidth
        var inSampleSize = 1

        if (height > reqHeight || width > reqWidth) {
            val halfHeight = height / 2
            val halfWidth = width / 2

            while (halfHeight / inSampleSize > reqHeight && halfWidth / inSampleSize > reqWidth) {
                inSampleSize *= 2
            }
        }

        return inSampleSize
    }


    /**
     * This writes a quality-20 JPEG to a new temp file in the cache dir; createTempFile already
     * creates the file, so createNewFile does nothing. A prefix shorter than three characters, or
     * any write error, gives null.
     */
    fun compressBitmap(context: Context, bitmap: Bitmap, fileName: String): File? {
        var file: File? = null
        try {
            file = File.createTempFile(fileName, ".jpeg", context.cacheDir)
            file.createNewFile()

            val bos = FileOutputStream(file)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 20, bos)
            bos.flush()
            bos.close()
        } catch (e: Exception) {
            Timber.e(e, "Error when compressing bitmap.")
            file = null
        }
        return file
    }


    /**
     * This works like compressBitmap but at quality 10 with a .jpg suffix.
     */
    fun compressJpgBitmap(context: Context, bitmap: Bitmap, fileName: String): File? {
        var file: File? = null
        try {
            file = File.createTempFile(fileName, ".jpg", context.cacheDir)
            file.createNewFile()

            val bos = FileOutputStream(file)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 10, bos)
            bos.flush()
            bos.close()
        } catch (e: Exception) {
            Timber.e(e, "Error when compressing bitmap.")
            file = null
        }
        return file
    }

    /**
     * This reads imageDir/<fileName>.png, as written by saveToInternalStorage; a missing file or
     * undecodable content gives null.
     */
    fun loadImageFromStorage(context: Context, fileName: String): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            val path = context.getDir("imageDir", Context.MODE_PRIVATE)

            val f = File(path, "$fileName.png")
            bitmap = FileInputStream(f).use { BitmapFactory.decodeStream(it) }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }
        return bitmap
    }

    /**
     * PNG is lossless, so the quality of 100 is ignored. The folder path is returned, not the file
     * path, and it is returned even when writing failed.
     */
    fun saveToInternalStorage(context: Context, bitmapImage: Bitmap, fileName: String): String {
        val directory: File = context.getDir("imageDir", Context.MODE_PRIVATE)
        // Create imageDir

        val mypath = File(directory, "$fileName.png")
        var fos: FileOutputStream? = null
        try {
            fos = FileOutputStream(mypath)

            // Use the compress method on the BitMap object to write image to the OutputStream
            bitmapImage.compress(Bitmap.CompressFormat.PNG, 100, fos)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                fos?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return directory.absolutePath
    }

    /**
     * This removes the whole imageDir with every saved image; getDir recreates the empty folder on
     * its next call.
     */
    fun deleteFile(context: Context) {
        val path: File = context.getDir("imageDir", Context.MODE_PRIVATE)
        path.deleteRecursively()
    }

    /**
     * EXIF is read from a third stream of the same Uri; if that can't be opened or parsed, the
     * bitmap comes back unrotated.
     */
    private fun fixBitmapExifProps(scaledBitmap: Bitmap, imageUri: Uri, context: Context): Bitmap {
        val inputStream = openInputStreamForResource(imageUri, context) ?: return (scaledBitmap)


        val ei = ExifInterface()
        try {
            inputStream.use { ei.readExif(it, ExifInterface.Options.OPTION_ALL) }
        } catch (e: Exception) {
            Timber.e(e)
            return scaledBitmap
        }
        val orientTag = ei.getTag(ExifInterface.TAG_ORIENTATION)
        val orientation = if (orientTag != null) orientTag.getValueAsInt(-1) else -1

        // Only the pure rotation orientations (3, 6, 8) are corrected
        return if (orientation == 3 || orientation == 6 || orientation == 8) {
            rotateViaMatrix(scaledBitmap, orientation)
        } else scaledBitmap
    }

    private fun rotateViaMatrix(original: Bitmap, orientation: Int): Bitmap {
        val matrix = Matrix().apply {
            setRotate(degreesForRotation(orientation).toFloat())
        }
        // createBitmap shifts the rotated result into place, so a 480×640 bitmap turned 90 degrees
        // comes out 640×480; filtering smooths it.
        return Bitmap.createBitmap(original, 0, 0, original.width, original.height, matrix, true)

    }

    private fun degreesForRotation(orientation: Int): Int = when (orientation) {
        3 -> 180
        8 -> 270
        else -> 90
    }

    /**
     * Only the first page is rendered, at densityDpi / 72 pixels per point with integer division:
     * 480 dpi gives 6, so a 612×792 page becomes 3672×4752. Below 72 dpi the factor is 0 and
     * createBitmap throws. A Uri with no descriptor gives null.
     */
    @Throws(IOException::class)
    fun pdfToBitmap(context: Context, pdfFile: Uri): Bitmap? {
        var firstPage: Bitmap? = null
        context.contentResolver.openFileDescriptor(pdfFile, "r")?.let { parcelFileDescriptor ->
            PdfRenderer(parcelFileDescriptor).apply {

                openPage(0).let { page ->
                    firstPage = Bitmap.createBitmap(
                        context.resources.displayMetrics.densityDpi / 72 * page.width,
                        context.resources.displayMetrics.densityDpi / 72 * page.height,
                        Bitmap.Config.ARGB_8888
                    ).also { bitmap ->
                        // here, we render the page onto the Bitmap
                        // To render a portion of the page, use the second and third parameter. Pass nulls to get the default result.
                        // Pass either RENDER_MODE_FOR_DISPLAY or RENDER_MODE_FOR_PRINT for the last parameter.
                        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                    }
                    // The page is closed before the renderer, which allows only one open page at a
                    // time.
                    page.close()
                }

                close()
            }
        }

        return firstPage

    }

    fun bitmapDescriptorFromVector(
        context: Context,
        vectorResId: Int
    ): BitmapDescriptor? {
        // This is null when the resource gives no drawable; otherwise the drawable is drawn at its
        // intrinsic size into an ARGB_8888 bitmap and wrapped as a Maps BitmapDescriptor.
        val bitmap: BitmapDescriptor? =
            ContextCompat.getDrawable(context, vectorResId)?.let { vectorDrawable ->
                vectorDrawable.setBounds(
                    0,
                    0,
                    vectorDrawable.intrinsicWidth,
                    vectorDrawable.intrinsicHeight
                )

                Bitmap.createBitmap(
                    vectorDrawable.intrinsicWidth,
                    vectorDrawable.intrinsicHeight,
                    Bitmap.Config.ARGB_8888
                ).apply {
                    // setBounds above is needed because a drawable draws only within its bounds,
                    // which are empty by default.
                    vectorDrawable.draw(Canvas(this))
                }.let { bitmap ->
                    BitmapDescriptorFactory.fromBitmap(bitmap)
                }
            }

        return bitmap
    }

    /**
     * Closing the inner Base64OutputStream writes the final group and padding before outputStream
     * is returned. Closing a ByteArrayOutputStream has no effect, so toString still works
     * afterwards.
     */
    fun convertImageFileToBase64(imageFile: File): String {
        return ByteArrayOutputStream().use { outputStream ->
            Base64OutputStream(outputStream, Base64.DEFAULT).use { base64FilterStream ->
                imageFile.inputStream().use { inputStream ->
                    inputStream.copyTo(base64FilterStream)
                }
            }
            outputStream
        }.toString().cleanBase64()
    }

    /**
     * Base64.DEFAULT breaks lines every 76 characters; this strips those and anything else outside
     * the alphabet, then pads to a multiple of 4: length 10 gives fill 2 and "==", and length 12
     * gives fill 4, which is skipped.
     */
    private fun String.cleanBase64(): String {
        val base64 = replace(Regex("[^A-Za-z0-9+/=]"), "")
        val fillSize = 4 - base64.length % 4
        return if (fillSize < 4) base64.padEnd(base64.length + fillSize, '=') else base64
    }

    /**
     * This decodes at no less than 150×150 unless the image is smaller, writes a quality-10 JPEG
     * temp file prefixed "Image", and encodes it; it returns null when decoding or compression
     * fails.
     */
    fun convertUriImageToBase64(uri: Uri, context: Context): String? {
        return decodeBitmapFromUri(
            context = context,
            imageFileUri = uri,
            reqWidth = 150,
            reqHeight = 150
        )?.let { bitmap ->
            BitmapUtil.compressJpgBitmap(context, bitmap, "Image")
        }?.let { file ->
            convertImageFileToBase64(
                imageFile = file
            )
        }
    }

}
