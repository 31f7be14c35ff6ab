/*
 * A bill record that gives every field a default, so kotlinx deserialization accepts input with
 * any field absent.
 */
package ac.jawwal.info.ui.paltel_main.home.model

import ac.jawwal.info.base.view.DiffItem
import kotlinx.serialization.Serializable

@Serializable
data class PaltelBill(
    val amount: Double = 0.0,
    val dueDate: String = "",
    val cycle: String = "",
    val billNo: Int = 0,
    val status: Boolean = false,
    var isAllowedToReconnect: Boolean = false,

    var numbers: List<String>? = null,
    var dueAmounts: String? = null,

    var isEmpty: Boolean = false
) : java.io.Serializable, DiffItem {
    /**
     * Returns billNo as the diff identity, so bills built from defaults all share the id 0.
     */
    override val diffId: Any get() {
        return billNo
    }

}
