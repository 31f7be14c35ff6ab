/*
 * Shows verification methods in a RecyclerView through BaseAdapter with DIFF_CALLBACK; each row
 * gets its own VerificationMethodVH, bound to its item and the adapter's shared click callback.
 */
package ac.jawwal.info.ui.services.sim_swap.verification_methods.adapter

import ac.jawwal.info.base.view.BaseAdapter
import ac.jawwal.info.ui.services.sim_swap.verification_methods.model.SimSwapVerificationMethod
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil

class VerificationMethodsAdapter(val callback: (SimSwapVerificationMethod) -> Unit) :
    BaseAdapter<SimSwapVerificationMethod, VerificationMethodVH>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VerificationMethodVH =
        VerificationMethodVH.from(parent)

    override fun onBindViewHolder(holder: VerificationMethodVH, position: Int) {
        holder.bind(getItem(position), callback)
    }
}

val DIFF_CALLBACK = object : DiffUtil.ItemCallback<SimSwapVerificationMethod>() {
    // Rows are matched by type alone, so two methods sharing a type string count as one row;
    // data-class equality then compares all three fields.
    override fun areItemsTheSame(oldItem: SimSwapVerificationMethod, newItem: SimSwapVerificationMethod) = oldItem.type == newItem.type
    override fun areContentsTheSame(oldItem: SimSwapVerificationMethod, newItem: SimSwapVerificationMethod) = oldItem == newItem
}
