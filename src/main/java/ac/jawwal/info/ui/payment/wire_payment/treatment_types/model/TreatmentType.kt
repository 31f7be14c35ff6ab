/*
 * Holds one selectable option: its code, an optional sub-type code, a label resource and a mutable
 * selection flag.
 */
package ac.jawwal.info.ui.payment.wire_payment.treatment_types.model

import androidx.annotation.StringRes

data class TreatmentType(
    val value: String,
    val addToSubAccountOrNumberType: String = "",
    @StringRes
    val textRes: Int,
    var isSelected: Boolean = false
)
