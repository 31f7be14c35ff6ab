/*
 * Converts the app's offer and bundle models into OfferDetails or Offer, and builds the labelled
 * rows shown for an offer. mapAllOffers flattens the grouped offer lists into one list. The
 * toOfferDetails extensions copy fields from each source type and fill in defaults where the
 * source has no value. mapOfferDetails then turns an OfferDetails into validity and renewal rows,
 * using string resources from the given Context.
 */
package ac.jawwal.info.ui.offer.model

import ac.jawwal.info.R
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.bundle_service_details.model.SubBundle
import ac.jawwal.info.ui.main.home.model.CampaignOffer
import ac.jawwal.info.ui.main.home.model.Offer
import ac.jawwal.info.ui.main.services.model.PaltelService
import ac.jawwal.info.ui.services.offer_international.model.InternationalRoamingOffers
import android.content.Context
import android.util.Log

object OfferMapper {
    /**
     * Returns zero, one or two rows, validity first and renewal second; a row is left out when its
     * text comes out blank.
     */
    fun mapOfferDetails(context: Context, offerDetails: OfferDetails): List<OfferDetailsItem> {
        val carriedItems = mutableListOf<OfferDetailsItem>()
        //-------------------------------------validity------------------------------------------
        val validity = when (offerDetails.validityDays) {
            1 -> context.getString(R.string.daily)
            2 -> context.getString(R.string.twoDays)
            in 3..6, in 8..10 -> "${offerDetails.validityDays} ${context.getString(R.string.threeTenDays)}"
            7 -> context.getString(R.string.weekly)
            30 -> context.getString(R.string.monthly)
            in 11..29 -> "${offerDetails.validityDays} ${context.getString(R.string.days)}"
            else -> if(offerDetails.validityDays>30) "${offerDetails.validityDays} ${context.getString(R.string.days)}" else ""
        }
        if (validity.isNotBlank())
            carriedItems.add(
                OfferDetailsItem(
                context.getString(R.string.validity),
                value = validity
            )
            )
        //-------------------------------------renewing------------------------------------------
        val offerRenewing = if (offerDetails.isRenewal!=null) {
            if (offerDetails.isRenewal) context.getString(R.string.renewable)
            else context.getString(R.string.not_renewable)
        } else {
            // This fallback is reached only when isRenewal is null, so isRenewal takes precedence.
            // If both are null the text is empty and no bundles_type row is added.
            if (offerDetails.isRenewable!=null)
            if (offerDetails.isRenewable) context.getString(R.string.renewable) else context.getString(R.string.not_renewable)
            else
                ""
        }

        if (offerRenewing.isNotBlank())
            carriedItems.add(
                OfferDetailsItem(
                context.getString(R.string.bundles_type),
                value = offerRenewing
            )
            )
        return carriedItems
    }

    /**
     * Concatenates the special, available, crossSelling and recommended offers in that order. A
     * null input returns an empty list, null or empty groups are skipped, and an offer that
     * appears in several groups is kept each time.
     */
    fun mapAllOffers(context: Context, allOffers: AllOffers?): List<Offer> {
        val list = mutableListOf<Offer>()
        if (allOffers == null) return emptyList()
        if (
            allOffers.special?.offers?.isNotEmpty() == true
        ) {
            list.addAll(
                allOffers.special.offers
            )
        }
        if (
            allOffers.available?.offers?.isNotEmpty() == true
        ) {
            list.addAll(
                allOffers.available.offers
            )
        }
        if (
            allOffers.crossSelling?.offers?.isNotEmpty() == true
        ) {
            list.addAll(
                allOffers.crossSelling.offers
            )
        }
        if (
            allOffers.recommended?.offers?.isNotEmpty() == true
        ) {
            Log.d("list.recommended?.offers",allOffers.recommended?.offers.toString())
            list.addAll(
                allOffers.recommended.offers
            )
        }
        return list
    }

    /**
     * Each extension below compiles to a JVM method whose first parameter is the receiver, which
     * would give it the same signature as these wrappers. The wrappers are therefore renamed to
     * toOfferDetailsOf and toOfferOf, and each one only delegates to its extension.
     */
    @JvmName("toOfferDetailsOf") fun toOfferDetails(offer: Offer) = offer.toOfferDetails()
    @JvmName("toOfferDetailsOf") fun toOfferDetails(offer: CampaignOffer) = offer.toOfferDetails()
    @JvmName("toOfferDetailsOf") fun toOfferDetails(offer: InternationalRoamingOffers) = offer.toOfferDetails()
    @JvmName("toOfferDetailsOf") fun toOfferDetails(offer: PaltelService) = offer.toOfferDetails()
    @JvmName("toOfferDetailsOf") fun toOfferDetails(offer: SubBundle) = offer.toOfferDetails()
    @JvmName("toOfferOf") fun toOffer(offer: InternationalRoamingOffers) = offer.toOffer()

