/*
 * One bills-receiving option with an id and display text, serializable by kotlinx and
 * java.io.Serializable.
 */
package ac.jawwal.info.ui.guest.sub_new_request_auto_fill.model

import kotlinx.serialization.Serializable

@Serializable
data class ReceivingBillsType(
    val id: Int = 0,
    val text: String = "",
    val type: ReceivingBillsTypeEnum,
): java.io.Serializable
