/*
 * Serializable wrapper around a single invoice number, defaulting to an empty string.
 */
package com.solvera.gateway.payment.model

import kotlinx.serialization.Serializable

@Serializable
data class Invoice(
    val invoiceNumber: String = ""
)
