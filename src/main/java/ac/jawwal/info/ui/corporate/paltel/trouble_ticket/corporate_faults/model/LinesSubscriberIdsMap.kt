/*
 * Parcelable pair linking a line code to its subscription id, so it can travel in a Bundle.
 */
package ac.jawwal.info.ui.corporate.paltel.trouble_ticket.corporate_faults.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LinesSubscriberIdsMap(
    val lineCode: String,
    val subscriptionId: String,
) : Parcelable
