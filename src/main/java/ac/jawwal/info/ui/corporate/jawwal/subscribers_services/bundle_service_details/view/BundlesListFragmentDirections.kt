/*
 * Builds the navigation action that opens the bundle details destination and packs its arguments
 * into an Android Bundle. Callers get the action only through the companion's bundleDetails
 * factory, which returns the private BundleDetails as a plain NavDirections. The navigation
 * framework then reads actionId and arguments from it. Each argument goes under a fixed string
 * key, and the receiving screen must read it back with exactly the same key, including the
 * snake_case ones.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers_services.bundle_service_details.view

import ac.jawwal.info.R
import ac.jawwal.info.ui.corporate.jawwal.root_accounts.model.RootAccount
import ac.jawwal.info.ui.corporate.jawwal.subscribers.model.Subscriber
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.bundle_service_details.model.NumberPickerCorporateArgs
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.bundle_service_details.model.SubBundle
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.index.model.BundleCategoryType
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.index.model.ServiceClientType

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable

/**
 * The private constructor means this class is never instantiated; all access goes through the
 * companion object.
 */
class BundlesListFragmentDirections private constructor() {
  /**
   * As a data class, two actions holding equal values for all six arguments compare equal.
   */
  private data class BundleDetails(
    public val numberPickerArgs: NumberPickerCorporateArgs,
    public val selectedBundle: SubBundle,
    public val rootAccount: RootAccount,
    public val serviceCategoryType: BundleCategoryType,
    public val serviceClientType: ServiceClientType,
    public val subscriberObject: Subscriber? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.bundle_details

    /**
     * The getter runs on every read, so each access builds a fresh Bundle from the current
     * property values.
     */
    public override val arguments: Bundle
      /**
       * Silences the cast warnings below; each cast runs only after isAssignableFrom has confirmed
       * the class implements that interface.
       */
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The check is on the declared class, not the instance, and Parcelable is tried first, so
        // a type implementing both interfaces is stored with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(NumberPickerCorporateArgs::class.java)) {
          result.putParcelable("numberPickerArgs", this.numberPickerArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NumberPickerCorporateArgs::class.java)) {
          result.putSerializable("numberPickerArgs", this.numberPickerArgs as Serializable)
        } else {
          // A required argument whose type is neither Parcelable nor Serializable makes reading
          // arguments throw, not navigation setup.
          throw UnsupportedOperationException(NumberPickerCorporateArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(SubBundle::class.java)) {
          result.putParcelable("selectedBundle", this.selectedBundle as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SubBundle::class.java)) {
          result.putSerializable("selectedBundle", this.selectedBundle as Serializable)
        } else {
          throw UnsupportedOperationException(SubBundle::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(RootAccount::class.java)) {
          // The key is "root_account", not the property name, so the destination must read it
          // under that spelling.
          result.putParcelable("root_account", this.rootAccount as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RootAccount::class.java)) {
          result.putSerializable("root_account", this.rootAccount as Serializable)
        } else {
          throw UnsupportedOperationException(RootAccount::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(BundleCategoryType::class.java)) {
          result.putParcelable("serviceCategoryType", this.serviceCategoryType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BundleCategoryType::class.java)) {
          result.putSerializable("serviceCategoryType", this.serviceCategoryType as Serializable)
        } else {
          throw UnsupportedOperationException(BundleCategoryType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(ServiceClientType::class.java)) {
          result.putParcelable("serviceClientType", this.serviceClientType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ServiceClientType::class.java)) {
          result.putSerializable("serviceClientType", this.serviceClientType as Serializable)
        } else {
          throw UnsupportedOperationException(ServiceClientType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Unlike the five required values, this branch has no throwing else; if Subscriber matched
        // neither interface, the key would simply be absent.
        if (Parcelable::class.java.isAssignableFrom(Subscriber::class.java)) {
          // The nullable cast lets a null subscriber be stored as an explicit null under
          // "subscriber_object".
          result.putParcelable("subscriber_object", this.subscriberObject as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Subscriber::class.java)) {
          result.putSerializable("subscriber_object", this.subscriberObject as Serializable?)
        }
        return result
      }
  }

  companion object {
    /**
     * The single entry point; omitting subscriberObject leaves it null.
     */
    public fun bundleDetails(
      numberPickerArgs: NumberPickerCorporateArgs,
      selectedBundle: SubBundle,
      rootAccount: RootAccount,
      serviceCategoryType: BundleCategoryType,
      serviceClientType: ServiceClientType,
      subscriberObject: Subscriber? = null
    ): NavDirections = BundleDetails(
      numberPickerArgs,
      selectedBundle,
      rootAccount,
      serviceCategoryType,
      serviceClientType,
      subscriberObject
    )
  }
}
