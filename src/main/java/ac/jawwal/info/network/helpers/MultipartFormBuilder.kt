package ac.jawwal.info.network.helpers

import io.ktor.client.request.forms.FormBuilder
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders

import java.io.File

/**
 * Fills a multipart form with a route's files, one part per map key (the file name goes in the
 * part's Content-Disposition), and its headers as plain fields.
 */
class MultipartFormBuilder(
    private val headers: Map<String, String>,
    private val files: Map<String, File>?,
) {
    fun build(builder: FormBuilder) {
        headers.forEach { (key, value) -> builder.append(key, value) }
        files?.forEach { (key, file) ->
            builder.append(key, file.readBytes(), Headers.build {
                append(HttpHeaders.ContentDisposition, "filename=\"${file.name}\"")
            })
        }
    }
}

/** The same form as a `formData { }` block. */
class RequestMultipartBlock(
    headers: Map<String, String>,
    files: Map<String, File>?,
) : (FormBuilder) -> Unit {
    private val form = MultipartFormBuilder(headers, files)

    override fun invoke(builder: FormBuilder) = form.build(builder)
}
