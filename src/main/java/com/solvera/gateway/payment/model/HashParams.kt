/*
 * Serializable bundle of payment fields in which every property, including the nullable token,
 * defaults to an empty string, so any field may be left out.
 */
package com.solvera.gateway.payment.model

import kotlinx.serialization.Serializable

@Serializable
data class HashParams(
    val token: String? = "",
    val srcNum: String = "",
    val destNum: String = "",
    val WalletNumber: String = "",
    val amount: String = "",
    val deviceId: String = "",
    val lang: String = ""
)
