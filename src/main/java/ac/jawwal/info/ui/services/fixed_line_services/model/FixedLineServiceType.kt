/*
 * Lists the two kinds of fixed-line service change: location or number.
 */
package ac.jawwal.info.ui.services.fixed_line_services.model

enum class FixedLineServiceType {
    CHANGE_LOCATION,
    CHANGE_NUMBER
}
