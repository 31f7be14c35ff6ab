/*
 * Holds one decoded server reply; each caller picks the subscriptions payload type T.
 */
package ac.jawwal.info.tawjihi.model

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so kotlinx.serialization leaves keys missing from the input as
 * null instead of failing.
 */
@Serializable
data class ResponseData<T>(
    val statusCode: Int? = null,
    var result: Boolean? = null,
    val subscriptions: T? = null,
    val date: String? = null,
    var issuanceDate: String? = null,
    val searchDate: String? = null,
    var exist: Boolean? = null,
    val token: String? = null,
    val refreshToken: String? = null,
    val msg: String? = null,
    val message: String? = null,
    var serverDate: String? = null,
)
