/*
 * Binds one profile service entry to a row: its title, the rootItems text as a classification
 * line, an icon, and an optional divider and arrow. Whether the divider shows depends on the
 * position flag from the adapter; whether the arrow shows depends on the service type. Taps
 * anywhere on the container go to the callback, whatever the type.
 */
package ac.jawwal.info.ui.corporate.paltel.profile_account.adapter

import ac.jawwal.info.base.view.BaseViewHolder
import ac.jawwal.info.databinding.ProfileMyDataItemBinding
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.index.model.ProfileCategoryTypes
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.index.model.ProfileServicesItem
import ac.jawwal.info.ui.main.others.rating.model.GenericClick
import ac.jawwal.info.utils.BindingAdapters

import android.view.LayoutInflater
import android.view.ViewGroup

class ProfileAccountViewHolder(binding: ProfileMyDataItemBinding) : BaseViewHolder<ProfileMyDataItemBinding>(binding){

    fun bind(item: ProfileServicesItem, isLastItem: Boolean, callback: GenericClick<ProfileServicesItem>?){
        binding.tvTitle.text = item.title
        BindingAdapters.visible(binding.tvClassification, true)
        binding.tvClassification.text = item.rootItems
        BindingAdapters.loadImage(binding.ivIconValue,item.iconRes)

        BindingAdapters.visible(binding.divider, !isLastItem)
        // Only the AccountManager, TechnicalSupporter and AccountNumbers types show the arrow;
        // every other type hides it.
        BindingAdapters.visible(binding.arrow,
            item.serviceType == ProfileCategoryTypes.AccountManager ||
                item.serviceType == ProfileCategoryTypes.TechnicalSupporter ||
                item.serviceType == ProfileCategoryTypes.AccountNumbers
        )
        binding.container.setOnClickListener {
            // Does nothing when no callback was supplied.
            callback?.onClick(item)
        }
    }

    companion object{
        fun from(parent: ViewGroup): ProfileAccountViewHolder {
            val binding = ProfileMyDataItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ProfileAccountViewHolder(binding)
        }
    }
}
