/*
 * Parcelable row data for UsageAdapter; UsageVH shows its title and iconUrl, not icon.
 */
package ac.jawwal.info.ui.program.usage.index.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UsageBundle(
    val title: String,
    val icon: Int,
    val type: UsageType,
    val iconUrl: String = ""
) : Parcelable
