/*
 * Builds the navigation directions for the two roaming destinations. Each companion factory wraps
 * its optional arguments in a private data class that implements NavDirections. That class pairs a
 * fixed action id with a new Bundle built each time arguments is read. Null arguments are still
 * written to the Bundle under their keys.
 */
package ac.jawwal.info.ui.services.roaming

import ac.jawwal.info.R
import ac.jawwal.info.ui.services.national.model.Country
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class RoamingFragmentDirections private constructor() {
  private data class International(
    val destMsisdn: String? = null,
  ) : NavDirections {
    override
    val actionId: Int = R.id.international

    override
    val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("destMsisdn", this.destMsisdn)
        return result
      }
  }

  private data class InternationalOffer(
    val country: Country? = null,
    val destMsisdn: String? = null,
  ) : NavDirections {
    override
    val actionId: Int = R.id.international_offer

    override
    val arguments: Bundle
      get() {
        val result = Bundle()
        // Country is stored through whichever marshalling interface it implements, with Parcelable
        // checked first; if it implements neither, the country key is left out of the Bundle.
        if (Parcelable::class.java.isAssignableFrom(Country::class.java)) {
          result.putParcelable("country", this.country as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Country::class.java)) {
          result.putSerializable("country", this.country as Serializable?)
        }
        result.putString("destMsisdn", this.destMsisdn)
        return result
      }
  }

  companion object {
    fun international(destMsisdn: String? = null): NavDirections = International(destMsisdn)

    fun internationalOffer(country: Country? = null, destMsisdn: String? = null): NavDirections =
        InternationalOffer(country, destMsisdn)
  }
}
