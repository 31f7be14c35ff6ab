/*
 * Lists the three usage categories: internet, minutes and SMS.
 */
package ac.jawwal.info.ui.program.usage.index.model

enum class UsageType {
    INTERNET, MINUTES, SMS
}
