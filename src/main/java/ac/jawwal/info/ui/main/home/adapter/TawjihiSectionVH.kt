/*
 * Shows the Tawjihi entry on the home screen as a themed image with a label. The label is picked
 * from the item's target destination, and a tap hands that destination to the HomeCallback.
 */
package ac.jawwal.info.ui.main.home.adapter

import ac.jawwal.info.R
import ac.jawwal.info.ThemeStatic
import ac.jawwal.info.base.view.BaseViewHolder
import ac.jawwal.info.databinding.TawjihiSectionBinding
import ac.jawwal.info.ui.main.home.model.HomeCallback
import ac.jawwal.info.ui.paltel_main.home.model.TawjihiSection
import ac.jawwal.info.utils.theme.ThemeUtil

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

class TawjihiSectionVH(
    binding: TawjihiSectionBinding,
    private val callback: HomeCallback,
) : BaseViewHolder<TawjihiSectionBinding>(binding) {

    fun bind(item: TawjihiSection) {
        binding.apply {
            ThemeUtil.setImageFromTheme(
                image,
                ThemeStatic.tawjihiHomeImage,
                ThemeStatic.tawjihiHomeImage,
                false
            )
            // Only the registration destination gets the registration label; any other navigateTo
            // value gets the show-results label.
            text.text =
                context.getString(if (item.navigateTo == R.id.nav_tawjihi_registration) R.string.number_registration else R.string.show_results)
            // The whole row is the tap target, and navigateTo is passed on unchanged, so the
            // callback decides where to go.
            root.setOnClickListener {
                callback.onTawjihiSectionClick(item.navigateTo)
            }
        }
    }

    companion object {
        fun from(parent: ViewGroup, callback: HomeCallback) =
            TawjihiSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                .let { TawjihiSectionVH(it, callback) }
    }

    /**
     * Taken from the root view on each access, so it is always the context of the inflated layout.
     */
    private inline val context: Context get() = binding.root.context
}
