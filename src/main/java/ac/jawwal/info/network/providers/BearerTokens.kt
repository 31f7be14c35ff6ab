package ac.jawwal.info.network.providers

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse

/** The tokens a signed-in user's requests carry. */
data class BearerTokens(
    val accessToken: String,
    val refreshToken: String,
    val switchToken: String? = null,
    val corpToken: String? = null,
    val corpTokenPaltel: String? = null,
)

/** Settings of one bearer [TokenProvider], filled by [bearer]. */
class BearerAuthConfig {
    internal var refreshTokens: suspend (response: HttpResponse) -> BearerTokens? = { null }
    internal var loadTokens: suspend () -> BearerTokens? = { null }
    internal var sendWithoutRequest: (HttpRequestBuilder) -> Boolean = { true }

    var realm: String? = null

    /** Called on a 401 to get fresh tokens; null means the session can't be renewed. */
    fun refreshTokens(block: suspend (response: HttpResponse) -> BearerTokens?) {
        refreshTokens = block
    }

    /** Gives the stored tokens; null when there are none. */
    fun loadTokens(block: suspend () -> BearerTokens?) {
        loadTokens = block
    }

    fun sendWithoutRequest(block: (HttpRequestBuilder) -> Boolean) {
        sendWithoutRequest = block
    }
}
