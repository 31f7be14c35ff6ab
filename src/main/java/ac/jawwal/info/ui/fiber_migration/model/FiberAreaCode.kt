/*
 * Maps numeric eligibility codes to area colours; a null or unknown code, such as 5, becomes
 * Yellow.
 */
package ac.jawwal.info.ui.fiber_migration.model

enum class FiberAreaCode(val eligibilityCode: Int) {
    Yellow(-1),
    Green(0),
    Brown(1);

    companion object {
        fun fromCode(code: Int?) = entries.find { it.eligibilityCode == code } ?: Yellow
    }
}
