package ac.jawwal.info.utils

import android.content.Context
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import timber.log.Timber

object FileUtil {
    private const val FILE_EXTENSION = "jaw"
    private const val FILE_SUFFIX = "PDF FILE"

    /**
     * Writes a Base64-encoded string to a file.
     *
     * @param base64String The Base64-encoded string to be written to the file.
     * @return The name of the file that was written, or null if writing failed.
     */

    fun Context.writeBase64ToFile(base64String: String): String? {
        // Generate a file name based on the current system time and the FILE_EXTENSION
        val fileName = "${System.currentTimeMillis()}.$FILE_EXTENSION"
        Timber.d("writing pdf file: $fileName")

        val file = File(cacheDir, fileName)
        try {
            FileOutputStream(file).use { outputStream ->
                file.writeText(base64String)
                outputStream.flush()
            }
        } catch (e: IOException) {
            e.printStackTrace()
            // null tells the caller that nothing usable was written.
            return null
        }
        return fileName
    }


    /**
     * Reads the content of a file and returns it as a string.
     *
     * @param fileName The name of the file to be read.
     * @return The content of the file as a string, or null if the file is missing, empty or cannot be read.
     */
    fun Context.readFile(fileName: String): String? {
        Timber.d("reading pdf file: $fileName")
        val temp = File(cacheDir, fileName)
        // The file is checked up to three times, 50 ms apart, until it exists and is non-empty, so
        // a file still being written can be read. The sleep blocks the calling thread.
        repeat(3) {
            if (temp.exists() && temp.length() > 0) {
                return try {
                    temp.readText()
                } catch (e: IOException) {
                    e.printStackTrace()
                    Timber.e("Error reading file: ${e.message}")
                    // A read error returns null immediately, with no retry.
                    null
                }
            }
            Thread.sleep(50) // Short wait and try again
        }
        Timber.e("File is not found or empty.")
        return null
    }
    @JvmName("writeBase64ToFileOf") fun writeBase64ToFile(context: Context, base64String: String) = context.writeBase64ToFile(base64String)
    @JvmName("readFileOf") fun readFile(context: Context, fileName: String) = context.readFile(fileName)
}
