/*
 * Keeps at most one FilterPackage selected after each tap. The callback lambda is given to every
 * FilterItemVH in onBindViewHolder. On a tap it clears any other selected item and redraws that
 * row, flips the tapped item, records its position and redraws it. It then notifies the optional
 * ClickCallBacks.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers.adapter

import ac.jawwal.info.base.view.DefaultAdapter
import ac.jawwal.info.ui.corporate.jawwal.subscribers.model.FilterPackage

import android.view.ViewGroup

/**
 * Filter section adapter
 */
class FilterSectionAdapter(
    val recyclerDataArrayList: ArrayList<FilterPackage>,
    val callbackF: ClickCallBacks? = null
) :
    DefaultAdapter<FilterPackage, FilterItemVH>() {
    /**
     * Stays -1 until the first tap; after that it holds the last tapped row and picks which
     * clearing branch runs.
     */
    private var selectedPosition = DEFAULT_INDEX

    companion object {
        const val DEFAULT_INDEX = -1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterItemVH {
        return FilterItemVH.from(parent)
    }

    val callback: ((position: Int, data: FilterPackage) -> Unit) = { position, pkg ->
        when (selectedPosition) {
            // On the first tap the search can match pkg itself, so a tapped item that was already
            // selected is cleared here and then toggled back on.
            DEFAULT_INDEX -> {
                val selected: FilterPackage? =
                    currentList.find { it.selected }
                selected?.let {
                    it.selected = false
                    notifyItemChanged(currentList.indexOf(it))
                }
            }

            else -> {
                // The identity check skips pkg, so only the toggle below changes pkg; a second tap
                // on the same row therefore deselects it.
                val previous: FilterPackage? =
                    currentList.find { item -> item.selected && item !== pkg }
                previous?.let { old ->
                    old.selected = false
                    notifyItemChanged(currentList.indexOf(old))
                }
            }
        }
        pkg.selected = !pkg.selected
        selectedPosition = position
        notifyItemChanged(selectedPosition)
        callbackF?.onClick()
    }

    /**
     * Every bind hands over the same callback, so all rows share selectedPosition.
     */
    override fun onBindViewHolder(holder: FilterItemVH, position: Int) {
        val item: FilterPackage = currentList[position]
        holder.bind(item, callback, position)
    }
}
