/*
 * Holds a hot offer's product id and type; Gson reads them from the capitalized JSON keys, while
 * kotlinx serialization would use the property names.
 */
package ac.jawwal.info.ui.offer.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class SubscribeFixedLineHotOffer(
    @SerializedName("ProductId")
    val productId: String,
    @SerializedName("ProductType")
    val productType: String
):java.io.Serializable
