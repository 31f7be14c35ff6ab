/*
 * Holds a product decoded from serialized data with lower-case keys, parcelable for passing
 * between Android components, and builds a display name from its shown attributes.
 */
package ac.jawwal.info.ui.corporate.paltel.ict_services.main_page.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class ProductItem(
    @SerialName("productid")
    var productId: String = "",
    @SerialName("productname")
    var productName: String = "",
    @SerialName("parentitemid")
    var parentItemId: String? = null,
    @SerialName("itemattributes")
    var itemAttributes: List<ProductItemAttributes>? = null,
    var priceWithCurrency: String? = ""
) : Parcelable {

    /**
     * To append [productName] with the shown [itemAttributes] values.
     * The structure will look like productName (attr1, attr2,... attrN)
     */
    fun appendDetailsToProductName(): String {
        var productString = ""
        // Keeps attributes whose isShown is exactly true; a null list skips the loop.
        val shownAttributes = itemAttributes?.filter {
            it.isShown == true
        }
        shownAttributes?.forEachIndexed { index, product ->
            productString += product.value
            // No separator after the last value, so A and B give "A, B".
            if (shownAttributes.lastIndex != index)
                productString += ", "
        }
        // Blank output avoids empty parentheses, returning productName alone.
        return if (productString.isNotBlank())
            "$productName ($productString)"
        else
            productName
    }
}
