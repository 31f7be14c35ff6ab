/*
 * Shows bundle types as a single-choice list, tracks the selected row, and reports each new choice
 * to the caller.
 */
package ac.jawwal.info.ui.services.bundle_purchase.adapter

import ac.jawwal.info.base.view.BaseAdapter
import ac.jawwal.info.ui.services.bundle_purchase.model.BundlePurchaseBundleType
import android.view.ViewGroup

class BundleTypesAdapter(
    private var changeSelectedType: (bundleType: BundlePurchaseBundleType) -> Unit
) : BaseAdapter<BundlePurchaseBundleType, BundleTypesVH>(DIFF_CALLBACK_OTHER) {

    /**
     * Starts at 0, so the first row looks selected before any tap, though changeSelectedType is
     * not called for it.
     */
    private var selectedPosition = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BundleTypesVH =
        BundleTypesVH.from(parent)

    override fun onBindViewHolder(holder: BundleTypesVH, position: Int) {
        holder.bind(
            getItem(position),
            position,
            selectedPosition == position,
            this::changeSelectedPosition
        )
    }

    fun changeSelectedPosition(position: Int) {
        selectedPosition = position
        changeSelectedType(getItem(position))
        // Rebinds every row, so the old and new selected rows both redraw their state.
        notifyDataSetChanged()
    }
}
