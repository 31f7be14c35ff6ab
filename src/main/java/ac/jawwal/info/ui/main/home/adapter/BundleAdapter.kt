/*
 * Supplies bundle rows to a list. Each row is created by BundleVH.from and bound to its
 * BundleTypeItem from currentList, with the click callback passed through.
 */
package ac.jawwal.info.ui.main.home.adapter

import ac.jawwal.info.base.view.DefaultAdapter
import ac.jawwal.info.ui.program.bundle.model.BundleTypeItem
import android.view.ViewGroup

class BundleAdapter(
    val callback: (BundleTypeItem) -> Unit
) : DefaultAdapter<BundleTypeItem, BundleVH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BundleVH {
        return BundleVH.from(parent)
    }

    override fun onBindViewHolder(holder: BundleVH, position: Int) {
        // The flag is true only for the final position. With 3 items, only position 2 gets true,
        // so that row hides its end margin.
        holder.bind(currentList[position], callback, position == itemCount - 1)
    }

}
