/*
 * Carries the optional Country and destination number between navigation destinations as a Bundle
 * or a SavedStateHandle, under the keys "country" and "destMsisdn". Writing checks at run time
 * whether Country implements Parcelable or Serializable and stores it with the matching call.
 * Reading casts the stored value back, and throws UnsupportedOperationException when Country
 * implements neither. Both fields are nullable and default to null, so an absent key and a key
 * stored as null give the same result.
 */
package ac.jawwal.info.ui.services.offer_international.view

import ac.jawwal.info.ui.services.national.model.Country
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * Filled by the international_offer actions of RoamingFragment and InternationalRoamingFragment.
 */
data class InternationalOfferRoamingFragmentArgs(
  val country: Country? = null,
  val destMsisdn: String? = null
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // If Country implements neither interface, no "country" entry is written at all, so fromBundle
    // later gives null for it.
    if (Parcelable::class.java.isAssignableFrom(Country::class.java)) {
      result.putParcelable("country", this.country as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Country::class.java)) {
      result.putSerializable("country", this.country as Serializable?)
    }
    // A null destMsisdn is still written under its key, so the key is present on the receiving
    // side with a null value.
    result.putString("destMsisdn", this.destMsisdn)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Country::class.java)) {
      result.set("country", this.country as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Country::class.java)) {
      result.set("country", this.country as Serializable?)
    }
    result.set("destMsisdn", this.destMsisdn)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): InternationalOfferRoamingFragmentArgs {
      // Without the class loader the Bundle can't rebuild a custom Parcelable class such as
      // Country when it is read.
      bundle.setClassLoader(InternationalOfferRoamingFragmentArgs::class.java.classLoader)
      val __country : Country?
      if (bundle.containsKey("country")) {
        if (Parcelable::class.java.isAssignableFrom(Country::class.java) ||
            Serializable::class.java.isAssignableFrom(Country::class.java)) {
          // A present key holding null is accepted, because the field is nullable; there is no
          // non-null check as in WebViewFragmentArgs.
          __country = bundle.get("country") as Country?
        } else {
          throw UnsupportedOperationException(Country::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __country = null
      }
      // containsKey separates an absent key from a present one, but both paths end in null when
      // nothing was stored.
      val __destMsisdn : String? = if (bundle.containsKey("destMsisdn")) bundle.getString("destMsisdn") else null
      return InternationalOfferRoamingFragmentArgs(__country, __destMsisdn)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): InternationalOfferRoamingFragmentArgs {
      val __country : Country?
      if (savedStateHandle.contains("country")) {
        if (Parcelable::class.java.isAssignableFrom(Country::class.java) ||
            Serializable::class.java.isAssignableFrom(Country::class.java)) {
          // Unlike fromBundle, no class loader is set here; the handle returns whatever object was
          // stored, cast to Country.
          __country = savedStateHandle.get<Country?>("country")
        } else {
          throw UnsupportedOperationException(Country::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __country = null
      }
      val __destMsisdn : String? = if (savedStateHandle.contains("destMsisdn")) savedStateHandle["destMsisdn"] else null
      return InternationalOfferRoamingFragmentArgs(__country, __destMsisdn)
    }
  }
}
