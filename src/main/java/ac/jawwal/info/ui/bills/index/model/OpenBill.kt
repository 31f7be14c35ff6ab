/*
 * Holds one open bill's data, serializable by both kotlinx.serialization and Java serialization,
 * and maps its status code to a number.
 */
package ac.jawwal.info.ui.bills.index.model

import java.util.Locale
import kotlinx.serialization.Serializable

@Serializable
data class OpenBill(
    val billNo: String = "",
    val dueDate: String = "",
    val amount: String = "",
    val status: String = "",
    val customerDebitSumm: String = "",
    val date: String = "",
    val isDue: Boolean = false,
    val isInstallment: Boolean = false,
    val amountToPay: String = "",
) : java.io.Serializable {
    /**
     * Case-insensitive: "P" or "p" gives 1, "U" gives 0, and any other status, empty included,
     * gives 2.
     */
    fun getBillStatus(): Int {
        return when (status.lowercase(Locale.getDefault())) {
            "p" -> 1
            "u" -> 0
            else -> 2
        }
    }
}
