/*
 * Carries one deduction record as strings plus a flag, which can be passed in an Android Parcel or
 * encoded with kotlinx.serialization.
 */
package ac.jawwal.info.ui.services.balance_history.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so decoding with kotlinx.serialization can omit any key; icon may
 * still arrive as null.
 */
@Parcelize
@Serializable
data class deductionResult(
    val deductionDate: String = "",
    val deductionType: String = "",
    val isDeduction: Boolean = false,
    val icon: String? = "",
    val chargeValue: String = "",
    val deductionTime: String = "",
): Parcelable
