/*
 * Settings screen entry that carries a navigation graph and destination through DestinationInfo,
 * tagged with a SettingsType.
 */
package ac.jawwal.info.ui.main.others.settings.model

import ac.jawwal.info.ui.main.services.model.DestinationInfo

class SettingsItem(
    title: String = "",
    icon: String?,
    iconRes: Int? = null, // for local icon
    graphId: Int,
    destId: Int,
    titleRes: Int? = null, //for local res
    var settingsType: SettingsType = SettingsType.INTERNET_SETTINGS,
) : DestinationInfo(title, icon, graphId, destId, iconRes = iconRes, titleRes = titleRes) {
    /**
     * Uses only local resources: Icon becomes iconRes, Title becomes titleRes, the remote icon is
     * null, and the title stays empty.
     */
    constructor(BackgroundColor: String, Icon: Int? = null, Navigation: Int, Destination: Int, Title: Int, type: SettingsType) :
        this(icon = null, iconRes = Icon, graphId = Navigation, destId = Destination, titleRes = Title, settingsType = type)
}
