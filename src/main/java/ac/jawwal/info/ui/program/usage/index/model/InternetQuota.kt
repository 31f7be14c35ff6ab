/*
 * Parcelable entry pairing a title and integer icon with a UsageType; iconUrl defaults empty.
 */
package ac.jawwal.info.ui.program.usage.index.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InternetQuota(
    val title: String,
    val icon: Int,
    val type: UsageType,
    val iconUrl: String = ""
) : Parcelable
