/*
 * Holds one row of the all-flags list, inflated from ItemAllFlagBinding. Instances are created
 * through from. bind hands the country and the click callback to the binding's item and callback
 * variables for the layout to use.
 */
package ac.jawwal.info.ui.services.national.adapter

import ac.jawwal.info.databinding.ItemAllFlagBinding
import ac.jawwal.info.ui.services.national.model.Country
import ac.jawwal.info.ui.services.national.model.CountryClick

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class CountryVH(private val binding: ItemAllFlagBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(bundle: Country, callback: CountryClick?) {
        binding.item = bundle
        binding.callback = callback
    }




    companion object {
        fun from(parent: ViewGroup): CountryVH {
            // attachToParent is false because RecyclerView adds the row view to the list itself.
            val binding = ItemAllFlagBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return CountryVH(binding)
        }
    }

}
