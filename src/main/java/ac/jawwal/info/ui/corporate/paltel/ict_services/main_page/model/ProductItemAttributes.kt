/*
 * Holds one attribute's name, value, type and visibility flag, for JSON decoding and passing
 * between Android components.
 */
package ac.jawwal.info.ui.corporate.paltel.ict_services.main_page.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so JSON missing any of these keys still decodes.
 */
@Serializable
@Parcelize
data class ProductItemAttributes(
    var name: String = "",
    var value: String = "",
    var type: String = "",
    var isShown: Boolean?=true
) : Parcelable
