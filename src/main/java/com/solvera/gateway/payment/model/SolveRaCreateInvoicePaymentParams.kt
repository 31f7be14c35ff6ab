/*
 * Serializable parameter set with string identifiers, a hash, and a list of invoices, each given
 * as a string-to-string map.
 */
package com.solvera.gateway.payment.model

import kotlinx.serialization.Serializable

/**
 * Only invoices has no default, so it must always be supplied, while fixedLineNum defaults to
 * null.
 */
@Serializable
data class SolveRaCreateInvoicePaymentParams(
    val msisdn: String = "",
    val WalletNumber: String = "",
    val invoices: List<Map<String,String>>,
    val deviceId: String = "",
    val lang: String = "",
    val hash: String = "",
    val fixedLineNum: String? = null
)
