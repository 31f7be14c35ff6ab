/*
 * Kotlinx-serializable pair of a service code and a destMsisdn value.
 */
package ac.jawwal.info.ui.services.maddedha.model

import kotlinx.serialization.Serializable

@Serializable
data class SubscribeMaddedServiceParam(
    val serviceCode: String,
    val destMsisdn: String
)
