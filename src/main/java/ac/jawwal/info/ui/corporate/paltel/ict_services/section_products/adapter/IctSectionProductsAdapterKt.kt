@file:JvmName("IctSectionProductsAdapterKt")

package ac.jawwal.info.ui.corporate.paltel.ict_services.section_products.adapter

import ac.jawwal.info.ui.corporate.paltel.ict_services.section_products.model.SectionProduct

import androidx.recyclerview.widget.DiffUtil

/**
 * Rows are matched by productId, so an item whose other fields change keeps its row and is
 * rebound. Two products that share a productId count as one item when diffing. Content change is
 * judged by SectionProduct equality.
 */
val DIFF_CALLBACK =
    object : DiffUtil.ItemCallback<SectionProduct>() {
        /**
         * Called to check whether two objects represent the same item.
         *
         *
         * For example, if your items have unique ids, this method should check their id equality.
         *
         * @param oldItem The item in the old list.
         * @param newItem The item in the new list.
         * @return True if the two items represent the same object or false if they are different.
         */
        override fun areItemsTheSame(
            oldItem: SectionProduct,
            newItem: SectionProduct
        ): Boolean =
            oldItem.productId == newItem.productId

        /**
         * Called to check whether two items have the same data.
         *
         *
         * This information is used to detect if the contents of an item have changed.
         *
         *
         * This method to check equality instead of [Object.equals][.equals]
         * so that you can change its behavior depending on your UI.
         *
         *
         * For example, if you are using DiffUtil with a
         * [RecyclerView.Adapter], you should
         * return whether the items' visual representations are the same.
         *
         *
         * This method is called only if [.areItemsTheSame] returns
         * `true` for these items.
         *
         * @param oldItem The item in the old list.
         * @param newItem The item in the new list.
         * @return True if the contents of the items are the same or false if they are different.
         */
        override fun areContentsTheSame(
            oldItem: SectionProduct,
            newItem: SectionProduct
        ): Boolean =
            oldItem == newItem
    }
