/*
 * Serializable payload pairing an order id with an optional amount string.
 */
package com.solvera.gateway.payment.model

import kotlinx.serialization.Serializable

@Serializable
data class Order(
    val orderId : String, val amount : String?
)
