/*
 * Lists barring services as single-choice rows. Each row's click goes through clickCallback, which
 * records the chosen serviceId and asks every row to rebind. Each bind then marks a row checked
 * only when its serviceId matches the recorded one.
 */
package ac.jawwal.info.ui.corporate.paltel.services.zeros.adapter

import ac.jawwal.info.base.view.BaseAdapter
import ac.jawwal.info.ui.corporate.paltel.services.zeros.model.BarringServicesModel
import ac.jawwal.info.ui.corporate.paltel.services.zeros.model.ServicesSelected
import ac.jawwal.info.ui.main.others.rating.model.GenericClick

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

val DIFF = object : DiffUtil.ItemCallback<BarringServicesModel>() {
    override fun areItemsTheSame(oldItem: BarringServicesModel, newItem: BarringServicesModel): Boolean {
        return oldItem.serviceId == newItem.serviceId
    }

    override fun areContentsTheSame(oldItem: BarringServicesModel, newItem: BarringServicesModel): Boolean {
        return oldItem == newItem
    }

}

class BarringAdapter(
    val callback: ServicesSelected? = null,
    val singleSelectionCheck: GenericClick<Boolean>? = null
) : BaseAdapter<BarringServicesModel, BarringVH>(DIFF) {

    var current = -1
    var selectedServiceId: String? = null

    /**
     * notifyItemRangeChanged only schedules the rebind, so every row redraws after
     * selectedServiceId is set below, and each row checks itself against the new id; the outer
     * callback then gets the item.
     */
    private val clickCallback = ServicesSelected { item ->
        notifyItemRangeChanged(0, currentList.size)
        selectedServiceId = item.serviceId
        callback?.onClick(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BarringVH {
        return BarringVH.from(parent)
    }

    override fun onBindViewHolder(holder: BarringVH, position: Int) {
        getItem(position)?.let { holder.bind(it, clickCallback, selectedServiceId) }
    }

}
