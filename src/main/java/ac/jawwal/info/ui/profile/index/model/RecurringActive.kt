/*
 * Serializable recurring service with SIM details. Only recurringService has no default value.
 */
package ac.jawwal.info.ui.profile.index.model

import kotlinx.serialization.Serializable

@Serializable
data class RecurringActive(
    val recurringService: RecurringServices,
    val isEsim: Boolean? = null,
    val simNo: String = "",
    val hasBo: Boolean = false
)
