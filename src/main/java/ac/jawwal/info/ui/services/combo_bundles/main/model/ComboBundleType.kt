/*
 * Lists the two bundle periods, each carrying its lowercase string value.
 */
package ac.jawwal.info.ui.services.combo_bundles.main.model

enum class ComboBundleType(val value: String) {
    WEEKLY("weekly"),
    MONTHLY("monthly")
}
