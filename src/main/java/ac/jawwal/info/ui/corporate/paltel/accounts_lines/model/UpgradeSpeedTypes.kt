/*
 * Two speed-change kinds, each carrying an English value and an Arabic label.
 */
package ac.jawwal.info.ui.corporate.paltel.accounts_lines.model

enum class UpgradeSpeedTypes(val value: String, val valueAr: String) {
    UPGRADE("Upgrade", "رفع السرعة"),
    DOWNGRADE("Downgrade", "خفض السرعة")
}
