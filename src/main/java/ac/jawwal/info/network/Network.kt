/*
 * Sends API requests through a shared Ktor client and returns each outcome as a Result instead of
 * throwing. The generic request sends a JSON request, or a multipart form when the route carries
 * files, then converts the decoded Response<T> with toResult. Any exception becomes an error
 * result. The corporate variants only change the URL to a fixed base plus the route's path. The
 * callback methods report both success and failure through onResponse rather than returning a
 * value.
 */
package ac.jawwal.info.network

import ac.jawwal.info.base.model.GoogleMapResponse
import ac.jawwal.info.base.model.Response
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.ApiExtension.toErrorResult
import ac.jawwal.info.network.helpers.ApiExtension.toResult
import ac.jawwal.info.network.helpers.Result

import android.content.Context
import android.util.Log

import io.ktor.client.request.header
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.forms.submitForm
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders

import java.io.File
import java.net.URLEncoder

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

import org.koin.java.KoinJavaComponent.inject

object Network {
    /**
     * Resolved from Koin only when first read, so a Context must be registered before this is
     * accessed.
     */
    val context: Context by inject(Context::class.java)
    @Suppress("MemberVisibilityCanBePrivate")
    var api: APIInterface = APIInterface.create()
    var googleMapsApi: GoogleMapsInterface = GoogleMapsInterface.create()

    /**
     * Inline and reified so the concrete T reaches Response<T> for body decoding; an explicit url
     * overrides apiRoute.url.
     */
    suspend inline fun <reified T> request(
        apiRoute: ApiRoute,
        url: String? = null,
    ): Result<T> {
        return try {
            val requestUrl = url ?: apiRoute.url
            val files = apiRoute.files
            if (files == null) {
                ApiExtension.client.request<Response<T>> {
                    method = apiRoute.method
                    url(requestUrl)
                    // Route headers are added first, then Accept and Content-Type are both set to
                    // JSON.
                    apiRoute.allHeaders.forEach { (key, value) -> header(key, value) }
                    header(HttpHeaders.Accept, ContentType.Application.Json)
                    header(HttpHeaders.ContentType, ContentType.Application.Json)
                    // A body is attached only when params is non-null.
                    apiRoute.params?.let { body = it }
                }.toResult()
            } else {
                val allHeaders = apiRoute.allHeaders
                // Routes carrying files are sent as a multipart form
                ApiExtension.client.submitForm<Response<T>> {
                    method = apiRoute.method
                    url(requestUrl)
                    allHeaders.forEach { (key, value) -> header(key, value) }
                    header(HttpHeaders.Accept, ContentType.Application.Json)
                    // Each file is read fully into memory, and its map key becomes the form field
                    // name; only the files make up this body.
                    body = MultiPartFormDataContent(formData {
                        files.forEach { (key, file) ->
                            append(key, file.readBytes(), Headers.build {
                                append(HttpHeaders.ContentDisposition, "filename=\"${file.name}\"")
                            })
                        }
                    })
                }.toResult()
            }
        } catch (e: Exception) {
            // Errors from the network, from decoding or from file reading are logged under the tag
            // NetworkEx and returned as an error result.
            Log.e("NetworkEx", e.toString())
            e.toErrorResult()
        }
    }


   /**
    * The URL is the fixed corporate base plus the route's path, so path "users" ends in
    * "/merge/users"; the method, headers and body still come from the route.
    */
   suspend inline fun <reified T> requestCorp(
        apiRoute: ApiRoute
    ): Result<T> = request(apiRoute , "https://corpappapis.example/merge/" + apiRoute.path)

    /**
     * With isCorp false this behaves exactly like request(apiRoute).
     */
    suspend inline fun <reified T> requestCorpOrIndividual(
        apiRoute: ApiRoute , isCorp : Boolean
        ): Result<T> =
        request(
            apiRoute =  apiRoute ,
            url = if (isCorp)  "https://corpappapis.example/merge/" + apiRoute.path
            else apiRoute.url
        )

    /**
     * Runs an arbitrary call that already returns a Response and maps it, and any exception it
     * throws, into a Result.
     */
    suspend fun <T> launch(block: suspend () -> Response<T>): Result<T> = try { block().toResult() } catch (e: Exception) { e.toErrorResult() }
    /**
     * These entry points all forward to request unchanged; corpSendRequest forwards to
     * requestCorp.
     */
    suspend inline fun <reified T> ApiRoute.invoke() = request<T>(this)
    suspend inline fun <reified T> call(apiRoute: ApiRoute) = request<T>(apiRoute)
    suspend inline fun <reified T> execute(apiRoute: ApiRoute) = request<T>(apiRoute)
    suspend inline fun <reified T> getTyped(apiRoute: ApiRoute) = request<T>(apiRoute)
    suspend inline fun <reified T> requestRaw(apiRoute: ApiRoute) = request<T>(apiRoute)
    suspend inline fun <reified T> requestApiMultipart(apiRoute: ApiRoute) = request<T>(apiRoute)
    suspend inline fun <reified T> sendRequest(route: ApiRoute) = request<T>(route)
    suspend inline fun <reified T> corpSendRequest(route: ApiRoute) = requestCorp<T>(route)

    /**
     * A response without a body is thrown and caught, so it reaches onResponse through the same
     * error path as any exception.
     */
    suspend fun uploadUserPic(
        imageFile: File,
        onResponse: (Result<String>) -> Unit
    ) {
        try {
            val part = imageFile.toMultiPart()
            val result = api.uploadUserPic(part)
            // onResponse gets the body's result, or an error result when the response has no body.
            result.body()?.let { body ->
                onResponse(body.toResult())
            } ?: throw IllegalStateException("Request failed")
        } catch (e: Exception) {
            onResponse(e.toErrorResult())
        }
    }


    suspend fun getDirections(
        origin:String ,
        destination : String ,
        onResponse: suspend (GoogleMapResponse) -> Unit
    ) {
        try {
            val result = googleMapsApi.getDirections(origin, destination)
           result.body()?.let { body ->
                onResponse(body)
            } ?: throw IllegalStateException("Request failed")
        } catch (e: Exception) {
            // A null exception message turns into the text "null" here.
            onResponse(GoogleMapResponse(error_message = e.message.toString()))
        }
    }

    private fun File.toMultiPart(): MultipartBody.Part {
        val fileBody = asRequestBody("multipart/form-data".toMediaTypeOrNull())
        // The part is sent under the form field name "Image".
        return MultipartBody.Part.createFormData("Image", fileName, fileBody)
    }
    private val File.fileName: String
        get() {
            // If encoding throws, the name keeps this initial value; otherwise "my pic.jpg"
            // becomes "my+pic.jpg".
            var fileName = ""
            try {
                fileName = URLEncoder.encode(this.name, "utf-8")
            } catch (e: Exception) {
            }
            return fileName
        }

}
