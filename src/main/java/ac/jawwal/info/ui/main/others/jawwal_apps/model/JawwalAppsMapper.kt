package ac.jawwal.info.ui.main.others.jawwal_apps.model

import ac.jawwal.info.ui.main.others.main.model.OtherItem
import ac.jawwal.info.ui.main.others.main.model.OtherType

object JawwalAppsMapper {
    /**
     * A null or empty list gives an empty result; otherwise there is one item per app, in input
     * order.
     */
    fun mapJawwalAppsToServiceItem(apps: List<JawwalApp>?): List<OtherItem> {
        val out = mutableListOf<OtherItem>()
        apps?.forEach { app ->
            // The app icon is used both as the item's icon and its logo
            out += OtherItem(
                app.Content,
                app.Icon,
                0,
                0,
                app.Icon,
                app.URL,
                OtherType.APPS,
            )
        }
        return out
    }
}
