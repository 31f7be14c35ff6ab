/*
 * Helpers that check content URIs by MIME type and decode them through BitmapUtil with 150 and 150
 * as arguments. They also encode bitmaps and files as Base64 and copy a PDF URI into the cache
 * directory. toBase64Pdf chains toPdfFile and then File.toBase64.
 */
package ac.jawwal.info.utils.extensions

import ac.jawwal.info.utils.BitmapUtil
import ac.jawwal.info.utils.GeneralUtils

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.Base64

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

fun Uri.isImage(context: Context): Boolean {
    // Any MIME type containing "image" matches, such as "image/png"; an unknown type (null) gives
    // false.
    return context.contentResolver.getType(this)?.contains("image") ?: false
}

fun Uri.isVideo(context: Context): Boolean {
    return context.contentResolver.getType(this)?.contains("video") ?: false
}


fun File.getSizeInKp(): String {
    return GeneralUtils.formatPrice(sizeInKb)
}


fun Uri.toBitmap(context: Context): Bitmap {
    // The !! throws if BitmapUtil returns null.
    return BitmapUtil.decodeBitmapFromUri(context, this, 150, 150)!!
}

fun Uri.toBase64(context: Context): Bitmap {
    return BitmapUtil.decodeBitmapFromUri(context, this, 150, 150)!!
}


fun Bitmap.toBase64(): String {
    val outputStream = ByteArrayOutputStream()
    // PNG is lossless, so the quality value 100 has no effect.
    compress(Bitmap.CompressFormat.PNG, 100, outputStream) // PNG format
    val byteArray = outputStream.toByteArray()
    return Base64.encodeToString(byteArray, Base64.DEFAULT) ?: "" // Convert bytes to Base64
}

fun Uri.toBase64Pdf(context: Context): String? {
    val file = toPdfFile(context)
    return file?.toBase64()
}

fun File.toBase64(): String {
    return BitmapUtil.convertImageFileToBase64(this)
}

fun Uri.toPdfFile(context: Context): File? {
    // Each call creates a new file in cacheDir. If the input stream cannot be opened, the empty
    // file is still returned.
    val tempFile = File.createTempFile("temp_file", ".pdf", context.cacheDir)
    FileOutputStream(tempFile).use { fos ->
        val inputStream: InputStream? = context.contentResolver.openInputStream(this) // PDF URI
        inputStream?.use { input ->
            input.copyTo(fos)
        }
    }
    return tempFile
}
