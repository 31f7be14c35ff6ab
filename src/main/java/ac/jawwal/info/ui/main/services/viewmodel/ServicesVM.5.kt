package ac.jawwal.info.ui.main.services.viewmodel

import ac.jawwal.info.base.model.Response
import ac.jawwal.info.base.viewmodel.BaseViewModel
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.Network
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.Result
import android.util.Log
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.forms.submitForm
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.Parameters

class ServicesVM : BaseViewModel() {
    /**
     * Stays false until a successful response reports otherwise.
     */
    private var _isAllowedToReconnect = false

    companion object {
        private const val GET_ALLOWED_TO_RECONNECT_URL = "IsCustomerAllowedToReconnectAfterBO"
        private const val ISDN = "isdn"
        private const val TYPE_ID = "line_type_id"
        private const val COMPANY_ID = "company_id"
    }

    suspend fun getAllowedToReconnect() {
            val route = ApiRoute(
                url = "api/Reconnect/$GET_ALLOWED_TO_RECONNECT_URL"
            )
            val result: Result<Response<Boolean?>> = try {
                val files = route.files
                val response: Response<Boolean?> = if (files == null) {
                    ApiExtension.client.request {
                        method = route.method
                        url(route.url)
                        route.allHeaders.forEach { (key, value) -> header(key, value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        header(HttpHeaders.ContentType, ContentType.Application.Json)
                        // Params are sent as the JSON body only when present; otherwise the
                        // request has no body.
                        route.params?.let { body = it }
                    }
                } else {
                    // Routes carrying files are sent as a multipart form
                    val allHeaders = route.allHeaders
                    // No form parameters are passed because the multipart body assigned below
                    // carries the whole payload.
                    ApiExtension.client.submitForm(formParameters = Parameters.Empty) {
                        method = route.method
                        url(route.url)
                        allHeaders.forEach { (key, value) -> header(key, value) }
                        header(HttpHeaders.Accept, ContentType.Application.Json)
                        body = MultiPartFormDataContent(formData {
                            files.forEach { (key, value) -> append(key, value) }
                        })
                    }
                }
                ApiExtension.toResult(response)
            } catch (e: Exception) {
                Log.e("NetworkEx", e.toString())
                ApiExtension.toErrorResult(e)
            }
            // Runs once for every outcome, since a thrown request has already been turned into an
            // error result above.
            setLoading(false)
            when (result) {
                is Result.Success -> {
                    // A missing result counts as not allowed; an error result leaves the previous
                    // value untouched.
                    _isAllowedToReconnect =  result.response.result ?: false
                }
                is Result.Error -> {
                }
            }
    }

    suspend fun createReconnectBO(
        isdn: Long,
        typeId: Long,
        companyId: Long,
        allowedBalance: Double,
    ): Boolean?{
            when (val result: Result<Response<Boolean?>> = Network.requestRaw(
                ApiRoute(
                    url = "api/Reconnect/createReconnectBO",
                    params = listOf(
                        ISDN to isdn,
                        TYPE_ID to typeId,
                        ServicesVM.COMPANY_ID to companyId,
                        "amount" to allowedBalance,
                    )
                )
            )) {
                is Result.Success -> {
                    // Can be null when the response carries no result, same as the failure return
                    // below.
                    return result.response.result
                }
                is Result.Error -> {
                    setError(result.message)
                }
            }
            // Reached only after an error, because success returns above.
            setLoading(false)
        return null
    }
}
