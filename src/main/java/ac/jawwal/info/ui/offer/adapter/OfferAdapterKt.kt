/*
 * Diff rules for offer rows. Offers with the same serviceId count as one row, and equal data skips
 * a rebind.
 */
@file:JvmName("OfferAdapterKt")

package ac.jawwal.info.ui.offer.adapter

import ac.jawwal.info.ui.main.home.model.Offer
import androidx.recyclerview.widget.DiffUtil

val DIFF_CALLBACK: DiffUtil.ItemCallback<Offer> = object : DiffUtil.ItemCallback<Offer>() {
	override fun areItemsTheSame(oldItem: Offer, newItem: Offer): Boolean = oldItem.serviceId == newItem.serviceId

	override fun areContentsTheSame(oldItem: Offer, newItem: Offer): Boolean = oldItem == newItem
}
