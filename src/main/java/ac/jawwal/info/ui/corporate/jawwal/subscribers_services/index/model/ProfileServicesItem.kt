/*
 * A profile services navigation entry that passes its title, icon, graph, destination and args to
 * DestinationInfo, fixing the second and last arguments to null and false.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers_services.index.model

import ac.jawwal.info.ui.main.services.model.DestinationInfo

import android.os.Bundle

class ProfileServicesItem(
    title: String,
    icon: Int,
    graphId: Int,
    destId: Int,
    args: Bundle = Bundle(),
    var serviceType: ProfileCategoryTypes? = null,
    var rootItems: String? = null
) : DestinationInfo(title, null, graphId, destId, args, icon, false)
