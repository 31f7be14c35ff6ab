/*
 * Holds one package's identity, price and eKYC flag, serializable with kotlinx.serialization and
 * passable between Android components as a Parcelable.
 */
package ac.jawwal.info.ui.program.program_details.jawwal_program_details.current_program_details.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Missing fields decode to their defaults; only price may also be null.
 */
@Serializable
@Parcelize
data class EligiblePackage(
    val currency: String = "",
    val id: String = "",
    val name: String = "",
    val packageCode: String = "",
    val price: Int? = 0,
    val isRequiredEKYC: Boolean =false
) : Parcelable
