/*
 * Serializable request body for token generation; both fields default to empty strings.
 */
package com.solvera.gateway.payment.model

import kotlinx.serialization.Serializable

@Serializable
data class SolveRaGenerateTokenParams(
    val apiKey: String = "",
    val deviceId: String = ""
)
