/*
 * Serializable record pairing a Faf value with old and new MSISDN strings.
 */
package ac.jawwal.info.ui.services.selected_numbers.model

import kotlinx.serialization.Serializable

/**
 * Keys serialize with these exact capitalised names.
 */
@Serializable
data class ReplaceFafsParams(
    val Faf: String,
    val NewMsisdn: String,
    val OldMsisdn: String
)
