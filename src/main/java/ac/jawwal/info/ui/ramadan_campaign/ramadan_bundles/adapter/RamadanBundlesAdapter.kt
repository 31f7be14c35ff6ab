/*
 * Lists bundles for one fixed category, each row showing the bundle name, gift name, a themed icon
 * and a themed action button. The adapter hands every bind the same category and callback; the
 * holder restyles the button and card from the current and default themes each time, switches
 * texts for the refill category, and sends button clicks back as the category with the item. Rows
 * are matched by bundleName, with contents compared by equality.
 */
package ac.jawwal.info.ui.ramadan_campaign.ramadan_bundles.adapter

import ac.jawwal.info.R
import ac.jawwal.info.ThemeStatic
import ac.jawwal.info.base.view.BaseAdapter
import ac.jawwal.info.base.view.BaseViewHolder
import ac.jawwal.info.databinding.RamadanBundleItemBinding
import ac.jawwal.info.ui.main.home.model.ThemeInfo
import ac.jawwal.info.ui.ramadan_campaign.ramadan_bundles.modle.RamadanItem
import ac.jawwal.info.ui.ramadan_campaign.ramadan_offers.model.OnBundleItemClick
import ac.jawwal.info.utils.theme.ThemeUtil

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

val DIFF_CALLBACK = object : DiffUtil.ItemCallback<RamadanItem>() {
    override fun areItemsTheSame(oldItem: RamadanItem, newItem: RamadanItem): Boolean =
        oldItem.bundleName == newItem.bundleName

    override fun areContentsTheSame(oldItem: RamadanItem, newItem: RamadanItem): Boolean =
        oldItem == newItem
}

/**
 * The category is set once per adapter, so every row takes the same text branch in bind.
 */
class RamadanBundlesAdapter(private val category: String, private val callback: OnBundleItemClick) :
    BaseAdapter<RamadanItem, RamadanBundlesAdapter.RamadanBundleVH>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RamadanBundleVH =
        RamadanBundleVH.from(parent)

    override fun onBindViewHolder(holder: RamadanBundleVH, position: Int) {
        val item = getItem(position)
        holder.bind(item, category, callback)
    }

    class RamadanBundleVH(binding: RamadanBundleItemBinding) :
        BaseViewHolder<RamadanBundleItemBinding>(binding) {

        /**
         * Read through itemView on each access, giving the context of the row's view.
         */
        private val context get() = itemView.context

        fun bind(
            item: RamadanItem,
            category: String,
            callback: OnBundleItemClick
        ) {

            // The theme is looked up on every bind, so rows pick up a theme change once they are
            // rebound.
            val currentTheme = ThemeUtil.getCurrentTheme(context)
            val defaultTheme = ThemeUtil.getDefaultTheme()
            setThemeOnView(currentTheme, defaultTheme)

            binding.tvTitle.text = item.bundleName
            with(ThemeUtil) {
                // Both arguments to setImageFromTheme are the same ThemeStatic.ramadanGift key.
                binding.ivIcon.setImageFromTheme(
                    ThemeStatic.ramadanGift,
                    ThemeStatic.ramadanGift
                )
            }
            binding.cardTitle.text = item.giftName

            // Refill bundles need a manual recharge, so the button and note differ
            if (category == "refill") {
                // Other categories keep the texts from the inflated layout, which stays consistent
                // because the category never changes within one adapter.
                binding.button.text =
                    context.getString(R.string.label_refill_balance)
                binding.description.text =
                    context.getString(R.string.the_gift_will_not_be_automatically_added_recharge)
            }

            binding.button.setOnClickListener {
                // Passes the adapter's category back with the item, letting the receiver tell
                // which list the tap came from.
                callback.onItemClick(category, item)
            }
        }

        private fun setThemeOnView(currentTheme: ThemeInfo, defaultTheme: ThemeInfo) {
            with(ThemeUtil) {
                // The gradient takes its start and center colours from the current theme and a
                // second pair from the default theme.
                binding.button.setGradient(
                    startColor = currentTheme.primaryButtonGradient1Color.hex,
                    centerColor = currentTheme.primarySolidColor.hex,
                    secondStartColor = defaultTheme.primaryButtonGradient1Color.hex,
                    secondCenterColor = defaultTheme.primarySolidColor.hex
                )

                // The card background uses the theme gradient with corner radius 16 and alpha
                // 0.08.
                binding.constraintLayout2.setThemeGradientBackground(
                    cornorRadius = 16,
                    alpha = 0.08f
                )
            }
        }

        companion object {
            /**
             * Inflates without attaching to the parent, since RecyclerView attaches item views
             * itself.
             */
            fun from(parent: ViewGroup): RamadanBundleVH =
                RamadanBundleVH(
                    binding = RamadanBundleItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
        }
    }
}
