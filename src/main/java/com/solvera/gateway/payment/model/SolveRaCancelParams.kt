/*
 * Serializable parameters with an OrderId, deviceId, lang and hash, each defaulting to an empty
 * string.
 */
package com.solvera.gateway.payment.model

import kotlinx.serialization.Serializable

@Serializable
data class SolveRaCancelParams(
    val OrderId: String = "",
    val deviceId: String = "",
    val lang: String = "",
    val hash: String = ""
)
