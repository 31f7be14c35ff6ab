/*
 * Describes one bill service by string resource id, type and active flag.
 */
package ac.jawwal.info.ui.services.bill_services.model

import kotlinx.serialization.Serializable

@Serializable
data class BillService(
    val nameRes: Int,
    val type: BillServiceType,
    val isActive: Boolean
) : java.io.Serializable
