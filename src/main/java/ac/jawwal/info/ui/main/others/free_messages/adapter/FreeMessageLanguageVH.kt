/*
 * Binds one language row: the title, radio icon and stroke colour all follow the item's checked
 * flag. When the adapter passes a selection, that flag is first rewritten from it, so the model
 * object itself is changed. A tap reports the item to the adapter, which reruns binding, and then
 * to the optional outer callback.
 */
package ac.jawwal.info.ui.main.others.free_messages.adapter

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseViewHolder
import ac.jawwal.info.databinding.ItemDisconnectReasonsBinding
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.ui.main.others.free_messages.model.FreeMessageLanguage
import ac.jawwal.info.ui.main.others.rating.model.GenericClick
import ac.jawwal.info.utils.BindingAdapters
import android.view.LayoutInflater
import android.view.ViewGroup

class FreeMessageLanguageVH(binding: ItemDisconnectReasonsBinding) :
    BaseViewHolder<ItemDisconnectReasonsBinding>(binding) {


    fun bind(
        item: FreeMessageLanguage,
        clickCallback: GenericClick<FreeMessageLanguage>,
        callback: GenericClick<FreeMessageLanguage>?,
        selectedPosition: FreeMessageLanguage?
    ) {
        // With no selection yet, the checked value already stored on the item decides the look.
        // Otherwise it is set by data-class equality, which compares language, checked and type.
        if (selectedPosition != null)
            item.checked = selectedPosition == item
        binding.title.text = item.language
        if (item.checked) {
            BindingAdapters.loadImage(binding.check, R.drawable.corp_selected_radio)
        } else
            BindingAdapters.loadImage(binding.check, R.drawable.ic_un_checked_payment)
        binding.root.setOnClickListener {
            callback?.onClick(item)
        }
        // Replaces the listener above
        binding.root.setOnClickListener {
            clickCallback.onClick(item)
            callback?.onClick(item)
        }


        if (item.checked) {
            // Checked rows get a single-colour gradient stroke; unchecked rows get a solid stroke
            // and lose the main layout background.
            binding.strokeView.setGradientColors(intArrayOf(ApiExtension.context.getColor(R.color.corp_tint_secondary)))
        } else {
            binding.strokeView.setSolidColor(ApiExtension.context.getColor(R.color.colorSecondary))
            binding.mainLayout.background = null

        }
    }

    companion object {
        fun from(parent: ViewGroup): FreeMessageLanguageVH {
            val layoutInflater = LayoutInflater.from(parent.context)
            // Inflated with attachToParent set to false, since RecyclerView adds the view itself.
            val binding =
                ItemDisconnectReasonsBinding.inflate(layoutInflater, parent, false)
            return FreeMessageLanguageVH(binding)
        }
    }
}
