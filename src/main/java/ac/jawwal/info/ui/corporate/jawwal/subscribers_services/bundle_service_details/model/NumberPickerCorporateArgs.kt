/*
 * Bundles the values a corporate subscriber number picker is opened with: adapter type, selection
 * API type, account and sub-account numbers, sub-bundle service details and an optional subscriber
 * filter.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers_services.bundle_service_details.model

import ac.jawwal.info.ui.corporate.jawwal.subscribers.adapter.SubscriberAdapterType
import ac.jawwal.info.ui.corporate.jawwal.subscribers.model.SelectedSubscribersFilter
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.mcn_connect_your_line.model.MultipleSelectionApiType
import kotlinx.serialization.Serializable

@Serializable
data class NumberPickerCorporateArgs(
    val type: SubscriberAdapterType,
    val multipleSelectionApiType: MultipleSelectionApiType? = MultipleSelectionApiType.MCN,
    val accountNumber: String,
    var subBundleServiceId: String = "",
    val subBundleServiceType: String? = null,
    val selectedSubscribersFilter: SelectedSubscribersFilter? = null,
    val serviceType: String? = null,
    val subAccountNumber: String = ""
) : java.io.Serializable
