/*
 * Measures file and content sizes in bytes and classifies them against KB and MB thresholds based
 * on 1024.
 */
package ac.jawwal.info.utils.extensions

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File

//File Extension
val File.size : Double
get() {
    // A missing file reports 0.0, which makes isValidSize false.
    if (!this.exists()) return 0.0
    return this.length().toDouble()
}
val File.sizeInKb : Double
get() {
    return size / 1024
}
val File.sizeInMb : Double
    get() {
        return sizeInKb / 1024
    }

val File.isValidSize : Boolean
    get() {
       // Valid means above 200 KB and below 3 MB, both exclusive. A file of exactly 3 MB is
       // neither valid nor too big.
       return sizeInMb < 3.0 && sizeInKb > 200.0
    }
val File.isTooBig : Boolean
    get() {
        return sizeInMb > 3.0
    }

//Uri Extention
fun Uri.uriSize(context: Context): Double {
    var result = 0.0
    // Reads the provider's SIZE column. The result stays 0.0 when there is no row or the size is
    // null, and use closes the cursor.
    context.contentResolver.query(this, null, null, null, null).use { cursor ->
        if (!cursor!!.moveToFirst()) return@use
        val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
        if (!cursor.isNull(sizeIndex)) {
            result = cursor.getString(sizeIndex).toLong().toDouble()
        }
    }
    return result

}


//Double Extension
val Double.sizeInKb : Double
    get() {
        // The receiver is taken as a byte count, as File.size returns, so the thresholds match the
        // File versions.
        return this / 1024
    }
val Double.sizeInMb : Double
    get() {
        return this.sizeInKb / 1024
    }
val Double.isValidSize : Boolean
    get() {
       return this.sizeInMb < 3.0 && this.sizeInKb > 200.0
    }
val Double.isTooBig : Boolean
    get() {
        return this.sizeInMb > 3.0
    }
