/*
 * Sends the ID image held by ChangeCurrentProgramVM and a recorded video, both Base64-encoded, to
 * the eKYC liveness endpoint and turns the reply into view-model state. The extension builds an
 * ApiRoute and sends it as a multipart form if the route carries files, or as a JSON request
 * otherwise. The response, or any exception, is mapped to a Result. Loading is then cleared, and
 * the result either stores the order id and enables the button or reports an error.
 */
package ac.jawwal.info.ui.program.program_details.jawwal_program_details.change_current_program.viewmodel

import ac.jawwal.info.base.model.Response
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.guest.sub_new_request_id_type.model.EkycCheckBody
import ac.jawwal.info.ui.guest.sub_new_request_id_type.model.EkycCheckData
import ac.jawwal.info.utils.BitmapUtil

import android.util.Log

import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.forms.submitForm
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.Parameters

import java.io.File

suspend fun ChangeCurrentProgramVM.ekycCheckImageAndVideo(video: File) {
    // The video is encoded before the loading indicator is shown.
    val videoBase64 = BitmapUtil.convertImageFileToBase64(video)
    setLoading()
    // A missing ID image or ID number is sent as an empty string rather than omitted.
    val route = ApiRoute(
        path = "api/Package/Ekyc/liveness",
        method = HttpMethod.Post,
        params = EkycCheckBody(
            base64image = idImageBase64 ?: "",
            base64video = videoBase64,
            idNumber = _idDetails.value?.idNumber ?: "",
        )
    )
    // Any exception from building or sending the request becomes an error Result, so control still
    // reaches setLoading(false).
    val checkImageAndVideo = try {
        val files = route.files
        if (files != null) {
            // Routes carrying files are sent as a multipart form
            val routeUrl = route.url
            val routeMethod = route.method
            val allHeaders = route.allHeaders
            // Form parameters are empty because the payload is the multipart body assigned below.
            val response = ApiExtension.client.submitForm<Response<EkycCheckData?>>(formParameters = Parameters.Empty) {
                method = routeMethod
                url(routeUrl)
                allHeaders.forEach { (key, value) -> header(key, value) }
                header(HttpHeaders.Accept, ContentType.Application.Json)
                body = MultiPartFormDataContent(formData {
                    files.forEach { (key, file) ->
                        append(key, file.readBytes(), Headers.build {
                            // Each file part repeats every route header and adds a
                            // Content-Disposition carrying the file's name.
                            allHeaders.forEach { (headerKey, headerValue) -> append(headerKey, headerValue) }
                            append(HttpHeaders.ContentDisposition, "filename=\"${file.name}\"")
                        })
                    }
                })
            }
            ApiExtension.toResult(response)
        } else {
            val routeUrl = route.url
            val routeMethod = route.method
            val allHeaders = route.allHeaders
            val params = route.params
            val response = ApiExtension.client.request<Response<EkycCheckData?>> {
                method = routeMethod
                url(routeUrl)
                allHeaders.forEach { (key, value) -> header(key, value) }
                header(HttpHeaders.Accept, ContentType.Application.Json)
                // The JSON path declares a JSON content type, so the params object is sent as the
                // request body.
                header(HttpHeaders.ContentType, ContentType.Application.Json)
                if (params != null) {
                    body = params
                }
            }
            ApiExtension.toResult(response)
        }
    } catch (e: Exception) {
        Log.e("NetworkEx", e.toString())
        ApiExtension.toErrorResult(e)
    }
    setLoading(false)
    when(checkImageAndVideo){
        is Result.Error -> {
            setError(checkImageAndVideo.error,checkImageAndVideo.errors)
        }
        is Result.Success -> {
            val data = checkImageAndVideo.response.result
            // A success response whose result is null is still reported as an error, using the
            // server's responseMessage.
            if(data != null){
                // postValue does not update the LiveData immediately; the new value is delivered
                // later on the main thread.
                _orderId.postValue(data.orderId)
                enableButton(true)

            }else{
                setError(checkImageAndVideo.response.responseMessage)
            }
        }
    }

}
