/*
 * Shows a list of Transactions in a RecyclerView. DIFF_CALLBACK is handed to BaseAdapter to
 * compare rows, each holder inflates its own TransactionItemBinding, and binding passes the item
 * and the optional click callback on to TransactionVH.bind.
 */
package ac.jawwal.info.ui.profile.transaction.adapter

import ac.jawwal.info.base.view.BaseAdapter
import ac.jawwal.info.databinding.TransactionItemBinding
import ac.jawwal.info.ui.profile.transaction.model.Transactions
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil

/**
 * Rows count as the same item when transactionId matches, so two rows with null ids also match.
 * Content changes are then found through the equality of Transactions.
 */
val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Transactions>() {
    override fun areItemsTheSame(oldItem: Transactions, newItem: Transactions): Boolean {
        return oldItem.transactionId == newItem.transactionId
    }

    override fun areContentsTheSame(oldItem: Transactions, newItem: Transactions): Boolean {
        return oldItem == newItem
    }
}

class TransactionAdapter(private val onItemClick: ((Transactions) -> Unit)? = null) :
    BaseAdapter<Transactions, TransactionVH>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionVH {
        return TransactionVH(
            TransactionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: TransactionVH, position: Int) {
        holder.bind(getItem(position), onItemClick)
    }
}
