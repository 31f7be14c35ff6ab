/*
 * Shows bundle models as single-choice rows. DIFF_CALLBACK matches items by productId and compares
 * their contents with data-class equality. A click stores the clicked productId in selectedType,
 * and every bind passes that value down so the matching row shows as checked.
 */
package ac.jawwal.info.ui.services.maddedha.adapter

import ac.jawwal.info.base.view.BaseAdapter
import ac.jawwal.info.ui.services.maddedha.model.MaddedBundleModel
import ac.jawwal.info.ui.services.maddedha.model.MaddedhaClick

import androidx.recyclerview.widget.DiffUtil

import android.view.ViewGroup

val DIFF_CALLBACK: DiffUtil.ItemCallback<MaddedBundleModel> = object : DiffUtil.ItemCallback<MaddedBundleModel>() {
    override fun areItemsTheSame(oldItem: MaddedBundleModel, newItem: MaddedBundleModel): Boolean {
        return oldItem.productId == newItem.productId
    }

    override fun areContentsTheSame(oldItem: MaddedBundleModel, newItem: MaddedBundleModel): Boolean {
        return oldItem == newItem
    }
}

class MaddedhaAdapter(callback: MaddedhaClick? = null) : BaseAdapter<MaddedBundleModel, MaddedBundleModelVH>(DIFF_CALLBACK) {

    var selectedType: String? = null
    /**
     * Wraps the optional caller callback, which is told of the click only after selectedType has
     * been updated.
     */
    private val clickCallback =  MaddedhaClick {
        // Every row is marked changed, so each rebind compares its productId with the new
        // selectedType.
        notifyItemRangeChanged(0,currentList.size)
        selectedType = it.productId
        callback?.onClick(it)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MaddedBundleModelVH = MaddedBundleModelVH.from(parent)

    override fun onBindViewHolder(holder: MaddedBundleModelVH, position: Int) {
        val datum = getItem(position)
        holder.bind(datum, clickCallback,selectedType)
    }
}
