/*
 * Serializable singleton with no fields, so the response carries no data.
 */
package ac.jawwal.info.ui.main.home.model

import kotlinx.serialization.Serializable

@Serializable
object ChangeNumberResponse
