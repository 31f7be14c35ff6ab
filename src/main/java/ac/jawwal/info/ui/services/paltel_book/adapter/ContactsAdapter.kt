/*
 * Adapter for a list of contacts that builds rows through ContactVH and gives each row the three
 * click callbacks passed in at construction.
 */
package ac.jawwal.info.ui.services.paltel_book.adapter

import ac.jawwal.info.base.view.BaseAdapter
import ac.jawwal.info.ui.services.paltel_book.model.Contact

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil

class ContactsAdapter(
    private val onAddClick: (Contact) -> Unit,
    private val onCallClick: (Contact) -> Unit,
    private val onSearchHistoryClick: (Contact) -> Unit
) : BaseAdapter<Contact, ContactVH>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactVH {
        return ContactVH.from(parent)
    }

    override fun onBindViewHolder(holder: ContactVH, position: Int) {
        val item = getItem(position)
        holder.bind(item, onAddClick, onCallClick, onSearchHistoryClick)
    }
}

/**
 * Rows are matched by line number, so two contacts sharing a number count as the same row. Any
 * difference found by equals, such as fromHistory changing, rebinds that row in place.
 */
val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Contact>() {
    override fun areItemsTheSame(oldItem: Contact, newItem: Contact) = oldItem.lineNumber == newItem.lineNumber
    override fun areContentsTheSame(oldItem: Contact, newItem: Contact) = oldItem == newItem
}
