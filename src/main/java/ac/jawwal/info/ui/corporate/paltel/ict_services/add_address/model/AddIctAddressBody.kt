/*
 * Request body for adding an address to an account. Every field defaults to an empty string, and
 * it is both Parcelable and kotlinx-serializable.
 */
package ac.jawwal.info.ui.corporate.paltel.ict_services.add_address.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class AddIctAddressBody(
    val accountId: String = "",
    val district: String = "",
    val locality: String = "",
    val quarter: String = "",
    val nearTo: String = ""
):Parcelable
