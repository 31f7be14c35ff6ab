/*
 * Registers the device's push token with the server and, once the server accepts it, stores a
 * preference flag. The function wraps the token with platform and OS details in an ApiRoute and
 * sends it either as a multipart form or as a JSON request. Every outcome, including a thrown
 * exception, becomes a Result, and only a success writes to SharedPreferences.
 */
package ac.jawwal.info.ui.paltel_main.home.veiwmodel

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

import timber.log.Timber

/**
 * Suspends while the request runs, so it must be called from a coroutine; context is used only for
 * the preference write.
 */
internal suspend fun registerFCMToken(context: Context) {
    val fcmToken = TokenUtils.getFCMToken()
    // With no token there is nothing to register, so no request is sent and the stored flag keeps
    // its value.
    if (fcmToken.isEmpty())
        return
    val route = ApiRoute(
        "api/CustomerInfo/RegisterFCMToken",
        method = HttpMethod.Post,
        params = FCM(
            fcmToken,
            "Android",
            "15.7",
            osVersion = Build.VERSION.RELEASE
        )
    )
    val result = try {
        if (route.files != null) {
            // Routes carrying files are sent as a multipart form
            val url = route.url
            val method = route.method
            val allHeaders = route.allHeaders
            val files = route.files
            val response = ApiExtension.client.submitForm<Response<LoginResponse?>> {
                this.method = method
                url(url)
                for ((key, value) in allHeaders)
                    header(key, value)
                header(HttpHeaders.Accept, ContentType.Application.Json)
                body = MultiPartFormDataContent(formData {
                    for ((key, file) in files) {
                        // Each file is read fully into memory and sent under its map key, with its
                        // own name in the Content-Disposition header.
                        append(key, file.readBytes(), Headers.build {
                            append(HttpHeaders.ContentDisposition, "filename=\"${file.name}\"")
                        })
                    }
                })
            }
            ApiExtension.toResult(response)
        } else {
            val url = route.url
            val method = route.method
            val allHeaders = route.allHeaders
            val params = route.params
            val response = ApiExtension.client.request<Response<LoginResponse?>> {
                this.method = method
                url(url)
                for ((key, value) in allHeaders)
                    header(key, value)
                header(HttpHeaders.Accept, ContentType.Application.Json)
                header(HttpHeaders.ContentType, ContentType.Application.Json)
                // Without params the request goes out with no body, though it is still marked as
                // JSON.
                if (params != null)
                    body = params
            }
            ApiExtension.toResult(response)
        }
    } catch (e: Exception) {
        // Any exception from building or sending the request is caught here rather than passed to
        // the caller.
        Log.e("NetworkEx", e.toString())
        ApiExtension.toErrorResult(e)
    }
    when (result) {
        is Result.Success -> {
            // Because an empty token returned earlier, fcmToken is non-empty here, so the flag is
            // stored as false.
            SharedPreferencesUtils.setBooleanValue(context, "NeedRegisterFCN", fcmToken.isNullOrEmpty())
        }

        is Result.Error -> {
            // A failure writes no preference, so the flag keeps its earlier value.
            Timber.w("Error not handled")
        }
    }
}
