/*
 * Sets up the app's shared Ktor HTTP layer: one JSON configuration, a main client that attaches
 * bearer tokens from Preferences and renews them on demand, and a bare client used only for
 * renewal. When the main client asks for new tokens, it picks the corp or regular renew endpoint
 * from the failed request's URL, sends the headers built by authHeaders, and turns the reply into
 * fresh BearerTokens. authHeaders and getDefaultHeaders read Preferences on every call, so they
 * match the stored session.
 */
package ac.jawwal.info.network.helpers

import ac.jawwal.info.network.helpers.ApiExtension.deviceId
import ac.jawwal.info.network.helpers.ApiExtension.isCorpUrl
import ac.jawwal.info.network.helpers.TokenUtils.corpToken
import ac.jawwal.info.network.helpers.TokenUtils.corpTokenPaltel
import ac.jawwal.info.network.helpers.TokenUtils.toBearer
import ac.jawwal.info.network.providers.BearerTokens
import ac.jawwal.info.network.providers.ParamsKotlinxSerializer
import ac.jawwal.info.network.providers.TokenInterceptor
import ac.jawwal.info.network.providers.bearer
import ac.jawwal.info.base.model.Response
import ac.jawwal.info.ui.auth.login.model.LoginResponse
import ac.jawwal.info.ui.auth.login.model.RenewTokenBody
import ac.jawwal.info.ui.corporate.providers.model.ProviderType
import ac.jawwal.info.ui.main.home.model.CustomerInfo
import ac.jawwal.info.utils.Preferences

import android.util.Log

import androidx.lifecycle.MutableLiveData

import io.ktor.client.HttpClient
import io.ktor.client.engine.android.Android
import io.ktor.client.features.DefaultRequest
import io.ktor.client.features.json.JsonFeature
import io.ktor.client.features.json.serializer.KotlinxSerializer
import io.ktor.client.features.logging.LogLevel
import io.ktor.client.features.logging.Logger
import io.ktor.client.features.logging.Logging
import io.ktor.client.features.logging.SIMPLE
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.statement.request
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json

import org.json.JSONArray
import org.json.JSONObject

import timber.log.Timber

object BuildConfiguration {

    const val BASE_CORP_URL = "https://corp-api.example/merge/"

    const val BASE_URL = "https://api.example/merge/"

    val userInfo = MutableLiveData<CustomerInfo>()

    @ExperimentalSerializationApi
    val json = Json {
        explicitNulls = false
        ignoreUnknownKeys = true
        isLenient = true
        coerceInputValues = true
    }

    @ExperimentalSerializationApi
    private val tokenClient = HttpClient(Android) {
        install(JsonFeature) {
            serializer = KotlinxSerializer(json)
        }
        install(Logging) {
            logger = Logger.SIMPLE
            level = LogLevel.NONE
        }
    }

