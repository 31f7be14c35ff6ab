package ac.jawwal.info.network

import ac.jawwal.info.network.helpers.BuildConfiguration

import io.ktor.http.HttpMethod

import java.io.File

/**
 * One API call: a path under [baseUrl], its method, JSON params (the body), extra headers and,
 * for multipart calls, the files to upload.
 */
class ApiRoute(
    val path: String,
    val method: HttpMethod = HttpMethod.Get,
    val params: Any? = null,
    val headers: Map<String, String?> = emptyMap(),
    val files: Map<String, File>? = null,
    val baseUrl: String = BuildConfiguration.BASE_URL,
) {
    val url: String get() = baseUrl + path.removePrefix("/")

    /** The app's default headers followed by this route's own (null values left out). */
    val allHeaders: Map<String, String>
        get() = LinkedHashMap(BuildConfiguration.getDefaultHeaders()).apply {
            headers.forEach { (key, value) -> if (value != null) put(key, value) }
        }
}
