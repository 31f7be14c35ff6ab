/*
 * Holds combo bundle lists decoded from JSON and passed between Android components as a
 * Parcelable.
 */
package ac.jawwal.info.ui.services.combo_bundles.main.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key threeG fills internet, and the three lists are required, while absent note and
 * renew fields decode as empty strings.
 */
@Parcelize
@Serializable
data class ComboBundlesResponse(
    @SerialName("threeG")
    var internet: List<ComboBundle>,
    var minutes: List<ComboBundle>,
    var sms: List<ComboBundle>,
    val extraNote: String = "",
    val extraNoteLink: String = "",
    val renewId: String = ""
) : Parcelable
