/*
 * Shows a list of SubAccount rows, creating a TreatmentAccountVH per row and binding each one to
 * its item with the shared click callback. List updates are diffed through DIFF_CALLBACK.
 */
package ac.jawwal.info.ui.payment.wire_payment.treatment_accounts.adapter

import ac.jawwal.info.base.view.BaseAdapter
import ac.jawwal.info.ui.corporate.jawwal.sub_accounts.model.SubAccount

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

/**
 * The default no-op callback lets the adapter be built without reacting to clicks.
 */
class TreatmentAccountsAdapter(private val onItemClick: (position: Int) -> Unit = {}) : BaseAdapter<SubAccount, TreatmentAccountVH>(DIFF_CALLBACK) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TreatmentAccountVH {
        return TreatmentAccountVH.from(parent)
    }

    override fun onBindViewHolder(holder: TreatmentAccountVH, position: Int) {
        val item = getItem(position)
        holder.bind(item, position, onItemClick)
    }
}

val DIFF_CALLBACK = object : DiffUtil.ItemCallback<SubAccount>() {
    override fun areItemsTheSame(oldItem: SubAccount, newItem: SubAccount): Boolean {
        // Rows with the same accountId count as one item, so they are moved or updated rather than
        // removed and re-added.
        return oldItem.accountId == newItem.accountId
    }

    override fun areContentsTheSame(oldItem: SubAccount, newItem: SubAccount): Boolean {
        // A matched row is rebound only when equals on the whole item reports a difference.
        return oldItem == newItem
    }
}
