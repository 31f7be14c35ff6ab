/*
 * Lists service-add results in a RecyclerView, building each row with NumberStatusVH and handing
 * it the click callback and one shared select-all flag, which selectAll sets for every row and
 * getAllItem reads back alongside the items.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers_services.number_picker.adapter

import ac.jawwal.info.base.view.BaseAdapter
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.mcn_connect_your_line.model.AddServiceResponse
import ac.jawwal.info.ui.main.others.rating.model.GenericClick
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil

/**
 * Both checks use ==, so two items count as the same row only when equal, and areContentsTheSame
 * is then reached only for equal items.
 */
val DIFF_CALLBACK = object : DiffUtil.ItemCallback<AddServiceResponse>() {
    override fun areItemsTheSame(oldItem: AddServiceResponse, newItem: AddServiceResponse): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: AddServiceResponse, newItem: AddServiceResponse): Boolean {
        return oldItem == newItem
    }

}

class NumberStatusAdapter(val callback: GenericClick<AddServiceResponse>? = null) :
    BaseAdapter<AddServiceResponse, NumberStatusVH>(DIFF_CALLBACK) {

    private var isAllSelected = false

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ) = NumberStatusVH.from(parent)

    override fun onBindViewHolder(holder: NumberStatusVH,
                                  position: Int
    ) {
        val account = getItem(position)
        holder.bind(account, callback, isAllSelected)
    }

    /**
     * Rebinds every row so each check box is reset to the new flag, replacing any per-row choices
     * on screen.
     */
    fun selectAll(isEnable: Boolean) {
        this.isAllSelected = isEnable
        notifyDataSetChanged()
    }

    /**
     * Copies the adapter's current items, in position order, into a new list.
     */
    fun getAllItem(): List<AddServiceResponse> {
        val msisdnResults = mutableListOf<AddServiceResponse>()
        for (i in 0 until itemCount) {
            msisdnResults.add(getItem(i))
        }
        return msisdnResults
    }


}
