/*
 * Holds one selectable product, decoded from JSON with kotlinx.serialization and passed between
 * Android components as a Parcelable.
 */
package ac.jawwal.info.ui.corporate.paltel.ict_services.select_service.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Any JSON key that is absent falls back to its default (an empty string, false or null), and the
 * price lists are read from the key "priclistMapped".
 */
@Parcelize
@Serializable
data class MainProduct(
    val productId: String = "",
    val productName: String = "",
    val needSchedule: Boolean = false,
    val additionalAttributes: List<Attribute>? = null,
    var isAdditionalAttributesRequired: Boolean = false,
    @SerialName("priclistMapped") val priceListMapped: List<PriceList>? = null,
    val productSections: List<ProductSection>? = null
) : Parcelable
