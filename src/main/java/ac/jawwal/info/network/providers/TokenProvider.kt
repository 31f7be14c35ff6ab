/*
 * Attaches authentication headers to outgoing Ktor requests and refreshes tokens, using suspend
 * callbacks given at construction. addRequestHeaders loads the current tokens and picks a header
 * set by whether the request URL is a corp URL. refreshToken gets new tokens from the refresh
 * callback and saves them through TokenUtils.
 */
package ac.jawwal.info.network.providers

import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.network.helpers.TokenUtils
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.headers
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HeadersBuilder
import io.ktor.http.auth.HttpAuthHeader

class TokenProvider(
    private val refreshTokens: suspend (response: HttpResponse) -> BearerTokens?,
    private val loadTokens: suspend () -> BearerTokens?,
    private val sendWithoutRequestCallback: (request: HttpRequestBuilder) -> Boolean = { true },
    private val realm: String?
) {
    fun sendWithoutRequest(request: HttpRequestBuilder): Boolean =
        sendWithoutRequestCallback(request)

    fun isApplicable(auth: HttpAuthHeader): Boolean = true

    suspend fun addRequestHeaders(request: HttpRequestBuilder) {
        // When no tokens load, the request goes out without any of these headers.
        val tokens = loadTokens() ?: return
        request.headers {
            if (ApiExtension.isCorpUrl(request.url.build()))  {
                // list of needed tokens for authentication to corp
                addToken("Switch-Token",tokens.switchToken)
                // A null corpToken leaves Authorization unset in this branch, since addToken skips
                // null values.
                addToken("Authorization",tokens.corpToken?.let { TokenUtils.toBearer(it) })
                addToken("Individual-token",tokens.accessToken)
            } else {
                //list of needed tokens for hisabi endpoints
                addToken("Authorization",TokenUtils.toBearer(tokens.accessToken))
                addToken("Switch-Token",tokens.switchToken)
            }

        }
    }

    private fun HeadersBuilder.addToken(key: String, value: String?) {
        // Null or blank values are dropped, and removing first keeps one value per name, so a
        // later add for a key replaces the earlier one.
        if (!value.isNullOrBlank()) {
            if (contains(key)) remove(key)
            append(key, value)
        }
    }

    suspend fun refreshToken(response: HttpResponse): Boolean {
        // Returns false, saving nothing, when the refresh callback yields null.
        val tokens = refreshTokens(response) ?: return false
        TokenUtils.saveToken(tokens)
        return true
    }
}
