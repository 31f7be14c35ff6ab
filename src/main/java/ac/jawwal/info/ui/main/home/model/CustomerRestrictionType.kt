/*
 * Restriction kinds with integer codes, where NONE uses -1 and BLOCKED uses 0.
 */
package ac.jawwal.info.ui.main.home.model

enum class CustomerRestrictionType(val value: Int) {
    BLOCKED(0),
    BLACKLIST(1),
    REVENUE_ASSURANCE(2),
    NONE(-1)
}
