/*
 * Groups one subscriber number's active services, invoice data and profile into one
 * kotlinx-serializable value.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers.model

import ac.jawwal.info.ui.main.services.model.ActiveService
import kotlinx.serialization.Serializable

/**
 * Because simNumber has a default, decoding accepts input without it; profile and simNumber can be
 * changed after construction.
 */
@Serializable
data class SubscribersNumberDetails(
    val assets: List<ActiveService>,
    val invoices: InvoicesWithUnPaid,
    var profile: Subscriber,
    var simNumber: String = ""
)
