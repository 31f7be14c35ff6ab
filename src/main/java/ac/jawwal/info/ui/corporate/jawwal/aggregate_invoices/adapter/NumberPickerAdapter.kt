/*
 * Lists selectable phone-number items and checks those present in the selection LiveData. Each
 * holder gets the toggle function when it is created and passes its bound item to it on click. On
 * each bind, the selection is read from the LiveData's current value, and null counts as nothing
 * selected.
 */
package ac.jawwal.info.ui.corporate.jawwal.aggregate_invoices.adapter

import ac.jawwal.info.base.view.BaseAdapter
import ac.jawwal.info.databinding.ItemSelectableListTileBinding
import ac.jawwal.info.ui.corporate.jawwal.aggregate_invoices.model.SelectableRecyclerviewItem
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LiveData

class NumberPickerAdapter(
    private val selectedNumbers: LiveData<List<SelectableRecyclerviewItem>>,
    private val toggleItemSelection: (SelectableRecyclerviewItem) -> Unit

) : BaseAdapter<SelectableRecyclerviewItem, SelectablePhoneNumberVH>(DIFF_CALLBACK) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectablePhoneNumberVH {
        val binding = ItemSelectableListTileBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return SelectablePhoneNumberVH(binding, toggleItemSelection)

    }


    override fun onBindViewHolder(holder: SelectablePhoneNumberVH, position: Int) {
        val item = getItem(position)!!
        holder.bind(item, selectedNumbers.value?.contains(item) == true)


    }

}
