/*
 * Lists reconnectable services as check boxes in a BaseAdapter diffed by service code. Each tick
 * is reported to the caller together with the row's position.
 */
package ac.jawwal.info.ui.reconnect_line.adapter

import ac.jawwal.info.base.view.BaseAdapter
import ac.jawwal.info.base.view.BaseViewHolder
import ac.jawwal.info.databinding.ItemReconnectServiceBinding
import ac.jawwal.info.ui.reconnect_line.model.ReconnectService

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

/**
 * Rows with the same code count as one service, and equal data skips a rebind.
 */
private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ReconnectService>() {
    override fun areItemsTheSame(oldItem: ReconnectService, newItem: ReconnectService) =
        oldItem.code == newItem.code

    override fun areContentsTheSame(oldItem: ReconnectService, newItem: ReconnectService) =
        oldItem == newItem
}

/**
 * The services that can be reconnected, each a check box; a change reports (checked, position).
 */
class ReconnectServicesAdapter(private val onCheckedChange: (Boolean, Int) -> Unit) :
    BaseAdapter<ReconnectService, BaseViewHolder<ItemReconnectServiceBinding>>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BaseViewHolder(
        ItemReconnectServiceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: BaseViewHolder<ItemReconnectServiceBinding>, position: Int) {
        val item = getItem(position)
        holder.binding.check.apply {
            // Cleared first so that restoring a recycled row's state reports nothing.
            setOnCheckedChangeListener(null)
            text = item.serviceName
            // The item's checked flag is never changed here. The caller has to update it, or a
            // rebind will show the old state.
            isChecked = item.checked
            // The position is read when the box changes, not at bind time, so rows that have moved
            // report their current place. It can be RecyclerView.NO_POSITION while a row is being
            // removed.
            setOnCheckedChangeListener { _, checked -> onCheckedChange(checked, holder.bindingAdapterPosition) }
        }
    }
}
