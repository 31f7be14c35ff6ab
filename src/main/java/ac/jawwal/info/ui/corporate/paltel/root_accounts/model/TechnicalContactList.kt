/*
 * Holds one technical contact's name, email and contact number, serializable by kotlinx and
 * parcelable on Android.
 */
package ac.jawwal.info.ui.corporate.paltel.root_accounts.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class TechnicalContactList(val name: String = "",
    val email: String = "",
    val contactNo: String = "") : Parcelable
