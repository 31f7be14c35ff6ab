/*
 * Holds one bill's amount, due date, cycle, number, status and type, with defaults so kotlinx
 * deserialization accepts missing fields.
 */
package ac.jawwal.info.ui.main.home.model

import kotlinx.serialization.Serializable

@Serializable
data class Bill(
    val amount: Double = 0.0,
    val dueDate: String = "",
    val cycle: String = "",
    val billNo: Int = 0,
    val status: Boolean = true,
    val billType: String = ""
) : java.io.Serializable {

    // 1 for "p", 0 for "u", 2 for any other bill type
    fun getBillStatus(): Int {
        // Exact, case-sensitive match, so the default empty billType yields 2.
        return when (this.billType) {
            "p" -> 1
            "u" -> 0
            else -> 2
        }
    }
}
