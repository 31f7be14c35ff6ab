/*
 * Binds one Gift category as an expandable card: its title, an icon picked by the user's youth
 * flag, and a nested vertical list of its bundles that a tap on the card opens and closes. Each
 * holder owns one GiftsItemsAdapter wired to callback.onGiftClicked, so a tap on a bundle goes
 * straight to the shared GiftCallback. bind hands the bundles to that adapter and resets the card
 * to collapsed.
 */
package ac.jawwal.info.ui.gifts.adapter

import ac.jawwal.info.R
import ac.jawwal.info.databinding.GiftsCategoriesBinding
import ac.jawwal.info.ui.gifts.model.Gift
import ac.jawwal.info.ui.gifts.model.GiftCallback
import ac.jawwal.info.utils.UserInfoManager
import ac.jawwal.info.utils.theme.ThemeUtil

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GiftsVH(
    private val binding: GiftsCategoriesBinding,
    private val callback: GiftCallback
) : RecyclerView.ViewHolder(binding.root) {
    val context: Context = binding.root.context


    /**
     * Although lazy, it is first read in init, so it is created with the holder and reused across
     * rebinds.
     */
    private val giftsAdapter: GiftsItemsAdapter by lazy {
        GiftsItemsAdapter(callback::onGiftClicked)
    }

    init {
        binding.giftCategoriesRecyclerView.apply {
            layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = giftsAdapter
        }
    }

    /**
     * The collapsed state is set again on every bind because holders are recycled; without it, a
     * card reused for another category could show up already expanded.
     */
    fun bind(item: Gift) {
        giftsAdapter.submitList(item.bundles)
        binding.constraintCard.setBackgroundResource(R.color.giftBackground)
        binding.giftCategoriesRecyclerView.visibility = View.GONE
        binding.ivDropDown.setImageResource(R.drawable.ic_chevron_down_black_variant)
        binding.constraintCard.setOnClickListener {
            // The nested list's visibility is the only open-or-closed state; each tap flips the
            // list, the card background and the chevron together.
            if (binding.giftCategoriesRecyclerView.visibility == View.GONE){
                binding.constraintCard.setBackgroundResource(R.drawable.bottom_border)
                binding.giftCategoriesRecyclerView.visibility = View.VISIBLE
                binding.ivDropDown.setImageResource(R.drawable.ic_chevron_up_black_variant_2)
            }else{
                binding.constraintCard.setBackgroundResource(R.color.giftBackground)
                binding.giftCategoriesRecyclerView.visibility = View.GONE
                binding.ivDropDown.setImageResource(R.drawable.ic_chevron_down_black_variant)
            }
        }
        binding.title.text = item.name
        val customerInfo = UserInfoManager.userInfo.value
        // Null user info counts as not youth and takes the mass icon.
        if (customerInfo != null && customerInfo.isYouth) {
            ThemeUtil.setImageFromTheme(
                binding.icon,
                item.filesLink.youth,
                ignoreTheme = false
            )
        } else {
            ThemeUtil.setImageFromTheme(
                binding.icon,
                item.filesLink.mass,
                ignoreTheme = false,
            )
        }
    }

    companion object {
        fun from(parent: ViewGroup, callback: GiftCallback): GiftsVH {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = GiftsCategoriesBinding.inflate(layoutInflater, parent, false)
            return GiftsVH(binding, callback)
        }
    }
}
