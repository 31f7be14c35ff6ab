/*
 * Carries one bill detail entry as an immutable serializable value.
 */
package ac.jawwal.info.ui.bills.details.model

import kotlinx.serialization.Serializable

/**
 * Defaults make every field optional when decoding.
 */
@Serializable
data class BillDetails(
    val detailAmount: String = "",
    val detailId: Int = 0,
    val categoryId: Int = 0,
    val detailName: String = "",
    val infoId: String = ""
)
