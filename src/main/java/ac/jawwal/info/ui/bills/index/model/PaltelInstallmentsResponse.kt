/*
 * Wraps a nullable mutable list of Installment values so it can be serialized and passed as a
 * Parcelable.
 */
package ac.jawwal.info.ui.bills.index.model

import ac.jawwal.info.ui.bills.installment.model.Installment
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class PaltelInstallmentsResponse(val installments: MutableList<Installment>? = null) :
    Parcelable
