/*
 * Extends DestinationInfo with an app link, an icon URL, free text, optional navigation directions
 * and an OtherType. Each secondary constructor fills a different subset of these and leaves the
 * rest at their defaults, so callers pick an overload by the data they have. The last two
 * overloads delegate to earlier ones and then overwrite fields.
 */
package ac.jawwal.info.ui.main.others.main.model

import ac.jawwal.info.ui.main.services.model.DestinationInfo

import android.os.Bundle

import androidx.navigation.NavDirections

class OtherItem : DestinationInfo {
    var appLink: String = ""
    var iconUrl: String? = ""
    /**
     * Holds either a description or a web view URL, depending on which constructor built the item.
     */
    var content: String = ""

    var navigationDirection: NavDirections? = null
    /**
     * Stays OTHER unless a constructor sets it; OthersVH treats only APPS differently.
     */
    var otherType: OtherType = OtherType.OTHER

    /**
     * This is the only overload that passes titleRes together with otherType; the Int-title
     * constructor below delegates here with icon set to null.
     */
    constructor(
        title: String = "",
        titleRes: Int? = null,
        icon: String?,
        graphId: Int,
        destId: Int,
        otherType: OtherType = OtherType.OTHER,
    ) : super(
        title = title,
        icon = icon,
        graphId = graphId,
        destId = destId,
        titleRes = titleRes
    ) {
        this.otherType = otherType
    }

    constructor(
        title: String,
        icon: String?,
        graphId: Int,
        destId: Int,
        otherType: OtherType = OtherType.OTHER,
        content: String,
    ) : super(
        title = title,
        icon = icon,
        graphId = graphId,
        destId = destId,
    ) {
        this.otherType = otherType
        this.content = content
    }

    /**
     * args and iconRes go to the parent positionally, and otherType stays OTHER.
     */
    constructor(
        title: String,
        icon: String?,
        graphId: Int,
        destId: Int,
        args: Bundle = Bundle(),
        navigationDirection: NavDirections? = null,
        iconRes: Int? = null
    ) : super(title, icon, graphId, destId, args, iconRes) {
        this.navigationDirection = navigationDirection
    }

    constructor(
        title: String,
        icon: String?,
        graphId: Int,
        destId: Int,
        args: Bundle = Bundle(),
        navigationDirection: NavDirections? = null,
        iconRes: Int? = null,
        content: String
    ) : super(title, icon, graphId, destId, args, iconRes) {
        this.content = content
        this.navigationDirection = navigationDirection
    }

    constructor(
        title: String,
        icon: String?,
        graphId: Int,
        destId: Int,
        iconUrl: String?,
        appLink: String?,
        otherType: OtherType = OtherType.OTHER,
        titleRes: Int? = null
    ) : super(
        title = title,
        icon = icon,
        graphId = graphId,
        destId = destId,
        titleRes = titleRes
    ) {
        this.iconUrl = iconUrl
        // A null appLink keeps the empty default.
        appLink?.let { this.appLink = it }
        this.otherType = otherType
    }

    /**
     * Delegates to the args/navigation overload above, mapping themeIcon to icon and the Int icon
     * to iconRes. It then overwrites otherType with webViewType and content with webViewUrl.
     */
    constructor(
        title: String,
        themeIcon: String?,
        nextNavGraphId: Int,
        nextDestinationId: Int,
        nextDirections: NavDirections? = null,
        webViewType: OtherType = OtherType.OTHER,
        webViewUrl: String = "",
        icon: Int? = null,
    ) : this(title, themeIcon, nextNavGraphId, nextDestinationId, navigationDirection = nextDirections, iconRes = icon) {
        this.otherType = webViewType
        this.content = webViewUrl
    }

    /**
     * The Int title is stored as titleRes with title left empty, and description goes into
     * content.
     */
    constructor(title: Int, description: String, graphId: Int, destinationId: Int, type: OtherType = OtherType.OTHER) :
        this(titleRes = title, icon = null, graphId = graphId, destId = destinationId, otherType = type) {
        this.content = description
    }

}
