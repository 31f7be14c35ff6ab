/*
 * Builds a display label for a serializable, parcelable product record that holds master fields,
 * an optional chosen sub-product and that sub-product's details. appendDetailsToProductName joins,
 * with commas, the non-null currentValue of each product detail, then the selected sub-product's
 * name, then the sub-product's non-null detail values, and puts them in parentheses after
 * productName.
 */
package ac.jawwal.info.ui.corporate.paltel.ict_services.section_products.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class SectionProduct(
    /* Master-level details */
    var productId: String = "",
    var productName: String = "",
    var hasAttributes: Boolean = false,
    var price: String = "",
    var currency: String = "",
    var isSelected: Boolean = false,
    var productDetails: MutableList<ProductDetail>? = null,
    var subProducts: List<SubProduct>? = null,
    /* Details relative to sub-product selected by user */
    var selectedSubProductId: String? = null,
    var subProductDetails: List<ProductDetail>? = null,
    var isLoading: Boolean = false
) : Parcelable {

    fun appendDetailsToProductName(): String {
        // Only details with a non-null currentValue count, so a null or empty productDetails list
        // leaves hasDetails false.
        val hasDetails = productDetails?.any { it.currentValue != null } == true
        var details = ""
        if (hasDetails) {
            details = productDetails.orEmpty()
                .filter { it.currentValue != null }
                .map { it.currentValue }
                .joinToString(separator = ", ")
        }
        selectedSubProductId?.let {
            val subProductName = subProducts?.firstOrNull { subProduct ->
                subProduct.productId == it
            }?.productName
            // The comma is added only when product details were written, so detail Red and
            // sub-product Pro give Red, Pro.
            details = if (hasDetails) {
                "$details, $subProductName"
            } else {
                "$details$subProductName"
            }
        }
        subProductDetails?.let {
            val subDetails = it
                .filter { detail -> detail.currentValue != null }
                .map { detail -> detail.currentValue }
                .joinToString(separator = ", ")
            if (subDetails.isNotEmpty()) {
                details = if (details.isNotEmpty()) "$details, $subDetails" else subDetails
            }
        }
        // With details Red, Pro and 5GB, a product named Router becomes Router (Red, Pro, 5GB),
        // while blank details return the bare name.
        return if (details.isNotBlank()) "$productName ($details)" else productName
    }
}
