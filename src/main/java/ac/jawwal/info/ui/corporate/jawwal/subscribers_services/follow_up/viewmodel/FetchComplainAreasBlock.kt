/*
 * Fetches the complaint areas for one account and complaint type and hands them to the follow-up
 * view model. Invoking the block builds a request from an ApiRoute: a multipart body when the
 * route has files, otherwise JSON headers with an optional params body. The reply is decoded as
 * Response<List<ComplainArea>?> and turned into a Result by ApiExtension, and any exception
 * becomes an error Result instead of propagating. Loading is switched off before the outcome goes
 * out, either as an error or as the area list posted to _complainArea.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers_services.follow_up.viewmodel

import ac.jawwal.info.base.model.Response
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.RequestMultipartBlock
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.main.others.follow_up.model.ComplainArea

import android.util.Log

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.url
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.statement.HttpStatement
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.Parameters

class FetchComplainAreasBlock(
    private val accountNumber: String,
    private val complaintTypeId: String,
    private val viewModel: FollowUpCorporateVM,
) {
    /**
     * Suspends for the network call, so it must run inside a coroutine; exceptions from building
     * or sending the request are caught below rather than thrown to the caller.
     */
    suspend operator fun invoke() {
        val result: Result<List<ComplainArea>?> = try {
            // Both ids are put into the query string exactly as given, with no URL encoding.
            val route = ApiRoute(
                path = "api/Complaints/GetAreas?accountNumber=$accountNumber&typeId=$complaintTypeId",
            )
            // The route path is appended straight after the base, which already ends in a slash,
            // so a path starting with a slash would produce a double slash.
            val url = "https://api.example/merge/" + route.path
            val files = route.files
            val builder = HttpRequestBuilder()
            if (files != null) {
                // Multipart request carrying the route's files
                val allHeaders = route.allHeaders
                builder.method = HttpMethod.Post
                builder.body = FormDataContent(Parameters.Empty)
                builder.method = route.method
                builder.url(url)
                for ((key, value) in allHeaders) {
                    builder.header(key, value)
                }
                builder.header(HttpHeaders.Accept, ContentType.Application.Json)
                // This body replaces the placeholder set earlier, and the same headers are passed
                // to RequestMultipartBlock as well as set on the request.
                builder.body = MultiPartFormDataContent(formData(RequestMultipartBlock(allHeaders, files)))
            } else {
                // Plain JSON request
                val allHeaders = route.allHeaders
                val params = route.params
                builder.method = route.method
                builder.url(url)
                for ((key, value) in allHeaders) {
                    builder.header(key, value)
                }
                builder.header(HttpHeaders.Accept, ContentType.Application.Json)
                builder.header(HttpHeaders.ContentType, ContentType.Application.Json)
                // With null params no body is attached, but the JSON content-type header is still
                // sent.
                if (params != null) {
                    builder.body = params
                }
            }
            val response = HttpStatement(builder, ApiExtension.client)
                .receive<Response<List<ComplainArea>?>>()
            ApiExtension.toResult(response)
        } catch (e: Exception) {
            Log.e("NetworkEx", e.toString())
            ApiExtension.toErrorResult(e)
        }
        // Loading is cleared on both outcomes, before the error or data is delivered.
        viewModel.setLoading(false)
        when (result) {
            is Result.Error -> {
                viewModel.setError(result.error)
            }
            is Result.Success -> {
                // postValue delivers the list to observers on the main thread, and a null result
                // is posted as null.
                viewModel._complainArea.postValue(result.response.result)
            }
        }
    }
}
