/*
 * Request payload holding the price, plus an optional card id and destination number that both
 * default to null.
 */
package ac.jawwal.info.ui.services.sim_swap.payment_methods.model

import kotlinx.serialization.Serializable

@Serializable
data class GenerateCyberSourceSimSwapPaymentUrl(
    val price: String,

    val cardId: String? = null,

    val destMsisdn: String? = null
) : java.io.Serializable
