/*
 * Serializable holder for a single policy text, which may be null.
 */
package ac.jawwal.info.ui.program.privacy_policy.model

import kotlinx.serialization.Serializable

@Serializable
data class Policy(
    val value: String?
)
