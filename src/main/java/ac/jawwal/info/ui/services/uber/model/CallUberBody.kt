/*
 * Serializable request body that carries a single pin code string, encoded through
 * kotlinx.serialization.
 */
package ac.jawwal.info.ui.services.uber.model

import kotlinx.serialization.Serializable

@Serializable
data class CallUberBody(val pinCode: String)
