/*
 * Serializable envelope holding a response code, an optional message and an optional typed result.
 */
package com.solvera.gateway.payment.model

import kotlinx.serialization.Serializable

@Serializable
data class GeneralResponse<T>(
    val responseCode: Int,
    val responseMessage: String?,
    val result: T? = null
)
