/*
 * Serializable request body for creating a recharge payment; every field defaults to an empty
 * string except fixedLineNum, which defaults to null.
 */
package com.solvera.gateway.payment.model

import kotlinx.serialization.Serializable

@Serializable
data class SolveRaCreateRechargePaymentParams(
    val srcNum: String = "",
    val destNum: String = "",
    val WalletNumber: String = "",
    val amount: String = "",
    val deviceId: String = "",
    val lang: String = "",
    val hash: String = "",
    val fixedLineNum: String? = null
)
