package ac.jawwal.info.network.helpers

import ac.jawwal.info.R
import ac.jawwal.info.base.model.ErrorResponse
import ac.jawwal.info.base.model.Response
import ac.jawwal.info.network.providers.BearerTokens
import ac.jawwal.info.ui.auth.AuthActivity
import ac.jawwal.info.ui.auth.login.model.LoginResponse
import ac.jawwal.info.ui.auth.login.model.RenewTokenBody
import ac.jawwal.info.ui.paltel_main.view.MainActivity
import ac.jawwal.info.utils.Preferences

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.util.Log

import io.ktor.client.HttpClient
import io.ktor.client.call.receive
import io.ktor.client.features.ClientRequestException
import io.ktor.client.request.header
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.append
import io.ktor.client.request.forms.formData
import io.ktor.client.request.forms.submitForm
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.HeadersBuilder
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.Parameters
import io.ktor.http.Url
import io.ktor.utils.io.core.writeFully

import java.io.File
import java.io.FileInputStream
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.serializer

import org.koin.java.KoinJavaComponent.inject

import timber.log.Timber

object ApiExtension {
    /**
     * Resolved through Koin on first access, not when the object is created, so Koin must be
     * started before any member that touches the context runs.
     */
    val context: Context by inject(Context::class.java)
    val client: HttpClient by inject(HttpClient::class.java)

    @get:SuppressLint("HardwareIds")
    val deviceId: String by lazy {
        // ANDROID_ID is read once and cached, then sent as the device id in the token renewal
        // body.
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }

    /**
     * Each wrapper exposes an extension function, or the deviceId getter, as a plain member;
     * JvmName gives each one its own JVM name, because the member and its matching extension would
     * otherwise compile to the same JVM signature.
     */
    @JvmName("deviceIdOf") fun getDeviceId() = deviceId
    @JvmName("resultOf") fun <T> toResult(response: Response<T>) = response.toResult()
    @JvmName("errorResultOf") suspend fun toErrorResult(e: Exception) = e.toErrorResult()
    @JvmName("isCorpUrlOf") fun isCorpUrl(url: Url) = url.isCorpUrl()

    /**
     * Because T is reified, Ktor decodes the response body straight into T; the caller's headers
     * go on first, and the JSON Accept and Content-Type headers are added after them.
     */
    suspend inline fun <reified T : Any> requestJson(
        url: String,
        mMethod: HttpMethod,
        headers: Map<String, String>,
        params: Any?,
        client: HttpClient = this.client

    ) =
        client.request<T>() {
            method = mMethod
            url(url)
            headers.forEach {
                header(it.key, it.value)
            }

            header(HttpHeaders.Accept, ContentType.Application.Json)
            header(HttpHeaders.ContentType, ContentType.Application.Json)

            // The body is set only for non-null params, so a call with null params sends no body.
            params?.let { this.body = it }

        }

    /**
     * Same as requestJson, but always uses the injected client.
     */
    suspend inline fun <reified T : Any> request(url: String, mMethod: HttpMethod, headers: Map<String, String>, params: Any?) =
        requestJson<T>(url, mMethod, headers, params)

