package ac.jawwal.info.ui.offer.view

import ac.jawwal.info.ui.main.services.model.PaltelService
import ac.jawwal.info.ui.offer.model.OfferDetails
import ac.jawwal.info.ui.services.bill_services.model.BillService
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * Holds the nine values passed to the offer details screen and converts them to and from a Bundle
 * or a SavedStateHandle under fixed string keys; every field has a default, so a caller may set
 * any subset, and a field that is left unset reads back as null or false.
 */
data class OfferDetailsFragmentArgs(
      val offer: OfferDetails? = null, val paltelService: PaltelService? = null, val billService: BillService? = null, val paltelServiceCategory: String? = null, val renew: Boolean = false,
      val campaignName: String? = null, val offerId: String? = null, val callPaymentTypes: Boolean = false, val destMsisdn: String? = null) : NavArgs {
    /**
     * The casts below can only run in the branch whose isAssignableFrom test proved at runtime
     * that the class is Parcelable or Serializable, so the warning is suppressed.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a class implementing both is stored with
        // putParcelable; if it implements neither, no "offer" key is written and fromBundle later
        // yields null for it.
        if (Parcelable::class.java.isAssignableFrom(OfferDetails::class.java)) {
            // A null offer is still written under the key, so containsKey("offer") is true on the
            // reading side and the value read back is null.
            result.putParcelable("offer", this.offer as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(OfferDetails::class.java)) {
            result.putSerializable("offer", this.offer as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(PaltelService::class.java)) {
            result.putParcelable("paltelService", this.paltelService as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PaltelService::class.java)) {
            result.putSerializable("paltelService", this.paltelService as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(BillService::class.java)) {
            result.putParcelable("billService", this.billService as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(BillService::class.java)) {
            result.putSerializable("billService", this.billService as Serializable?)
        }
        // Strings and booleans need no type test; the keys must match the ones fromBundle and
        // fromSavedStateHandle look up, or the value silently falls back to its default.
        result.putString("paltelServiceCategory", this.paltelServiceCategory)
        // Booleans are always written, so a round trip of renew = false stores an explicit false
        // rather than omitting the key.
        result.putBoolean("renew", this.renew)
        result.putString("campaignName", this.campaignName)
        result.putString("offerId", this.offerId)
        result.putBoolean("callPaymentTypes", this.callPaymentTypes)
        result.putString("destMsisdn", this.destMsisdn)
        return result
    }

    /**
     * Mirrors toBundle key for key but fills a SavedStateHandle, so fromSavedStateHandle can
     * rebuild an equal instance from it.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // The same Parcelable-then-Serializable order as toBundle; a class matching neither leaves
        // "offer" unset in the handle.
        if (Parcelable::class.java.isAssignableFrom(OfferDetails::class.java)) {
            result.set("offer", this.offer as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(OfferDetails::class.java)) {
            result.set("offer", this.offer as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(PaltelService::class.java)) {
            result.set("paltelService", this.paltelService as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PaltelService::class.java)) {
            result.set("paltelService", this.paltelService as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(BillService::class.java)) {
            result.set("billService", this.billService as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(BillService::class.java)) {
            result.set("billService", this.billService as Serializable?)
        }
        // A null string is stored as an entry with a null value, which fromSavedStateHandle
        // accepts for the nullable fields.
        result.set("paltelServiceCategory", this.paltelServiceCategory)
        // Storing the Boolean here is what keeps the null check in fromSavedStateHandle from
        // firing on a round trip.
        result.set("renew", this.renew)
        result.set("campaignName", this.campaignName)
        result.set("offerId", this.offerId)
        result.set("callPaymentTypes", this.callPaymentTypes)
        result.set("destMsisdn", this.destMsisdn)
        return result
    }

    /**
     * The factory methods read each key only if present, so a Bundle or handle missing every key
     * produces an instance equal to OfferDetailsFragmentArgs().
     */
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OfferDetailsFragmentArgs {
            // Parcelable values in the bundle are unmarshalled with this class loader, so the
            // app's own classes such as OfferDetails can be found when the bundle is read.
            bundle.classLoader = OfferDetailsFragmentArgs::class.java.classLoader
            val __offer : OfferDetails?
            if (bundle.containsKey("offer")) {
                // Any value stored under a present key must come from a Parcelable or Serializable
                // class; otherwise reading throws instead of returning null, unlike an absent key.
                if (Parcelable::class.java.isAssignableFrom(OfferDetails::class.java) ||
                            Serializable::class.java.isAssignableFrom(OfferDetails::class.java)) {
                    // The cast accepts null, so an explicit null under "offer" gives a null offer;
                    // a value of another type would fail the cast.
                    __offer = bundle.get("offer") as OfferDetails?
                } else {
                    // The message also mentions Enum, but the check itself only tests Parcelable
                    // and Serializable.
                    throw UnsupportedOperationException(OfferDetails::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // Absent key means the constructor default of null, matching what toBundle writes
                // for an unset field.
                __offer = null
            }
            val __paltelService : PaltelService?
            if (bundle.containsKey("paltelService")) {
                if (Parcelable::class.java.isAssignableFrom(PaltelService::class.java) ||
                            Serializable::class.java.isAssignableFrom(PaltelService::class.java)) {
                    __paltelService = bundle.get("paltelService") as PaltelService?
                } else {
                    throw UnsupportedOperationException(PaltelService::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __paltelService = null
            }
            val __billService : BillService?
            if (bundle.containsKey("billService")) {
                if (Parcelable::class.java.isAssignableFrom(BillService::class.java) ||
                            Serializable::class.java.isAssignableFrom(BillService::class.java)) {
                    __billService = bundle.get("billService") as BillService?
                } else {
                    throw UnsupportedOperationException(BillService::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __billService = null
            }
            val __paltelServiceCategory : String?
            if (bundle.containsKey("paltelServiceCategory")) {
                // A present key holding null gives null here, the same as an absent key.
                __paltelServiceCategory = bundle.getString("paltelServiceCategory")
            } else {
                __paltelServiceCategory = null
            }
            val __renew : Boolean
            if (bundle.containsKey("renew")) {
                // getBoolean returns false when the stored value is missing, so both branches
                // agree on false as the default.
                __renew = bundle.getBoolean("renew")
            } else {
                __renew = false
            }
            val __campaignName : String?
            if (bundle.containsKey("campaignName")) {
                __campaignName = bundle.getString("campaignName")
            } else {
                __campaignName = null
            }
            val __offerId : String?
            if (bundle.containsKey("offerId")) {
                __offerId = bundle.getString("offerId")
            } else {
                __offerId = null
            }
            val __callPaymentTypes : Boolean
            if (bundle.containsKey("callPaymentTypes")) {
                __callPaymentTypes = bundle.getBoolean("callPaymentTypes")
            } else {
                __callPaymentTypes = false
            }
            val __destMsisdn : String?
            if (bundle.containsKey("destMsisdn")) {
                __destMsisdn = bundle.getString("destMsisdn")
            } else {
                __destMsisdn = null
            }
            // Arguments are passed by position, so their order must follow the constructor's
            // parameter order exactly.
            return OfferDetailsFragmentArgs(__offer, __paltelService, __billService, __paltelServiceCategory,
                __renew, __campaignName, __offerId, __callPaymentTypes, __destMsisdn)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OfferDetailsFragmentArgs {
            // Unlike fromBundle, no class loader is set, because the handle holds objects rather
            // than a parcel to unmarshal.
            val __offer : OfferDetails?
            if (savedStateHandle.contains("offer")) {
                if (Parcelable::class.java.isAssignableFrom(OfferDetails::class.java) ||
                            Serializable::class.java.isAssignableFrom(OfferDetails::class.java)) {
                    // A present key with a null value yields a null offer; only the booleans below
                    // reject null.
                    __offer = savedStateHandle.get<OfferDetails?>("offer")
                } else {
                    throw UnsupportedOperationException(OfferDetails::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __offer = null
            }
            val __paltelService : PaltelService?
            if (savedStateHandle.contains("paltelService")) {
                if (Parcelable::class.java.isAssignableFrom(PaltelService::class.java) ||
                            Serializable::class.java.isAssignableFrom(PaltelService::class.java)) {
                    __paltelService = savedStateHandle.get<PaltelService?>("paltelService")
                } else {
                    throw UnsupportedOperationException(PaltelService::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __paltelService = null
            }
            val __billService : BillService?
            if (savedStateHandle.contains("billService")) {
                if (Parcelable::class.java.isAssignableFrom(BillService::class.java) ||
                            Serializable::class.java.isAssignableFrom(BillService::class.java)) {
                    __billService = savedStateHandle.get<BillService?>("billService")
                } else {
                    throw UnsupportedOperationException(BillService::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __billService = null
            }
            val __paltelServiceCategory : String?
            if (savedStateHandle.contains("paltelServiceCategory")) {
                __paltelServiceCategory = savedStateHandle.get<String?>("paltelServiceCategory")
            } else {
                __paltelServiceCategory = null
            }
            val __renew : Boolean?
            if (savedStateHandle.contains("renew")) {
                 // Typed as Boolean? so that a stored null can be detected; for example, a handle
                 // with "renew" set to null throws below, while a handle without "renew" gives
                 // false.
                 __renew = savedStateHandle["renew"]
                // A boolean field cannot hold null, so a present but null value is reported
                // instead of being turned into false.
                if (__renew == null) {
                    throw IllegalArgumentException("Argument \"renew\" of type boolean does not support null values")
                }
            } else {
                // Absent key falls back to the constructor default of false.
                __renew = false
            }
            val __campaignName : String?
            if (savedStateHandle.contains("campaignName")) {
                __campaignName = savedStateHandle.get<String?>("campaignName")
            } else {
                __campaignName = null
            }
            val __offerId : String?
            if (savedStateHandle.contains("offerId")) {
                __offerId = savedStateHandle.get<String?>("offerId")
            } else {
                __offerId = null
            }
            val __callPaymentTypes : Boolean?
            if (savedStateHandle.contains("callPaymentTypes")) {
                 // Same null rule as renew: present and null throws, absent gives false, present
                 // and true gives true.
                 __callPaymentTypes = savedStateHandle["callPaymentTypes"]
                if (__callPaymentTypes == null) {
                    throw IllegalArgumentException("Argument \"callPaymentTypes\" of type boolean does not support null values")
                }
            } else {
                __callPaymentTypes = false
            }
            val __destMsisdn : String?
            if (savedStateHandle.contains("destMsisdn")) {
                __destMsisdn = savedStateHandle.get<String?>("destMsisdn")
            } else {
                __destMsisdn = null
            }
            // Positional arguments again; the smart cast from Boolean? to Boolean is valid because
            // every path that reaches here either assigned false or passed the null check.
            return OfferDetailsFragmentArgs(__offer, __paltelService, __billService, __paltelServiceCategory,
                __renew, __campaignName, __offerId, __callPaymentTypes, __destMsisdn)
        }
    }
}
