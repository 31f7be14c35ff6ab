/*
 * Describes one filter choice with a mutable selection flag, an optional status code and a title.
 */
package ac.jawwal.info.ui.corporate.jawwal.orders.model

data class FilterItem(var isSelected: Boolean = false, val status: Int? = null ,val titleRes: Int)
