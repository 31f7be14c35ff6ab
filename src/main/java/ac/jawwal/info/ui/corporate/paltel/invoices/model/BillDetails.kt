/*
 * Holds one bill line with every value kept as a string that defaults to empty; isOpen is its only
 * mutable field, and the class can be parcelled or serialized.
 */
package ac.jawwal.info.ui.corporate.paltel.invoices.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class BillDetails(
    val service_type: String = "",
    val invoiceSeqNo: String = "",
    val lineCode: String = "",
    val city: String = "",
    val installationDate: String = "",
    val installationFees: String = "",
    val price: String = "",
    val discount: String = "",
    val netPrice: String = "",
    var isOpen: Boolean = false
) : Parcelable, java.io.Serializable {

    /**
     * Returns service type, line code and city in that order; prices, dates and the invoice number
     * are left out.
     */
    fun getFilterItems(): Array<String> {
        return arrayOf(service_type, lineCode, city)
    }
}
