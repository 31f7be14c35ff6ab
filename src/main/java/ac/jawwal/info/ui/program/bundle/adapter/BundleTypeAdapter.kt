/*
 * Renders a mixed list of bundle titles and bundle items as two row kinds. getItemViewType tags
 * each entry with a BundleVHType ordinal, and onCreateViewHolder turns that ordinal back into the
 * matching holder. onBindViewHolder then binds each entry, handing isCorp to item rows.
 */
package ac.jawwal.info.ui.program.bundle.adapter

import ac.jawwal.info.base.view.DefaultAdapter
import ac.jawwal.info.ui.program.bundle.model.BundleBinding
import ac.jawwal.info.ui.program.bundle.model.BundleItem
import ac.jawwal.info.ui.program.bundle.model.BundleTitle
import ac.jawwal.info.ui.program.bundle.model.BundleVHType
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class BundleTypeAdapter(
    private val isCorp: Boolean = false
) : DefaultAdapter<BundleBinding, RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than the TITLE ordinal builds an item holder.
        return if (viewType == BundleVHType.TITLE.ordinal)
            BundleTitleVH.from(parent)
        else BundleTypeVH.from(parent)
    }

    override fun getItemViewType(position: Int): Int {
        val item = currentList[position]
        return if (item is BundleTitle)
            BundleVHType.TITLE.ordinal
        else
            BundleVHType.ITEM.ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = currentList[position]
        // A holder and entry whose types do not pair up are left unbound, without throwing.
        if (holder is BundleTitleVH && binding is BundleTitle) {
            holder.bind(binding)
        } else if (holder is BundleTypeVH && binding is BundleItem) {
            holder.bind(binding, isCorp)
        }
    }
}
