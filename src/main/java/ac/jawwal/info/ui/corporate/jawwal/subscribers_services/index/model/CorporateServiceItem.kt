/*
 * Extends DestinationInfo with two optional, mutable service-kind tags, one from each category
 * enum. Title, icon, graph, destination, arguments and iconRes go to the base constructor, with
 * iconRes passed last.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers_services.index.model

import ac.jawwal.info.ui.main.services.model.DestinationInfo
import android.os.Bundle
import androidx.annotation.IdRes
import androidx.annotation.NavigationRes

class CorporateServiceItem(
    title: String,
    icon: String? = null,
    @IdRes iconRes: Int? = null,
    @NavigationRes graphId: Int,
    @IdRes destId: Int,
    args: Bundle = Bundle(),
    serviceType: BundleCategoryType? = null,
    serviceTypePaltel : BundleCategoryTypePaltel? = null
) : DestinationInfo(title, icon, graphId, destId, args,iconRes) {

    var serviceType: BundleCategoryType? = serviceType
    var serviceTypePaltel: BundleCategoryTypePaltel? = serviceTypePaltel
}
