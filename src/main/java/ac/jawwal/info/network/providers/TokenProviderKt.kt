@file:JvmName("TokenProviderKt")

package ac.jawwal.info.network.providers

/**
 * Adds a bearer [TokenProvider] configured by [block] to the [TokenInterceptor].
 * @see [BearerAuthConfig]
 */

fun TokenInterceptor.bearer(block: BearerAuthConfig.() -> Unit) {
    // Each call appends a further provider rather than replacing earlier ones; block runs before
    // the provider is built.
    val config = BearerAuthConfig().apply(block)
    providers.add(
        TokenProvider(
            refreshTokens = config.refreshTokens,
            loadTokens = config.loadTokens,
            sendWithoutRequestCallback = config.sendWithoutRequest,
            realm = config.realm
        )
    )
}
