@file:JvmName("TravelingTipsAdapterKt")

package ac.jawwal.info.ui.services.national.adapter

import ac.jawwal.info.ui.services.offer_international.model.TravelingTips

import androidx.recyclerview.widget.DiffUtil

 val DIFF_CALLBACK_TRAVEL: DiffUtil.ItemCallback<TravelingTips> =
    object : DiffUtil.ItemCallback<TravelingTips>() {
        override fun areItemsTheSame(
            oldAd: TravelingTips,
            newAd: TravelingTips
        ): Boolean {
            // Tips are matched by header, so two tips with the same header count as one item.
            return oldAd.header == newAd.header
        }

        override fun areContentsTheSame(
            oldAd: TravelingTips,
            newAd: TravelingTips
        ): Boolean {
            // Uses TravelingTips' equals to decide whether to rebind.
            return oldAd == newAd
        }

    }
