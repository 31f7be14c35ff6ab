/*
 * Diff rules for international roaming offer rows, used to update the list in place.
 */
@file:JvmName("OfferRoamingAdapterKt")

package ac.jawwal.info.ui.services.offer_international.adapter

import ac.jawwal.info.ui.services.offer_international.model.InternationalRoamingOffers

import androidx.recyclerview.widget.DiffUtil

val DIFF_CALLBACK_OFFER: DiffUtil.ItemCallback<InternationalRoamingOffers> =
    object : DiffUtil.ItemCallback<InternationalRoamingOffers>() {
        // Offers with the same productId count as one row, so a changed offer is rebound rather
        // than replaced. Equal data skips the rebind.
        override fun areItemsTheSame(oldItem: InternationalRoamingOffers, newItem: InternationalRoamingOffers) =
            oldItem.productId == newItem.productId

        override fun areContentsTheSame(oldItem: InternationalRoamingOffers, newItem: InternationalRoamingOffers) =
            oldItem == newItem
    }
