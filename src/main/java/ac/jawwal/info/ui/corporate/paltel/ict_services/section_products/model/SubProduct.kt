/*
 * Holds one sub-product's id, name, attribute flag, price and currency, which can be passed in
 * Android parcels and encoded with kotlinx.serialization.
 */
package ac.jawwal.info.ui.corporate.paltel.ict_services.section_products.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Each field has a default, so missing keys decode to empty strings or false instead of failing.
 */
@Parcelize
@Serializable
data class SubProduct(
    var productId: String = "",
    var productName: String = "",
    var hasAttributes: Boolean = false,
    var price: String = "",
    var currency: String = ""
) : Parcelable