    /**
     * Starts from an empty form submission and then replaces both the method and the body, so only
     * the multipart parts are sent.
     */
    suspend inline fun <reified T : Any> requestMultipart(
        url: String,
        mMethod: HttpMethod,
        headers: Map<String, String>,
        files: Map<String, File>
    ): T =
        client.submitForm<T>(Parameters.Empty) {
            method = mMethod
            url(url)
            headers.forEach {
                header(it.key, it.value)
            }

            header(HttpHeaders.Accept, ContentType.Application.Json)

            // The body is replaced by multipart content, so the empty form parameters passed to
            // submitForm are never sent.
            this.body =
                MultiPartFormDataContent(formData {
                    for (i in files) {
                        // Each file is read fully into memory, into a buffer sized by its length
                        // on disk.
                        val mBytes = ByteArray(i.value.length().toInt())
                        try {
                            FileInputStream(i.value).use { inputStream ->
                                inputStream.read(mBytes)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            // Rethrown after printing, so an unreadable file aborts the whole
                            // request instead of uploading an empty part.
                            throw e
                        }
                        // Each part is named by its map key; its Content-Disposition header
                        // carries the file name, and its size is the file length.
                        append(
                            i.key,
                            headers = HeadersBuilder().apply {
                                append(HttpHeaders.ContentDisposition, "filename=${i.value.name}")
                            }.build(),
                            size = i.value.length()
                        ) {
                            writeFully(mBytes)
                        }
                    }
                })
        }


    /**
     * Returns new tokens from the renew endpoint that matches the kind of request being retried,
     * or null when the response has no result or any exception is thrown.
     */
    suspend fun renewToken(client: HttpClient, request: Url): BearerTokens? {
        try {
            // A corp request renews against the corp host with corp auth headers; any other
            // request uses the regular host.
            val url: String = if (request.isCorpUrl())
                "https://corp.api.example/merge/api/Auth/Renew"
            else
                "https://api.example/merge/api/Auth/RenewToken"

            // The caller's client is passed through instead of the injected default.
            val res: Response<LoginResponse?> =
                requestJson<Response<LoginResponse?>>(
                    url,
                    HttpMethod.Post,
                    BuildConfiguration.authHeaders(request.isCorpUrl()),
                    RenewTokenBody(
                        appVersion = "15.7",
                        osType = "Android",
                        deviceId = deviceId
                    ),
                    client
                )
            // This runs before the result is checked, so the flag is cleared whenever no token is
            // stored, whether or not renewal succeeds.
            if (Preferences.token.isEmpty())
                Preferences.customerCodeFlag = false

            res.result?.let {
                Log.d("result corp ", "" + res.result)
                return BearerTokens(
                    accessToken = it.token,
                    refreshToken = it.refreshToken,
                    corpToken = it.corpToken,
                    corpTokenPaltel = it.corpTokenPaltel
                )
            } ?: return null
        } catch (e: Exception) {
            Log.d("mdxkansd", "adncjsd")

            Timber.e(e)

        }

        // Reached only after an exception has been logged.
        return null
    }

    /**
     * Tries to decode the error response body as an ErrorResponse with a title and errors; if
     * decoding fails, it falls back to the generic error message.
     */
    private suspend fun ClientRequestException.toErrorsResult(): Result.Error {
        try {
            val error = response.receive<ErrorResponse>()
            return Result.Error(error.title, error.errors)
        } catch (e: Exception) {
        }

        return Result.Error(context.getString(R.string.error_something_wrong))
    }

    /**
     * Turns a failure into a localized Result.Error: a client request exception keeps the server's
     * own error details, and known network exceptions map to specific messages.
     */
    suspend fun Exception.toErrorResult(): Result.Error {
        if (this is ClientRequestException) {
            return toErrorsResult()
        }

        // For example, an UnknownHostException becomes an error carrying the error_host_name
        // string, and any unlisted exception gets error_something_wrong.
        return when (this) {
            is UnknownHostException -> {
                R.string.error_host_name
            }

            is SocketTimeoutException -> {
                R.string.error_timeout
            }

            is ConnectException -> {
                R.string.error_internet_connection
            }

            else -> {
                R.string.error_something_wrong
            }

        }.let {
            Result.Error(context.getString(it))
        }
    }



    fun <T> Response<T>.toResult(): Result<T> {
        // A code of zero or above is a success; for example, 0 wraps the whole response in
        // Success, while -1 gives an Error carrying responseMessage and -1.
        return if (responseCode >= 0)
            Result.Success(this)
        else
            Result.Error(responseMessage, responseCode = responseCode)
    }

    inline fun <reified T> String.decodeFromString(): T {
        // Both JSON helpers share the Json configuration from BuildConfiguration.
        return BuildConfiguration.json.decodeFromString(this)
    }

    inline fun <reified T> T.encodeToString(): String {
        return BuildConfiguration.json.encodeToString(serializer(), this)
    }

    /**
     * Matches when the full URL string contains the corp merge prefix anywhere, not only at its
     * start.
     */
    fun Url.isCorpUrl(): Boolean {
        return this.toString()
            .contains("https://corp.api.example/merge/")
    }

    /**
     * Logging Out User
     *
     */
    fun logout(isCorp: Boolean = false) {

        Preferences.isLogged
        // A corp logout drops only the two corp tokens and returns to MainActivity; a regular
        // logout drops the main token and returns to AuthActivity.
        if (isCorp) {
            TokenUtils.removeCorpToken()
            TokenUtils.removeCorpTokenPaltel()
        } else TokenUtils.removeToken()

        val clearIntent = Intent(
            context,
            if (isCorp) MainActivity::class.java else AuthActivity::class.java
        ).apply {
            // These flags clear the existing back stack; NEW_TASK is also required because the
            // injected context may not be an Activity.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        context.startActivity(clearIntent)

        (context as? Activity)?.finishAffinity()
    }

    /**
     * Decodes the body into a Response wrapper typed by the reified T.
     */
    suspend inline fun <reified T> HttpResponse.response(): Response<T> {
        return receive()
    }

    /**
     * Returns the corp or regular base URL, matching the prefix that isCorpUrl checks for.
     */
    fun getDomain(isCorp: Boolean): String {
        return if (isCorp) "https://corp.api.example/merge/" else "https://api.example/merge/"
    }
}
