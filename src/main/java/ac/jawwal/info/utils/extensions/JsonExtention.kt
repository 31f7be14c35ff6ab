/*
 * Reads a JSON file from the app's assets into a string and decodes it into T with the shared
 * serializer from BuildConfiguration.
 */
package ac.jawwal.info.utils.extensions

import ac.jawwal.info.network.helpers.BuildConfiguration

import android.content.Context

import java.io.IOException
import java.io.InputStream

import kotlinx.serialization.decodeFromString

inline fun <reified T : Any> Context.getObjectFromJson(jsonFileName: String): T {
    val inputStream: InputStream = this.assets.open(jsonFileName)
    var json = ""
    try {
        // The buffer is sized from available() and filled by a single read. If that throws
        // IOException, the empty string is passed to decoding.
        val size: Int = inputStream.available()
        val buffer = ByteArray(size)
        inputStream.read(buffer, 0, size)
        json = String(buffer, Charsets.UTF_8)
    } catch (ex: IOException) {
    } finally {
        inputStream.close()
    }

    return BuildConfiguration.json.decodeFromString(json)
}
