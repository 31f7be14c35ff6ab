/*
 * Serializable body shared by the invoice and recharge confirm calls; all fields default to empty
 * strings.
 */
package com.solvera.gateway.payment.model

import kotlinx.serialization.Serializable

@Serializable
data class SolveRaPaymentParams(
    val OrderId: String = "",
    val otp: String = "",
    val deviceId: String = "",
    val lang: String = "",
    val hash: String = ""
)
