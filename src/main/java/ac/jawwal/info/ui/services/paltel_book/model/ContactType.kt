/*
 * Pairs an Int with a commercial flag; neither has a default, so both must be present when
 * decoding.
 */
package ac.jawwal.info.ui.services.paltel_book.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class ContactType(
	val nameRes: Int,
	val isCommercial: Boolean,
):Parcelable
