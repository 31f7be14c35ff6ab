/*
 * Shows a fixed list of contact types and marks one as selected. The selected index is stored here
 * so rows can be restyled. Each row's click reports its position to the callback.
 */
package ac.jawwal.info.ui.services.paltel_book.adapter

import ac.jawwal.info.ui.services.paltel_book.model.ContactType

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class ContactTypeAdapter(
    private val list: List<ContactType>,
    private var selectedPosition: Int,
    private val callback: (position: Int) -> Unit
) : RecyclerView.Adapter<ContactTypeVH>() {

    fun updateSelectedPosition(position: Int) {
        this.selectedPosition = position
        // Rebinds every row so that both the old and the new selection redraw.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactTypeVH {
        return ContactTypeVH.from(parent)
    }

    override fun onBindViewHolder(holder: ContactTypeVH, position: Int) {
        holder.bind(list[position], position, position == selectedPosition, callback)
    }

    override fun getItemCount() = list.size
}
