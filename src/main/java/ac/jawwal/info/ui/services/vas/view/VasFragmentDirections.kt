/*
 * Builds the navigation action that opens the VAS details destination with an Offer as its
 * argument. Callers get it only through the companion factory. The private data class keeps the
 * offer and packs it into a fresh Bundle under the key "offer" each time its arguments are read.
 */
package ac.jawwal.info.ui.services.vas.view

import ac.jawwal.info.R
import ac.jawwal.info.ui.main.home.model.Offer
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class VasFragmentDirections private constructor() {
    companion object {
        fun vasDetails(offer: Offer): NavDirections = VasDetails(offer)
    }

    private data class VasDetails(val offer: Offer) : NavDirections {
        override val actionId: Int = R.id.vas_details

        override val arguments: Bundle
            get() = Bundle().apply {
                // The Offer class is checked at run time, with Parcelable tried before
                // Serializable; a class that is neither throws when the arguments are read, not
                // when the action is built.
                if (Parcelable::class.java.isAssignableFrom(Offer::class.java)) {
                    putParcelable("offer", offer as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Offer::class.java)) {
                    putSerializable("offer", offer as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        Offer::class.java.name + " must implement Parcelable or Serializable or must be an Enum.",
                    )
                }
            }
    }
}
