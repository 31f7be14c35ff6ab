/*
 * Serializable bill model whose computed properties shorten the number, format the total and
 * attach each category's matching bills.
 */
package ac.jawwal.info.ui.bills.details.model

import ac.jawwal.info.utils.GeneralUtils
import kotlinx.serialization.Serializable

@Serializable
data class BillResponse(
    val billId: String = "",
    val bills: List<BillDetails> = listOf(),
    val categories: List<BillCategory> = listOf(),
    val vat: String = "",
    var isOpen: Boolean = false,
    var msisdn: String = "",
    var total: String = ""
) {
    /**
     * takeLast keeps the final 9 characters of a 12-character value; shorter values come back
     * whole.
     */
    val displayMsisdn: String get() = msisdn.takeLast(9)
    val formatedTotal get() = GeneralUtils.formatPrice(total.toDouble())
    val mapCategories: List<BillCategory> get() {
        val list: MutableList<BillCategory> = ArrayList()
        categories.forEach { category ->
            category.bills = bills.filter { it.categoryId == category.categoryId }
            list.add(category)
        }
        return list
    }
}