    @ExperimentalSerializationApi
    val ktorHttpClient = HttpClient(Android) {
        install(TokenInterceptor) {
            bearer {
                // Returns null when logged out, so requests go without bearer tokens. The Jawwal
                // provider selects corpToken; any other value selects corpTokenPaltel.
                loadTokens {
                    if (Preferences.isLogged)
                        BearerTokens(
                            accessToken = Preferences.token,
                            refreshToken = Preferences.refreshToken,
                            switchToken = Preferences.switchToken,
                            corpToken = if (Preferences.provider == ProviderType.Jawwal.ordinal) corpToken else corpTokenPaltel,
                        )
                    else null
                }
                // Renews the session through the separate token client
                refreshTokens { response ->
                    try {
                        val requestUrl = response.request.url
                        // Requests to the corp host renew through api/Auth/Renew on BASE_CORP_URL.
                        // Every other request renews through api/Auth/RenewToken on BASE_URL.
                        val endPoint = if (requestUrl.isCorpUrl())
                            "${BASE_CORP_URL}api/Auth/Renew"
                        else "${BASE_URL}api/Auth/RenewToken"
                        val data = tokenClient.post<Response<LoginResponse?>>(endPoint) {
                            // The renewal carries the same stored session headers a normal call
                            // would, and it includes Individual-token only when the failed request
                            // went to the corp host.
                            authHeaders(requestUrl.isCorpUrl())
                                .forEach { header(it.key, it.value) }
                            header(HttpHeaders.Accept, ContentType.Application.Json)
                            header(HttpHeaders.ContentType, ContentType.Application.Json)
                            body = RenewTokenBody(
                                appVersion = "15.7",
                                osType = "Android",
                                deviceId = deviceId
                            )
                        }
                        // This check runs after the renew call returns: when no access token is
                        // stored, customerCodeFlag is cleared.
                        if (Preferences.token.isEmpty()) {
                            Preferences.customerCodeFlag = false
                        }
                        // A null result yields null, so the interceptor receives no new tokens.
                        // Otherwise the new set holds the access, refresh and both corp tokens
                        // from the response.
                        data.result?.let { token ->
                            Log.d("result corp ", "${data.result}")
                            BearerTokens(
                                accessToken = token.token,
                                refreshToken = token.refreshToken,
                                corpToken = token.corpToken,
                                corpTokenPaltel = token.corpTokenPaltel,
                            )
                        }
                    } catch (e: Exception) {
                        Log.d("mdxkansd", "adncjsd")
                        // Network and parsing failures also end in null instead of propagating out
                        // of the refresh.
                        Timber.e(e)
                        null
                    }
                }

            }
        }
        install(JsonFeature) {
            serializer = ParamsKotlinxSerializer(json)
        }
        install(DefaultRequest) {
            header(HttpHeaders.ContentType, ContentType.Application.Json)
        }
        install(Logging) {
            // Pretty-prints JSON bodies before logging them
            logger = object : Logger {
                override fun log(message: String) {
                    var format = message
                    try {
                        // Only messages that start with { or [ after trimming are parsed and
                        // re-indented by two spaces. Anything that fails to parse is logged as
                        // received.
                        if (message.trim().startsWith("{")) {
                            val json = JSONObject(message)
                            format = json.toString(2)
                        } else if (message.trim().startsWith("[")) {
                            val json = JSONArray(message)
                            format = json.toString(2)
                        }
                    } catch (e: Exception) {
                        // Do nothing
                    }
                    Timber.tag("HttpClient:").d(format)
                }
            }
            level = LogLevel.NONE
        }
    }


    fun getDefaultHeaders(): Map<String, String> {
        // Lang is the stored language upper-cased, so en becomes EN.
        return mutableMapOf(
            "Channel" to "MobileApp",
            "Lang" to Preferences.language.uppercase(),
            "DeviceID" to deviceId
        )
    }

    fun authHeaders(isCorp: Boolean): Map<String, String> {
        // Built fresh on each call, so the values match whatever session Preferences holds at that
        // moment.
        val headers: MutableMap<String, String> = mutableMapOf(
            "Authorization" to Preferences.token.toBearer(),
            "Refresh-Token" to Preferences.refreshToken
        )

        Preferences.switchToken.let {
            if (it.isNotBlank()) {
                headers["Switch-Token"] = it
            }
        }
        // For corp calls, Individual-token is corpToken when the stored provider equals the Jawwal
        // ordinal and corpTokenPaltel otherwise. For example, a corp call with a stored switch
        // token gives seven entries: Authorization, Refresh-Token, Switch-Token, Individual-token
        // and the three default headers.
        if (isCorp) {
            headers["Individual-token"] =
                if (Preferences.provider == ProviderType.Jawwal.ordinal) corpToken else corpTokenPaltel
        }

        // The defaults are added last, so on a shared key they would replace the auth value.
        headers.putAll(getDefaultHeaders())
        return headers
    }
}
