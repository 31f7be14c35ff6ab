/*
 * Attaches auth headers to outgoing Ktor requests and handles 401 and 403 responses for the HTTP
 * client. When installed, headers from the registered token providers are added in the request
 * pipeline, and an HttpSend interceptor inspects each response. A 403 logs the user out, while a
 * 401 refreshes the token and resends the request once. The shared isRefreshingToken flag lets
 * concurrent 401s run only one refresh while the others poll until it clears.
 */
package ac.jawwal.info.network.providers

import ac.jawwal.info.network.helpers.ApiExtension
import io.ktor.client.HttpClient
import io.ktor.client.features.HttpClientFeature
import io.ktor.client.features.HttpSend
import io.ktor.client.features.feature
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.HttpRequestPipeline
import io.ktor.http.HttpStatusCode
import io.ktor.util.AttributeKey
import java.util.ArrayList
import java.util.HashSet
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.delay
import timber.log.Timber

typealias AuthHeaders = MutableMap<String, String>

class TokenInterceptor(val providers: MutableList<TokenProvider> = ArrayList()) {

    // Shared by every request on the client; compareAndSet below lets only one 401 handler at a
    // time run refreshToken.
    var isRefreshingToken = AtomicBoolean(false)

    companion object : HttpClientFeature<TokenInterceptor, TokenInterceptor> {
        override val key = AttributeKey<TokenInterceptor>("TokenInterceptor")
        override fun prepare(block: TokenInterceptor.() -> Unit): TokenInterceptor =
                TokenInterceptor().apply(block)

        override fun install(feature: TokenInterceptor, scope: HttpClient) {
            // In the State phase, only providers whose sendWithoutRequest returns true for this
            // request add their headers.
            scope.requestPipeline.intercept(HttpRequestPipeline.State) {
                feature.providers.filter {
                    it.sendWithoutRequest(context)
                }.forEach {
                    it.addRequestHeaders(context)
                }
            }
            // Marks retried requests so they are not handled again
            val circuitBreaker = AttributeKey<Unit>("auth-request")
            // If HttpSend is not installed, the safe call skips this interceptor, so no 401 or 403
            // handling happens.
            scope.feature(HttpSend)?.intercept { origin, context ->
                Timber.d("codeStatus: " + "${origin.request.attributes.contains(circuitBreaker)}, ${origin.response.status} ")
                // A resent request carries circuitBreaker, so a second 401 from it is returned as
                // is instead of refreshing again.
                if (origin.request.attributes.contains(circuitBreaker)) {
                    return@intercept origin
                }
                val call = origin
                when (call.response.status.value) {
                    HttpStatusCode.Forbidden.value -> {
                        ApiExtension.logout()
                        return@intercept origin
                    }

                    HttpStatusCode.Unauthorized.value -> {
                        val providersCopy = HashSet(feature.providers)
                        // Uses whichever provider the set yields first; with no providers, the 401
                        // call is returned unchanged.
                        val lastUsedProvider: TokenProvider = providersCopy.firstOrNull() ?: return@intercept call
                        if (!feature.isRefreshingToken.compareAndSet(false, true)) {
                            // Another coroutine is already refreshing, so this one waits and then
                            // falls through to the resend below.
                            waitUntilRefresh(feature)
                        } else {
                            try {
                                // A false result means the refresh failed, so the user is logged
                                // out and the 401 call is returned.
                                if (!lastUsedProvider.refreshToken(call.response)) {
                                    feature.isRefreshingToken.set(false)
                                    ApiExtension.logout(ApiExtension.isCorpUrl(call.request.url))
                                    return@intercept call
                                }
                            } catch (throwable: Exception) {
                                Timber.w(throwable)
                                return@intercept call
                            } finally {
                                // Runs on success, failure and exception alike, so waiting
                                // requests are never left polling until the timeout.
                                feature.isRefreshingToken.set(false)
                            }
                        }
                        providersCopy.remove(lastUsedProvider)
                        // Copies the original request and adds the provider's current headers
                        // before resending it.
                        val requestBuilder = HttpRequestBuilder()
                        requestBuilder.takeFrom(context)
                        lastUsedProvider.addRequestHeaders(requestBuilder)
                        requestBuilder.attributes.put(circuitBreaker, Unit)
                        return@intercept execute(requestBuilder)
                    }
                }
                return@intercept call
            }
        }

        // Polls the flag every checkPeriod ms. With the defaults it makes at most 151 checks, at
        // currentDelay 15000, 14900 down to 0, then returns false once currentDelay is -100. It
        // returns true as soon as the flag reads false.
        private suspend fun waitUntilRefresh(
                feature: TokenInterceptor,
                maxDelay: Long = 15000,
                checkPeriod: Long = 100
        ): Boolean {
            var currentDelay = maxDelay
            while (true) {
                if (currentDelay < 0) return false
                if (!feature.isRefreshingToken.get()) return true
                delay(checkPeriod)
                currentDelay -= checkPeriod
            }
        }

    }

}
