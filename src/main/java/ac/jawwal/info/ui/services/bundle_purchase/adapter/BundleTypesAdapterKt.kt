/*
 * Defines the diff rules the bundle type adapter uses to match and compare list items.
 */
@file:JvmName("BundleTypesAdapterKt")

package ac.jawwal.info.ui.services.bundle_purchase.adapter

import ac.jawwal.info.ui.services.bundle_purchase.model.BundlePurchaseBundleType
import androidx.recyclerview.widget.DiffUtil

internal val DIFF_CALLBACK_OTHER: DiffUtil.ItemCallback<BundlePurchaseBundleType> =
    object : DiffUtil.ItemCallback<BundlePurchaseBundleType>() {
        // Rows count as the same item when destId matches, even if other fields differ.
        override fun areItemsTheSame(
            oldItem: BundlePurchaseBundleType,
            newItem: BundlePurchaseBundleType
        ): Boolean = oldItem.destId == newItem.destId

        // Relies on equals, so any differing field triggers a rebind.
        override fun areContentsTheSame(
            oldItem: BundlePurchaseBundleType,
            newItem: BundlePurchaseBundleType
        ): Boolean = oldItem == newItem
    }
