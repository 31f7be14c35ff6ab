/*
 * Serializable model pairing a string key with a list of Value entries.
 */
package ac.jawwal.info.ui.main.others.terms.model

import kotlinx.serialization.Serializable

@Serializable
data class TermsResult (
    val key: String,
    val value: List<Value>
)
