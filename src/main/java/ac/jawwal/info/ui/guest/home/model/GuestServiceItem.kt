/*
 * Describes one guest home service entry: its title, an icon given as a resource or URL, and the
 * graph, destination and argument bundle to navigate to.
 */
package ac.jawwal.info.ui.guest.home.model

import android.os.Bundle
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes

data class GuestServiceItem(
    @StringRes val titleRes: Int,
    @DrawableRes val iconRes: Int? = null,
    val iconUrl: String? = null,
    val isFiber: Boolean = false,
    val subTitle: String = "",
    @IdRes val graphId: Int,
    @IdRes val destId: Int,
    val args: Bundle = Bundle()
)
