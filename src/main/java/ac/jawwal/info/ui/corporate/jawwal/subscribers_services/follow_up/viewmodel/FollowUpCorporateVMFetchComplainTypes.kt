/*
 * Fetches complaint types for one account and hands them to the view model. The request is sent as
 * multipart or JSON, its outcome becomes a Result, loading is cleared, then the list is posted or
 * the error reported.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers_services.follow_up.viewmodel

import ac.jawwal.info.base.model.Response
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.main.others.follow_up.model.ComplainType

import android.util.Log

import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders

internal suspend fun FollowUpCorporateVM.fetchComplainTypes(accountNumber: String) {

    val result = try {
        val route = ApiRoute("api/Complaints/GetTypes?AccountNumber=$accountNumber")
        val requestUrl = "https://api.example/merge/" + route.path
        val files = route.files
        // A non-null files list on the route selects the multipart path; otherwise a JSON request
        // is built by hand.
        val response: Response<List<ComplainType>?> = if (files != null) {
            ApiExtension.requestMultipart(
                requestUrl,
                route.method,
                route.allHeaders,
                files
            )
        } else {
            val headers = route.allHeaders
            val params = route.params
            ApiExtension.client.request {
                method = route.method
                url(requestUrl)
                headers.forEach { (key, value) -> header(key, value) }
                header(HttpHeaders.Accept, ContentType.Application.Json)
                header(HttpHeaders.ContentType, ContentType.Application.Json)
                if (params != null) {
                    // The body is set only when params exist, so a route without params sends no
                    // body.
                    body = params
                }
            }
        }

        ApiExtension.toResult(response)
    } catch (e: Exception) {
        Log.e("NetworkEx", e.toString())
        ApiExtension.toErrorResult(e)
    }

    // Loading is cleared on both outcomes before the result is delivered.
    setLoading(false)

    when (result) {
        is Result.Success -> _complainType.postValue(
            result.response.result
        )

        is Result.Error -> setError(result.error)
    }
}
