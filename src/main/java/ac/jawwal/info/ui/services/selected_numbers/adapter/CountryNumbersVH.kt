/*
 * Builds and fills one country row: from inflates the binding, then bind copies the name, flag
 * emoji and calling code into it and connects taps on container to the callback.
 */
package ac.jawwal.info.ui.services.selected_numbers.adapter

import ac.jawwal.info.databinding.ItemAllFlagNumbersBinding
import ac.jawwal.info.ui.services.selected_numbers.model.IsoCountryClick
import ac.jawwal.info.widget.flags.IsoCountryInfo
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class CountryNumbersVH(
    private val binding: ItemAllFlagNumbersBinding,
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(
        item: IsoCountryInfo,
        callback: IsoCountryClick?,
    ) {
        binding.apply {
            title.text = item.name
            icon.text = item.flagEmoji
            countryCode.text = item.calling
            // The listener is replaced on every bind and captures this item, so a recycled row
            // reports its current country; a null callback makes taps do nothing.
            container.setOnClickListener {
                callback?.onClick(item)
            }
        }
    }

    companion object {
        fun from(parent: ViewGroup): CountryNumbersVH =
            CountryNumbersVH(
                ItemAllFlagNumbersBinding
                    .inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false,
                    ),
            )
    }
}
