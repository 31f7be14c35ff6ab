/*
 * Adapter that moves a single selection between rows by flipping isSelected on the items in
 * currentList in place and redrawing only the rows that changed.
 */
package ac.jawwal.info.ui.corporate.paltel.ict_services.addresses.adapter

import ac.jawwal.info.base.view.BaseAdapter
import ac.jawwal.info.ui.corporate.paltel.ict_services.attachments.model.IctAddress

import android.view.ViewGroup

internal class IctAddressesAdapter : BaseAdapter<IctAddress, IctAddressVH>(DIFF_CALLBACK) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = IctAddressVH.from(parent)

    override fun onBindViewHolder(holder: IctAddressVH, position: Int) = holder.bind(getItem(position), position) { updateSelectedItem(it) }

    /**
     * Example: with row 2 selected, tapping row 5 clears row 2, marks row 5 and rebinds both rows;
     * with nothing selected, only row 5 is rebound.
     */
    private fun updateSelectedItem(position: Int) {
        val selectedItemPosition = currentList.indexOfFirst { it.isSelected }
        if (selectedItemPosition != -1) currentList[selectedItemPosition].isSelected = false
        currentList[position].isSelected = true
        if (selectedItemPosition != -1) notifyItemChanged(selectedItemPosition)
        notifyItemChanged(position)
    }

    fun getSelectedAddress(): IctAddress? = currentList.find { it.isSelected }
}
