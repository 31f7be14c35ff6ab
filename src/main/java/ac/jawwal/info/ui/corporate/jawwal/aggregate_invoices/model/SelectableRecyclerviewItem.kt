/*
 * Serializable list entry pairing a title with a mutable checked flag.
 */
package ac.jawwal.info.ui.corporate.jawwal.aggregate_invoices.model

import kotlinx.serialization.Serializable

/**
 * isChecked is a var, so selection changes in place; it starts false.
 */
@Serializable
data class SelectableRecyclerviewItem(
    val title: String,
    var isChecked: Boolean = false
)