    /**
     * Price prefers bundlePrice parsed as a number, then price, then 0.0; for example, bundlePrice
     * "abc" with price 5.0 gives 5.0. filesLink falls back to icon, and a blank bundleType becomes
     * null.
     */
    fun Offer.toOfferDetails(): OfferDetails {
        return OfferDetails(
            appType = appType,
            categoryName = categoryName,
            code = serviceId,
            description = description,
            image = image,
            isForPublicOnly = isForPublicOnly,
            offerType = offerType,
            pmsChannelId = pmsChannelId,
            price = bundlePrice?.toDoubleOrNull() ?: price ?: 0.0,
            renew = renew,
            subscribe = subscribe,
            title = serviceName,
            isRenewal = isRenewal,
            isRenewable = isRenewable,
            unSubscribe = unSubscribe,
            validityDays = validityDays,
            filesLink = filesLink ?: icon,
            productId = productId,
            type = type,
            targetedFixedLine = targetedFixedLine,
            bundleType = bundleType?.takeIf { it.isNotBlank() }
        )
    }

    /**
     * Null name fields become empty strings. isRenewable fills both isRenewal and isRenewable, so
     * mapOfferDetails shows the same renewal text either way. fromCampaign is set to true.
     */
    fun CampaignOffer.toOfferDetails(): OfferDetails {
        return OfferDetails(
            appType = appType,
            categoryName = categoryName.orEmpty(),
            code = code.orEmpty(),
            description = description,
            isForPublicOnly = isForPublicOnly,
            offerType = offerType,
            pmsChannelId = pmsChannelId,
            price = price?.toDouble() ?: 0.0,
            renew = renew,
            subscribe = subscribe,
            title = title.orEmpty(),
            isRenewal = isRenewable,
            isRenewable = isRenewable,
            unSubscribe = unSubscribe,
            validityDays = validityDays,
            filesLink = filesLink,
            category = category,
            campaignName = campaignName,
            targetedFixedLine = targetedFixedLine,
            fromCampaign = true

        )
    }

    /**
     * The notes are joined into the description, one per line, and a null or unparseable price
     * becomes 0.0. name fills categoryName, while productName fills title.
     */
    fun InternationalRoamingOffers.toOfferDetails(): OfferDetails {
        return OfferDetails(
            code = productId,
            categoryName = name,
            description = notes.joinToString(separator = "\n"),
            offerType = type,
            pmsChannelId = channelId,
            price = price?.toDoubleOrNull() ?: 0.0,
            renew = renew,
            isRenewal = isRenewal,
            validityDays = validity,
            isRenewable = isRenewable,
            filesLink = filesLink,
            title = productName,
        )
    }

    /**
     * formattedServiceName serves as both title and categoryName, and icon becomes filesLink.
     * price is passed through unchanged.
     */
    fun PaltelService.toOfferDetails(): OfferDetails {
        return OfferDetails(
            code = serviceCode,
            title = formattedServiceName,
            description = serviceDescription,
            price = price,
            categoryName = formattedServiceName,
            filesLink = icon,
        )
    }

    /**
     * The raw price string is kept in bundlePrice and also parsed into price. A later
     * Offer.toOfferDetails, which reads bundlePrice first, therefore yields the same number. image
     * is set to null.
     */
    fun InternationalRoamingOffers.toOffer(): Offer {
        return Offer(
            pmsChannelId = channelId,
            serviceName = name,
            description = notes.joinToString(separator = "\n"),
            bundlePrice = price,
            serviceId = productId,
            categoryName = name,
            renew = renew,
            subscribe = subscribe,
            isRenewal = isRenewal,
            type = type,
            unSubscribe = unSubscribe,
            filesLink = filesLink,
            validityDays = validity,
            price = price?.toDoubleOrNull() ?: 0.0,
            isRenewable = isRenewable,
            image = null,
        )
    }

    /**
     * isRenewable and renew are always false here, so the renewal text depends only on
     * bundleIsRenewal. A non-numeric bundlePrice becomes 0.0 and a non-numeric bundleValidity
     * becomes 0, and validity 0 produces no validity row in mapOfferDetails.
     */
    fun SubBundle.toOfferDetails(): OfferDetails {
        return OfferDetails(
            categoryName= serviceName,
            code= serviceId,
            description= serviceDesc,
            isRenewal= bundleIsRenewal,
            isRenewable= false,
            price= bundlePrice.toDoubleOrNull() ?: 0.0,
            title= serviceName,
            validityDays= bundleValidity.toIntOrNull() ?: 0,
            offerType= null,
            pmsChannelId= null,
            renew= false,
            filesLink= null,
        )
    }

}
