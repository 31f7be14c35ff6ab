/*
 * Fetches the lines of a corporate fixed-line account over the network and shares them through a
 * single LiveData. loadUserInfo builds the request, sends it as multipart when the route carries
 * files and as JSON otherwise, and turns the response or any thrown exception into a Result. A
 * successful non-null list is posted to accountNumber and returned. clearUserInfo resets that same
 * LiveData to null.
 */
package ac.jawwal.info.ui.corporate.paltel.accounts_lines.model

import ac.jawwal.info.base.model.Response
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.Result

import android.util.Log

import androidx.lifecycle.MutableLiveData

import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.forms.submitForm
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import io.ktor.http.Parameters

import timber.log.Timber

object AccountLinesManager {


    /**
     * Because this lives on a singleton object, every caller shares it. postValue is used, so it
     * can be updated from the coroutine running loadUserInfo on any thread.
     */
    val accountNumber = MutableLiveData<List<LinesNumber>?>()
    /**
     * Returns the list on success, or null on failure or an empty result.
     */
    suspend fun loadUserInfo(id: String): List<LinesNumber>? {

        // The id goes straight into the query string, so id 123 gives GetLines?accountNo=123.
        val route = ApiRoute("api/fixedline/CorporateAccount/GetLines?accountNo=$id")
        val requestUrl = "https://services.example/merge/" + route.path

        // Exceptions from building or sending the request are passed to
        // ApiExtension.toErrorResult, so they reach the when below instead of propagating.
        val result = try {
            val files = route.files
            val response: Response<List<LinesNumber>?> = if (files != null) {
                // Routes carrying files are sent as a multipart form
                ApiExtension.client.submitForm(formParameters = Parameters.Empty) {
                    method = route.method
                    url(requestUrl)
                    route.allHeaders.forEach { (key, value) -> header(key, value) }
                    header(HttpHeaders.Accept, ContentType.Application.Json)
                    body = MultiPartFormDataContent(formData {
                        route.allHeaders.forEach { (key, value) -> append(key, value) }
                        files.forEach { (key, file) ->
                            append(key, file.readBytes(), Headers.build {
                                append(HttpHeaders.ContentDisposition, "filename=\"${file.name}\"")
                            })
                        }
                    })
                }
            } else {
                ApiExtension.client.request {
                    method = route.method
                    url(requestUrl)
                    route.allHeaders.forEach { (key, value) -> header(key, value) }
                    header(HttpHeaders.Accept, ContentType.Application.Json)
                    header(HttpHeaders.ContentType, ContentType.Application.Json)
                    // The route's params become the body only when they are present; otherwise the
                    // request carries no body.
                    route.params?.let { body = it }
                }
            }
            ApiExtension.toResult(response)
        } catch (e: Exception) {
            Log.e("NetworkEx", e.toString())
            ApiExtension.toErrorResult(e)
        }

        when (result) {
            is Result.Success -> {
                if (result.response.result != null) {
                    Log.d("resulttttttttt", "" + result.response.result)
                }
                // Both steps run only for a non-null result, so a successful response without one
                // returns null and leaves accountNumber unchanged.
                result.response.result?.let { updateUserInfo(it) }
                result.response.result?.let { accountNumber.postValue(it) }
                return result.response.result
            }
            is Result.Error -> Timber.w("Error Launch: ${result.error}")
        }
        return null
    }
    /**
     * Observers receive null, which is also the type's allowed empty state.
     */
    fun clearUserInfo(){
        accountNumber.postValue(null)
    }
    private fun updateUserInfo(user : List<LinesNumber>) {
    }


}
