/*
 * Builds the navigation action to the details destination, carrying nine optional arguments in a
 * Bundle. The constructor is private, so callers go through details() in the companion, which
 * wraps its parameters in the private Details class. Each read of Details.arguments builds a new
 * Bundle whose keys are the parameter names. Each of the three model objects is stored as
 * Parcelable if its class implements Parcelable, else as Serializable if it implements that; if it
 * implements neither, no entry is written.
 */
package ac.jawwal.info.ui.offer.view

import ac.jawwal.info.R
import ac.jawwal.info.ui.main.services.model.PaltelService
import ac.jawwal.info.ui.offer.model.OfferDetails
import ac.jawwal.info.ui.services.bill_services.model.BillService
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class AllOffersFragmentDirections private constructor() {
    /**
     * Being a data class, two actions with the same arguments compare equal.
     */
    private data class Details(
        val offer: OfferDetails? = null,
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
         * Every action built here targets the same destination id, whatever arguments it carries.
         */
        override val actionId: Int = R.id.details

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // The check looks at the declared class, not the instance, so a null offer still
                // gets an entry under "offer", holding null.
                if (Parcelable::class.java.isAssignableFrom(OfferDetails::class.java)) {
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
                // Strings and booleans are written every time, so every key listed here exists in
                // the Bundle even when its value is null or false.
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
         * For example, details(offerId = "42") gives a Bundle with offerId "42", renew and
         * callPaymentTypes false, and the other string keys set to null.
         */
        fun details(
            offer: OfferDetails? = null,
            paltelService: PaltelService? = null,
            billService: BillService? = null,
            paltelServiceCategory: String? = null,
            renew: Boolean = false,
            campaignName: String? = null,
            offerId: String? = null,
            callPaymentTypes: Boolean = false,
            destMsisdn: String? = null
        ): NavDirections = Details(offer, paltelService, billService, paltelServiceCategory, renew,
            campaignName, offerId, callPaymentTypes, destMsisdn)
    }
}
