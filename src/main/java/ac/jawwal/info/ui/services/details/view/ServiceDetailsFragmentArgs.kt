/*
 * Holds the navigation arguments for the service details screen: a ServiceType that defaults to
 * BARRING and an optional destMsisdn string. toBundle and toSavedStateHandle write both values
 * under the keys "serviceType" and "destMsisdn". fromBundle and fromSavedStateHandle read them
 * back under the same keys, so the key strings must match on both sides. A missing "serviceType"
 * key falls back to BARRING, but a key that is present with a null value is rejected.
 */
package ac.jawwal.info.ui.services.details.view

import ac.jawwal.info.ui.services.details.model.ServiceType

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

data class ServiceDetailsFragmentArgs(
    val serviceType: ServiceType = ServiceType.BARRING,
    val destMsisdn: String? = null,
) : NavArgs {
    fun toBundle(): Bundle {
        return Bundle().apply {
            when {
                // ServiceType implements Serializable and not Parcelable, so this check is false
                // and the Serializable branch below stores the value.
                Parcelable::class.java.isAssignableFrom(ServiceType::class.java) -> {
                    putParcelable("serviceType", this@ServiceDetailsFragmentArgs.serviceType as Parcelable)
                }
                Serializable::class.java.isAssignableFrom(ServiceType::class.java) -> {
                    putSerializable("serviceType", this@ServiceDetailsFragmentArgs.serviceType as Serializable)
                }
            }
            // A null destMsisdn is still stored, so the key is present with a null value.
            putString("destMsisdn", this@ServiceDetailsFragmentArgs.destMsisdn)
        }
    }

    /**
     * Mirrors toBundle, using the same keys and the same Serializable branch.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        return SavedStateHandle().apply {
            when {
                Parcelable::class.java.isAssignableFrom(ServiceType::class.java) -> {
                    set("serviceType", this@ServiceDetailsFragmentArgs.serviceType as Parcelable)
                }
                Serializable::class.java.isAssignableFrom(ServiceType::class.java) -> {
                    set("serviceType", this@ServiceDetailsFragmentArgs.serviceType as Serializable)
                }
            }
            set("destMsisdn", this@ServiceDetailsFragmentArgs.destMsisdn)
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ServiceDetailsFragmentArgs {
            // The class loader is set before reading so the Bundle can deserialize the ServiceType
            // value.
            bundle.classLoader = ServiceDetailsFragmentArgs::class.java.classLoader
            val tmpServiceType : ServiceType?
            if (bundle.containsKey("serviceType")) {
                if (Parcelable::class.java.isAssignableFrom(ServiceType::class.java) ||
                    Serializable::class.java.isAssignableFrom(ServiceType::class.java)
                ) {
                    // get returns an untyped value; the cast throws ClassCastException if
                    // something other than a ServiceType is stored under the key.
                    tmpServiceType = bundle.get("serviceType") as ServiceType?
                    if (tmpServiceType == null)
                        throw IllegalArgumentException("Argument \"serviceType\" is marked as non-null but was passed a null value.")
                } else {
                    // Cannot be reached with the current ServiceType, because it is Serializable
                    // and the check above is true.
                    throw UnsupportedOperationException(ServiceType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                tmpServiceType = ServiceType.BARRING
            }
            // destMsisdn has no presence check: getString returns null when the key is missing.
            return ServiceDetailsFragmentArgs(tmpServiceType, bundle.getString("destMsisdn"))
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ServiceDetailsFragmentArgs {
            val tmpServiceType : ServiceType?
            if (savedStateHandle.contains("serviceType")) {
                if (Parcelable::class.java.isAssignableFrom(ServiceType::class.java)|| Serializable::class.java.isAssignableFrom(ServiceType::class.java)) {
                    // The value is read as Any? and then cast, so a value of the wrong type throws
                    // ClassCastException.
                    tmpServiceType = savedStateHandle.get<Any?>("serviceType") as ServiceType?
                    if (tmpServiceType == null) {
                        throw IllegalArgumentException("Argument \"serviceType\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(ServiceType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                tmpServiceType = ServiceType.BARRING
            }

            return ServiceDetailsFragmentArgs(tmpServiceType, savedStateHandle.get<String?>("destMsisdn"))
        }
    }
}
