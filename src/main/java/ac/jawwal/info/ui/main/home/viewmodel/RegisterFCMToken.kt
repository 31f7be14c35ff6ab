/*
 * Sends the device's FCM token to the server and records the outcome in shared preferences. An
 * ApiRoute describes the request. The body goes as multipart form data when the route carries
 * files and as JSON otherwise. ApiExtension turns either the response or a thrown exception into a
 * Result. Success stores the NeedRegisterFCN flag, while an error is only logged.
 */
package ac.jawwal.info.ui.main.home.viewmodel

import ac.jawwal.info.SharedPreferencesUtils
import ac.jawwal.info.base.model.Response
import ac.jawwal.info.network.ApiRoute
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.network.helpers.TokenUtils
import ac.jawwal.info.ui.auth.login.model.FCM
import ac.jawwal.info.ui.auth.login.model.LoginResponse

import android.content.Context
import android.os.Build
import android.util.Log

import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.forms.submitForm
import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod

import timber.log.Timber

suspend fun registerFCMToken(context: Context) {
    val fcmToken: String = TokenUtils.getFCMToken()
    // An empty token means there is nothing to register, so neither a request nor a preference
    // write happens.
    if (fcmToken.isEmpty()) return
    val route = ApiRoute(
        path = "api/CustomerInfo/RegisterFCMToken",
        method = HttpMethod.Post,
        params = FCM(fcmToken, "Android", "15.7", Build.VERSION.RELEASE)
    )
    val result = try {
        val files = route.files
        // Multipart when the route carries files, JSON body otherwise
        val response: Response<LoginResponse?> = if (files != null) {
            ApiExtension.client.submitForm {
                method = route.method
                url(route.url)
                route.allHeaders.forEach { (key, value) -> header(key, value) }
                header(HttpHeaders.Accept, ContentType.Application.Json)
                // Route headers are sent both as HTTP headers and as form parts, and each file
                // becomes a part named by its key, with its name in Content-Disposition.
                body = MultiPartFormDataContent(formData {
                    route.allHeaders.forEach { (key, value) -> append(key, value) }
                    files.forEach { (key, file) ->
                        append(key, file.readBytes(), Headers.build {
                            append(HttpHeaders.ContentDisposition, "filename=${file.name}")
                        })
                    }
                })
            }
        } else {
            ApiExtension.client.request {
                method = route.method
                url(route.url)
                route.allHeaders.forEach { (key, value) -> header(key, value) }
                header(HttpHeaders.Accept, ContentType.Application.Json)
                header(HttpHeaders.ContentType, ContentType.Application.Json)
                val params = route.params
                // Without params the JSON request is sent with no body set.
                if (params != null) {
                    body = params
                }
            }
        }
        ApiExtension.toResult(response)
    } catch (e: Exception) {
        Log.e("NetworkEx", e.toString())
        ApiExtension.toErrorResult(e)
    }
    when (result) {
        is Result.Success -> {
            // The token passed the emptiness check above, so this always stores false.
            SharedPreferencesUtils.setBooleanValue(context , "NeedRegisterFCN" , fcmToken.isNullOrEmpty())
        }
        is Result.Error -> {
            Timber.e("couldn't register FCM token, couldn't fetch fcm")
        }
    }
}
