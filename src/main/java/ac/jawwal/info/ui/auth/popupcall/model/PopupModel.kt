/*
 * Carries title, description, product, channel, price, content type and optional icon, route and
 * link values exchanged as JSON through kotlinx.serialization.
 */
package ac.jawwal.info.ui.auth.popupcall.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so JSON missing any key still decodes; SerialName maps the
 * capitalized ProductId and Subscribe properties to the keys productId and subscribe.
 */
@Serializable
data class PopupModel(
    @SerialName("title")
    val title:String  = "",
    @SerialName("description")
    val description:String  = "",
    @SerialName("productId")
    val ProductId:String  = "",
    @SerialName("icon")
    val icon:String?  = null,
    @SerialName("channelId")
    val channelId:String  = "",
    @SerialName("subscribe")
    val Subscribe:Boolean = false,
    @SerialName("price")
    val price:Double = 0.0,
    @SerialName("contentType")
    val contentType:String  = "",
    @SerialName("routeId")
    val routeId:String?  = null,
    @SerialName("link")
    val link:String?  = null
)
