/*
 * Wraps a nullable mutable OpenBill list for serialization and Parcelable passing; a missing list
 * decodes as null.
 */
package ac.jawwal.info.ui.bills.index.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class PaltelUnpaidBillsResponse(val bills: MutableList<OpenBill>? = null) : Parcelable
