/*
 * Holds one eligible product record: a source product name and speed, a target product name and
 * speed, an ID and an icon.
 */
package ac.jawwal.info.ui.corporate.paltel.accounts_lines.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so decoding input that lacks any key still succeeds; Parcelize
 * lets instances travel in Android Bundles.
 */
@Serializable
@Parcelize
data class EligibleResponse(
    val productId: String? = null,
    val sourceProductName: String? = null,
    val sourceSpeedValue: String? = null,
    val sourceSpeedUnit: String? = null,
    val productName: String? = null,
    val targetSpeedValue: String? = null,
    val targetSpeedUnit: String? = null,
    val icon: String? = null
) : Parcelable
