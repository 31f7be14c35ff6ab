/*
 * Keeps session tokens in Preferences and two corporate tokens in memory, and the corporate
 * getters read the in-memory copy first and fall back to the stored one. Saving bearer tokens
 * writes the access and refresh tokens, then each corporate token, and persists a corporate token
 * only if one was already stored. Logout clears the stored tokens, the profile fields, both
 * corporate tokens and the switch token. Separate helpers fetch the messaging token, probe a URL
 * with a HEAD request and store a hashed subscription key.
 */
package ac.jawwal.info.network.helpers

import ac.jawwal.info.network.providers.BearerTokens
import ac.jawwal.info.ui.auth.login.model.HashLogin
import ac.jawwal.info.utils.Preferences
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.net.HttpURLConnection
import java.net.URL
import java.util.Calendar
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object TokenUtils {

    /**
     * These hold the corporate tokens for this process only, and an empty value makes the getters
     * fall back to Preferences.
     */
    private var tempCorpToken: String = ""
    private var tempCorpTokenPaltel: String = ""

    val corpToken: String
        get() {
            return if (tempCorpToken.isBlank()) Preferences.corpToken else tempCorpToken
        }

    val corpTokenPaltel: String
        get() {
            return if (tempCorpTokenPaltel.isBlank()) Preferences.corpTokenPaltel else tempCorpTokenPaltel
        }

    fun saveToken(bearerTokens: BearerTokens) {
        bearerTokens.let { token ->
            saveToken(
                token = token.accessToken,
                refreshToken = token.refreshToken, msisdn = null
            )
            // rememberMe is read before anything is saved, so a token is persisted only if an
            // earlier one was already stored; otherwise it stays in memory.
            saveCorpToken(
                corpToken = token.corpToken,
                rememberMe = Preferences.corpToken.isNotBlank()
            )
            saveCorpTokenPaltel(
                token.corpTokenPaltel,
                rememberMe = Preferences.corpTokenPaltel.isNotBlank()
            )
        }
    }

    fun saveToken(token: String, refreshToken: String, msisdn: String? = null) {
        Preferences.token = token
        Preferences.refreshToken = refreshToken
        // A null msisdn leaves the stored logged number unchanged.
        msisdn?.let { Preferences.loggedMsisdn = it }
    }

    fun removeToken() {
        // The removals inside run happen whatever removeKey returns.
        Preferences.removeKey("token", true).run {
            Preferences.removeKey("refreshToken", true)
            Preferences.removeKey("profile_image", true)
            Preferences.loggedMsisdn = ""
            Preferences.switchMsisdn = ""
            Preferences.fullName = ""
            removeCorpToken()
            removeCorpTokenPaltel()
            removeSwitchToken()
        }
    }

    fun saveSwitchToken(switchToken: String, msisdn: String? = null) {
        Preferences.switchToken = switchToken
        msisdn?.let { Preferences.switchMsisdn = it }
    }

    fun removeSwitchToken() {
        Preferences.removeKey("switchToken", true)
        Preferences.removeKey("switchMsisdn")
    }

    fun saveCorpToken(corpToken: String?, rememberMe: Boolean) {
        // A null token changes nothing; otherwise memory always takes the token, and Preferences
        // takes it only when rememberMe is true.
        corpToken?.let {
            tempCorpToken = it.apply {
                if (rememberMe) {
                    Preferences.corpToken = this@apply
                }
            }
        }
    }

    fun saveCorpTokenPaltel(corpToken: String?, rememberMe: Boolean) {
        corpToken?.let {
            tempCorpTokenPaltel = it.apply {
                if (rememberMe) {
                    Preferences.corpTokenPaltel = this@apply
                }
            }
        }
    }

    fun removeCorpTokenPaltel() {
        tempCorpTokenPaltel = ""
        Preferences.removeKey("corpTokenPaltel", true)
    }

    fun removeCorpToken() {
        tempCorpToken = ""
        Preferences.removeKey("corpToken", true)
    }

    fun String.toBearer(): String {
        return "Bearer $this"
    }

    /**
     * The JVM name is changed because the extension above compiles to the same toBearer(String)
     * signature.
     */
    @JvmName("toBearerOf") fun toBearer(token: String) = token.toBearer()

    suspend fun getFCMToken(): String {
        return suspendCoroutine { result ->
            if (FirebaseMessaging.getInstance().isAutoInitEnabled)
                FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        Preferences.fcmToken = task.result
                        result.resume(task.result ?: "")
                    } else {
                        result.resume("")
                    }
                }
            else result.resume("")
        }
    }

    suspend fun canConnect(url: String): Boolean {
        return suspendCoroutine { result ->
            val conn =
                FirebasePerfUrlConnection.instrument(URL(url).openConnection()) as HttpURLConnection
            // Redirects are not followed, so a 3xx reply gives false, and only a 200 reply gives
            // true.
            conn.instanceFollowRedirects = false

            conn.requestMethod = "HEAD"
            conn.setRequestProperty(
                "User-Agent",
                "Mozilla/5.0 (Windows; U; Windows NT 6.0; en-US; rv:1.9.1.2) Gecko/20090729 Firefox/3.5.2 (.NET CLR 3.5.30729)"
            )

            // Reading responseCode performs the request synchronously on the calling thread.
            if (conn.responseCode == HttpURLConnection.HTTP_OK) {
                result.resume(true)
            } else {
                result.resume(false)
            }
        }
    }

    fun initSubscriptionKeyHashing() {
        (ApiExtension.deviceId + Calendar.getInstance().time).let {
            Preferences.subscriptionKey = HashLogin.msisdnHashing(it)
        }
    }
}
