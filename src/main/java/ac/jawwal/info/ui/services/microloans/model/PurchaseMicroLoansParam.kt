/*
 * Pairs a loan id with a price; serialized keys keep the capitalized property names.
 */
package ac.jawwal.info.ui.services.microloans.model

import kotlinx.serialization.Serializable

@Serializable
data class PurchaseMicroLoansParam(
    val LoanId: String,
    val Price: Double
)
