/*
 * Builds the navigation action that leads from the subscribers screen to the services destination.
 * The outer class has a private constructor and Services is private, so the companion's services
 * function is the only way to obtain the action. It returns a NavDirections with actionId
 * R.id.services, whose arguments Bundle is rebuilt from the stored values on every read.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers.view

import ac.jawwal.info.R
import ac.jawwal.info.ui.corporate.jawwal.root_accounts.model.RootAccount
import ac.jawwal.info.ui.corporate.jawwal.sub_accounts.model.SubAccount
import ac.jawwal.info.ui.corporate.jawwal.subscribers.model.Subscriber
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.index.model.ServiceClientType

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable

class SubscribersFragmentDirections private constructor() {
    /**
     * Only serviceClientType and serviceType are non-null; the other four values may be null and
     * are still written under their keys.
     */
    private data class Services(
        val serviceClientType: ServiceClientType,
        val rootAccount: RootAccount?,
        val rootAccounts: Array<RootAccount>?,
        val subAccounts: Array<SubAccount>?,
        val subscriberObject: Subscriber?,
        val serviceType: String
    ) : NavDirections {
        override val actionId: Int = R.id.services
        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // serviceClientType is required: if its class is neither Parcelable nor
                // Serializable, reading arguments throws UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(ServiceClientType::class.java)) {
                    result.putParcelable("serviceClientType", this.serviceClientType as
                            Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ServiceClientType::class.java)) {
                    result.putSerializable("serviceClientType", this.serviceClientType as
                            Serializable)
                } else {
                    throw UnsupportedOperationException(ServiceClientType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // For the optional root account and subscriber, a class implementing neither
                // interface is left out of the Bundle instead of causing an exception.
                if (Parcelable::class.java.isAssignableFrom(RootAccount::class.java)) {
                    result.putParcelable("root_account", this.rootAccount as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(RootAccount::class.java)) {
                    result.putSerializable("root_account", this.rootAccount as Serializable?)
                }
                // Both arrays are written as Parcelable arrays; a null array is stored under its
                // key as null.
                result.putParcelableArray("root_accounts", this.rootAccounts)
                result.putParcelableArray("sub_accounts", this.subAccounts)
                if (Parcelable::class.java.isAssignableFrom(Subscriber::class.java)) {
                    result.putParcelable("subscriber_object", this.subscriberObject as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Subscriber::class.java)) {
                    result.putSerializable("subscriber_object", this.subscriberObject as
                            Serializable?)
                }
                result.putString("service_type", this.serviceType)
                return result
            }
    }

    companion object {
        /**
         * With the defaults, callers need to pass only serviceClientType. For example,
         * services(type) yields a Bundle with null account, array and subscriber entries and
         * service_type set to an empty string.
         */
        fun services(
            serviceClientType: ServiceClientType,
            rootAccount: RootAccount? = null,
            rootAccounts: Array<RootAccount>? = null,
            subAccounts: Array<SubAccount>? = null,
            subscriberObject: Subscriber? = null,
            serviceType: String = ""
        ): NavDirections = Services(serviceClientType, rootAccount, rootAccounts, subAccounts, subscriberObject, serviceType)
    }
}
