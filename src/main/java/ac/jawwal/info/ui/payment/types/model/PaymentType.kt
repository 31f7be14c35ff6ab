/*
 * Models one selectable payment option: its kind, a name value, images and mutable checked and
 * enabled flags. It can travel via Parcelable, kotlinx serialization or Java serialization.
 */
package ac.jawwal.info.ui.payment.types.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class PaymentType(
    val type: PaymentTypes,
    var nameRes: Int,
    val image: Int,
    val imageUrl: String? = null,
    var checked: Boolean = false,
    val subImage: Int? = 0,
    var isEnable: Boolean = true
) : Parcelable, java.io.Serializable
