@file:JvmName("GiftsAdapterKt")

package ac.jawwal.info.ui.gifts.adapter

import ac.jawwal.info.ui.gifts.model.Gift
import ac.jawwal.info.ui.main.home.model.Offer
import androidx.recyclerview.widget.DiffUtil

val DIFF_CALLBACK: DiffUtil.ItemCallback<Gift> = object : DiffUtil.ItemCallback<Gift>() {
	override fun areItemsTheSame(oldItem: Gift, newItem: Gift): Boolean = oldItem.id == newItem.id

	override fun areContentsTheSame(oldItem: Gift, newItem: Gift): Boolean = oldItem == newItem
}

val DIFF_CALLBACK2: DiffUtil.ItemCallback<Offer> = object : DiffUtil.ItemCallback<Offer>() {
	override fun areItemsTheSame(oldItem: Offer, newItem: Offer): Boolean = oldItem.serviceId == newItem.serviceId

	override fun areContentsTheSame(oldItem: Offer, newItem: Offer): Boolean = oldItem == newItem
}
