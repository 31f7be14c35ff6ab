/*
 * Serializable, parcelable record whose defaulted fields let decoding succeed when the name, city
 * code, date or commercial flag is absent.
 */
package ac.jawwal.info.ui.services.paltel_book.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class ContactHistory(
	val name: String = "",
	val cityCode: String = "",
	val date: String = "",
	val isCommercial: Boolean = false,
): Parcelable
