/*
 * Builds the navigation request that opens the offer-details destination from the bundle-details
 * screen. Because the holder class is private, the companion's offerDetails is the only way to get
 * one. The holder keeps all nine arguments as an immutable value, and its arguments getter packs
 * them into a new Bundle on every read. Object arguments are stored as Parcelable or Serializable
 * according to their declared types. Strings and booleans are always written, so each of their
 * keys is present even when the value is null or false.
 */
package ac.jawwal.info.ui.program.bundle.view

import ac.jawwal.info.R
import ac.jawwal.info.ui.main.services.model.PaltelService
import ac.jawwal.info.ui.services.bill_services.model.BillService
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class BundleDetailsFragmentDirections private constructor() {
    /**
     * This class shares its name with the offer model, which is why the model is written with its
     * full package name throughout this file.
     */
    private data class OfferDetails(
        val offer: ac.jawwal.info.ui.offer.model.OfferDetails? = null,
        val paltelService: PaltelService? = null,
        val billService: BillService? = null,
        val paltelServiceCategory: String? = null,
        val renew: Boolean = false,
        val campaignName: String? = null,
        val offerId: String? = null,
        val callPaymentTypes: Boolean = false,
        val destMsisdn: String? = null
    ) : NavDirections {
        /**
         * This is a fixed id, and navigating with these directions needs the current graph to
         * resolve it to an action or destination.
         */
        override val actionId: Int = R.id.offer_details

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Each check uses the declared class, so an argument takes the same branch on
                // every call. A type that implements neither interface would be left out of the
                // Bundle.
                if (Parcelable::class.java.isAssignableFrom(ac.jawwal.info.ui.offer.model.OfferDetails::class.java)) {
                    result.putParcelable("offer", this.offer as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(
                        ac.jawwal.info.ui.offer.model.OfferDetails::class.java)) {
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
                // These are written unconditionally, so a receiver gets defaults instead of
                // missing entries. For example, offerDetails() alone yields renew=false and
                // offerId=null.
                result.putString("paltelServiceCategory", this.paltelServiceCategory)
                result.putBoolean("renew", this.renew)
                result.putString("campaignName", this.campaignName)
                result.putString("offerId", this.offerId)
                result.putBoolean("callPaymentTypes", this.callPaymentTypes)
                result.putString("destMsisdn", this.destMsisdn)
                return result
            }
    }

    companion object {
        /**
         * Every parameter has a default, so callers usually pass by name only what the target
         * needs. Because the holder is a data class, two results built from equal values compare
         * equal.
         */
        fun offerDetails(
            offer: ac.jawwal.info.ui.offer.model.OfferDetails? = null,
            paltelService: PaltelService? = null,
            billService: BillService? = null,
            paltelServiceCategory: String? = null,
            renew: Boolean = false,
            campaignName: String? = null,
            offerId: String? = null,
            callPaymentTypes: Boolean = false,
            destMsisdn: String? = null
        ): NavDirections = OfferDetails(offer, paltelService, billService,
                paltelServiceCategory, renew, campaignName, offerId, callPaymentTypes, destMsisdn)
    }
}
