package ac.jawwal.info.ui.corporate.paltel.ict_services.section_products.adapter

import ac.jawwal.info.base.view.BaseAdapter
import ac.jawwal.info.databinding.ItemIctSectionProductBinding
import ac.jawwal.info.ui.corporate.paltel.ict_services.section_products.model.IctProductCallBack
import ac.jawwal.info.ui.corporate.paltel.ict_services.section_products.model.SectionProduct

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.Fragment

/**
 * responsible for listing section products
 *
 * @param isSingleSelection if it's mutually exclusive selection
 * @param fragment parent fragment
 * */
class IctSectionProductsAdapter(
    private val isSingleSelection: Boolean,
    private val fragment: Fragment,
    private val callback: IctProductCallBack
) : BaseAdapter<SectionProduct, IctSectionProductsVH>(DIFF_CALLBACK) {

    /**
     * -1 means nothing has been picked yet. Otherwise it is the index of the one item marked
     * selected in single-selection mode.
     */
    private var singleSelectedPosition = -1
    /**
     * Holds the indices toggled on in multi-selection mode. An index appears at most once, because
     * it is added only when absent.
     */
    private var multiSelectedPosition = mutableListOf<Int>()

    /**
     * Called when the [RecyclerView] needs a new [ViewHolder] of the given type to represent
     * an item.
     *
     * @param parent The ViewGroup into which the new View will be added after it is bound to
     * an adapter position.
     * @param viewType The view type of the new View.
     *
     * @return A new ViewHolder that holds a View of the given view type.
     * @see getItemViewType
     * @see onBindViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IctSectionProductsVH {
        val binding = ItemIctSectionProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return IctSectionProductsVH(binding)
    }

    /**
     * Called by RecyclerView to display the data at the specified position. This method should
     * update the contents of the [ViewHolder.itemView] to reflect the item at the given
     * position.
     *
     * @param holder The ViewHolder which should be updated to represent the contents of the
     * item at the given position in the data set.
     * @param position The position of the item within the adapter's data set.
     */
    override fun onBindViewHolder(
        holder: IctSectionProductsVH,
        position: Int
    ) {
        val item = getItem(position)
        holder.bind(
            item,
            isSingleSelection,
            fragment,
            callback,
            position,
            ::updateSingleSelectedPosition,
            ::updateMultiSelectedPosition
        )
    }

    /**
     * update current selection in single selection
     * @param newPosition new position to be selected
     * */
    fun updateSingleSelectedPosition(newPosition: Int) {
        // Tapping the row that is already selected keeps it selected. Once set, single selection
        // never returns to -1.
        if (singleSelectedPosition == newPosition) return
        // The previous row is cleared and redrawn before the selection moves, so at most one item
        // shows as selected.
        if (singleSelectedPosition != -1) {
            currentList[singleSelectedPosition].isSelected = false
            notifyItemChanged(singleSelectedPosition)
        }
        singleSelectedPosition = newPosition
        // Items are changed in place inside currentList rather than through a new list, so each
        // affected row is redrawn explicitly.
        currentList[newPosition].isSelected = true
        notifyItemChanged(singleSelectedPosition)
    }

    /**
     * update current selection in multi selection
     * @param position position to be toggled
     * */
    fun updateMultiSelectedPosition(position: Int) {
        // A second tap on the same index deselects it.
        if (multiSelectedPosition.contains(position)) {
            multiSelectedPosition.removeIf { it == position }
            currentList[position].isSelected = false
            notifyItemChanged(position)
        } else {
            multiSelectedPosition.add(position)
            currentList[position].isSelected = true
            notifyItemChanged(position)
        }
    }

    /**
     * set product loading state
     * */
    fun setLoading(index: Int, loading: Boolean, product: SectionProduct) {
        // index must be within currentList. Only loading state and the detail fields are copied
        // from product; the stored item's other fields stay as they were.
        currentList[index].isLoading = loading
        currentList[index].productDetails = product.productDetails
        currentList[index].subProducts = product.subProducts
        currentList[index].subProductDetails = product.subProductDetails
        notifyItemChanged(index)
    }
}
