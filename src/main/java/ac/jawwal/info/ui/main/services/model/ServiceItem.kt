/*
 * Describes a navigable service entry: a DestinationInfo plus a service type and an optional
 * category.
 */
package ac.jawwal.info.ui.main.services.model

import ac.jawwal.info.ui.services.details.model.ServiceType
import android.os.Bundle
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.NavigationRes
import androidx.annotation.StringRes

/**
 * The backGround argument reaches DestinationInfo as isRamadan; the other arguments pass to it
 * under their own names.
 */
class ServiceItem(
    title: String,
    icon: String? = null,
    @DrawableRes iconRes: Int? = null,
    @NavigationRes graphId: Int,
    @IdRes destId: Int,
    args: Bundle = Bundle(),
    backGround: Boolean = false,
    serviceType: ServiceType = ServiceType.CALLS,
    category: PaltelServiceCategory? = null,
    @StringRes titleRes: Int? = null
) : DestinationInfo(
    title = title,
    icon = icon,
    iconRes = iconRes,
    graphId = graphId,
    destId = destId,
    args = args,
    isRamadan = backGround,
    titleRes = titleRes
) {
    /**
     * Unlike category, serviceType is mutable and can change after construction.
     */
    var serviceType: ServiceType = serviceType

    val category: PaltelServiceCategory? = category
}
