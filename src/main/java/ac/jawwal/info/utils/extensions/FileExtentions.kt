/*
 * Copies a content Uri's bytes into a new file in the external cache directory, named with the
 * current millisecond time, and returns that file.
 */
package ac.jawwal.info.utils.extensions

import android.net.Uri

import androidx.fragment.app.Fragment

import java.io.File

import timber.log.Timber

fun Fragment.uriToFile(uri: Uri) = requireContext().contentResolver.openInputStream(uri).use { input ->
    val file = File(requireContext().externalCacheDir, "${System.currentTimeMillis()} cacheFileAppeal.srl")

    file.outputStream().use { output ->
        val buffer = ByteArray(4 * 1024)
        // Reads up to 4 KB per pass until read returns a negative count at the end of the stream.
        while (true) {
            val byteCount = input!!.read(buffer)
            if (byteCount < 0) break

            output.write(buffer, 0, byteCount)

        }

        output.flush()
        Timber.d("file: ${file.exists()}")
    }
    return@use file
}

fun File.compressFile() {
}
