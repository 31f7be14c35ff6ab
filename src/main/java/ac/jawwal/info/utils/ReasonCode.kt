/*
 * Holds a single reason code string, empty when none is supplied.
 */
package ac.jawwal.info.utils

data class ReasonCode(
    val reasonCode: String = ""
)
