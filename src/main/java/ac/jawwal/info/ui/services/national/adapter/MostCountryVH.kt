/*
 * Holds one row of the most-flags list, inflated from FlagItemBinding. Instances are created
 * through from. bind passes the country and the click callback to the binding's item and callback
 * variables for the layout to use.
 */
package ac.jawwal.info.ui.services.national.adapter

import ac.jawwal.info.databinding.FlagItemBinding
import ac.jawwal.info.ui.services.national.model.Country
import ac.jawwal.info.ui.services.national.model.CountryClick

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class MostCountryVH(private val binding: FlagItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(bundle: Country, callback: CountryClick?) {
        binding.item = bundle
        binding.callback = callback
    }


    companion object {
        fun from(parent: ViewGroup): MostCountryVH {
            // attachToParent is false because RecyclerView attaches the row view itself.
            val binding = FlagItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return MostCountryVH(binding)
        }
    }
}
