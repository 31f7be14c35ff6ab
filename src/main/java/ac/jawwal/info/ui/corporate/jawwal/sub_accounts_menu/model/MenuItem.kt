/*
 * Describes one menu row as resource ids: icon, title and destination.
 */
package ac.jawwal.info.ui.corporate.jawwal.sub_accounts_menu.model

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes

data class MenuItem(
    @DrawableRes val iconRes: Int,
    @StringRes val titleRes: Int,
    @IdRes val destination: Int
)
