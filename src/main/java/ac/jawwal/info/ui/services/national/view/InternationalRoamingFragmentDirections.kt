/*
 * Builds the navigation directions for the international roaming screen. One action carries an
 * optional country and destination number as arguments, and the other carries no arguments.
 * Callers reach both only through the companion factories, because the constructor is private.
 */
package ac.jawwal.info.ui.services.national.view

import ac.jawwal.info.R
import ac.jawwal.info.ui.services.national.model.Country
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable

class InternationalRoamingFragmentDirections private constructor() {
  private data class InternationalOffer(
    public val country: Country? = null,
    public val destMsisdn: String? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.international_offer

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Whether Country is Parcelable or Serializable is checked by reflection when the bundle
        // is built. If Country is neither, no "country" entry is written.
        if (Parcelable::class.java.isAssignableFrom(Country::class.java)) {
          result.putParcelable("country", this.country as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Country::class.java)) {
          result.putSerializable("country", this.country as Serializable?)
        }
        // destMsisdn is put even when it is null, so the bundle holds the key with a null value.
        result.putString("destMsisdn", this.destMsisdn)
        return result
      }
  }

  public companion object {
    public fun internationalOffer(country: Country? = null, destMsisdn: String? = null):
        NavDirections = InternationalOffer(country, destMsisdn)

    public fun rvTravelingTips(): NavDirections =
        ActionOnlyNavDirections(R.id.rvTraveling_tips)
  }
}
