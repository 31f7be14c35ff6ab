/*
 * Builds the navigation action that opens the bundles list screen and packs its arguments into an
 * Android Bundle. A caller gets a NavDirections from the companion factory and passes it to a
 * NavController, which reads actionId and arguments. Each argument object is stored as Parcelable
 * when its class implements Parcelable, otherwise as Serializable, and the bundle keys shown here
 * must match the keys the destination reads.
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
import java.util.Arrays

/**
 * The private constructor means the class is never instantiated; callers go through the
 * companion's bundlesList factory.
 */
class BundleServiceDetailsFragmentDirections private constructor() {
  /**
   * This is a data class, but equals, hashCode and toString are written by hand so that the
   * subBundlesList array is compared, hashed and printed by its contents.
   */
  private data class BundlesList(
    public val numberPickerArgs: NumberPickerCorporateArgs,
    public val subBundlesList: Array<SubBundle>,
    public val rootAccount: RootAccount,
    public val serviceCategoryType: BundleCategoryType,
    public val serviceClientType: ServiceClientType,
    public val subscriberObject: Subscriber? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.bundles_list

    @Suppress("CHECKCAST")
    public override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(NumberPickerCorporateArgs::class.java)) {
        result.putParcelable("numberPickerArgs", this.numberPickerArgs as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(NumberPickerCorporateArgs::class.java)) {
        result.putSerializable("numberPickerArgs", this.numberPickerArgs as Serializable)
      } else {
        throw UnsupportedOperationException(NumberPickerCorporateArgs::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // The array is stored only as a Parcelable array and has no Serializable fallback, so
      // SubBundle elements must be Parcelable.
      result.putParcelableArray("subBundlesList", this.subBundlesList as Array<out
          Parcelable>)
      if (Parcelable::class.java.isAssignableFrom(RootAccount::class.java)) {
        // Two keys, root_account and subscriber_object, use snake case rather than the property
        // names, and the destination must read them under those exact keys.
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
      // The subscriber is optional. A null value is still put under its key, and if Subscriber
      // implements neither interface, the key is left out instead of throwing.
      if (Parcelable::class.java.isAssignableFrom(Subscriber::class.java)) {
        result.putParcelable("subscriber_object", this.subscriberObject as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Subscriber::class.java)) {
        result.putSerializable("subscriber_object", this.subscriberObject as Serializable?)
      }
      return result
    }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is BundlesList) return false
      if (numberPickerArgs != other.numberPickerArgs) return false
      // contentEquals compares the arrays element by element. A reference comparison would treat
      // two lists with the same bundles as different.
      if (!subBundlesList.contentEquals(other.subBundlesList)) return false
      if (rootAccount != other.rootAccount) return false
      if (serviceCategoryType != other.serviceCategoryType) return false
      if (serviceClientType != other.serviceClientType) return false
      if (subscriberObject != other.subscriberObject) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = numberPickerArgs.hashCode()
      // Hashing uses the usual multiply-by-31 chaining. Arrays with equal contents give the same
      // contentHashCode, which keeps hashCode consistent with equals.
      result = 31 * result + subBundlesList.contentHashCode()
      result = 31 * result + rootAccount.hashCode()
      result = 31 * result + serviceCategoryType.hashCode()
      result = 31 * result + serviceClientType.hashCode()
      // A null subscriber adds 0, so an action without a subscriber still hashes
      // deterministically.
      result = 31 * result + (subscriberObject?.hashCode() ?: 0)
      return result
    }

    public override fun toString(): String {
      return "BundlesList(numberPickerArgs=" + numberPickerArgs +
          ", subBundlesList=" + Arrays.toString(subBundlesList) +
          ", rootAccount=" + rootAccount +
          ", serviceCategoryType=" + serviceCategoryType +
          ", serviceClientType=" + serviceClientType +
          ", subscriberObject=" + subscriberObject +
          ")"
    }
  }

  public companion object {
    /**
     * This is the only way to create the action. The subscriber may be omitted, in which case it
     * is null.
     */
    public fun bundlesList(
      numberPickerArgs: NumberPickerCorporateArgs,
      subBundlesList: Array<SubBundle>,
      rootAccount: RootAccount,
      serviceCategoryType: BundleCategoryType,
      serviceClientType: ServiceClientType,
      subscriberObject: Subscriber? = null,
    ): NavDirections = BundlesList(numberPickerArgs,
        subBundlesList,
        rootAccount,
        serviceCategoryType,
        serviceClientType,
        subscriberObject)
  }
}
