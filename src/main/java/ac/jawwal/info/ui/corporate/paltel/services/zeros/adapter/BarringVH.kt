/*
 * Binds one barring service row. It shows the name, decides from the selected id whether the row
 * is checked, and picks the radio icon, stroke and background to match. On a click it hands the
 * item to the callback.
 */
package ac.jawwal.info.ui.corporate.paltel.services.zeros.adapter

import ac.jawwal.info.R
import ac.jawwal.info.databinding.ItemSingleChoiceBinding
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.ui.corporate.paltel.services.zeros.model.BarringServicesModel
import ac.jawwal.info.ui.corporate.paltel.services.zeros.model.ServicesSelected
import ac.jawwal.info.utils.BindingAdapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class BarringVH(val binding: ItemSingleChoiceBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Saved once at creation so that a checked row can get back the layout's own background after
     * an unchecked bind has cleared it to null.
     */
    private val defaultBackground = binding.mainLayout.background

    companion object {
        fun from(parent: ViewGroup): BarringVH {
            val binding =
                ItemSingleChoiceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return BarringVH(binding)
        }
    }

    fun bind(
        item: BarringServicesModel,
        callback: ServicesSelected?,
        selectedSubscriptionNumber: String?
    ) = with(binding) {
        title.text = item.serviceName

        // A given selected id overwrites the stored flag: selected "7" checks the row with
        // serviceId "7" and unchecks every other row. With null, the flag the item already carries
        // is kept.
        selectedSubscriptionNumber?.let {
            item.checked = it == item.serviceId
        }

        val checkRadio = when (item.checked) {
            true -> R.drawable.corp_selected_radio
            false -> R.drawable.ic_un_checked_payment
        }
        BindingAdapters.loadImage(check, checkRadio)


        // Both branches set the stroke and the background, because a recycled holder otherwise
        // keeps the look of the row it showed before.
        when (item.checked) {
            true -> {
                strokeView.setGradientColors(intArrayOf(ApiExtension.context.getColor(R.color.corp_tint_secondary)))
                mainLayout.background = defaultBackground
            }
            false -> {
                strokeView.setSolidColor(ApiExtension.context.getColor(R.color.colorSecondary))
                mainLayout.background = null
            }
        }


        root.setOnClickListener { callback?.onClick(item) }

    }

}
