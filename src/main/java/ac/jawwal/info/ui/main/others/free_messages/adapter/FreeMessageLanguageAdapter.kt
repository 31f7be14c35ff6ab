/*
 * Shows a list of FreeMessageLanguage rows and tracks the one language the user last picked. Each
 * bind gives the view holder the internal selection callback, the caller's callback and the
 * current selection, so every row redraws its checked state from selectedType.
 */
package ac.jawwal.info.ui.main.others.free_messages.adapter

import ac.jawwal.info.base.view.BaseAdapter
import ac.jawwal.info.ui.main.others.free_messages.model.FreeMessageLanguage
import ac.jawwal.info.ui.main.others.rating.model.GenericClick
import android.view.ViewGroup

class FreeMessageLanguageAdapter(
    val callback: GenericClick<FreeMessageLanguage>
) : BaseAdapter<FreeMessageLanguage, FreeMessageLanguageVH>(DIFF_CALLBACK) {

    /**
     * Null until the first click; while it is null, each row keeps its own stored checked flag.
     */
    var selectedType: FreeMessageLanguage? = null
        private set


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FreeMessageLanguageVH {
        return FreeMessageLanguageVH.from(parent)

    }


    val clickCallback: GenericClick<FreeMessageLanguage> =
        GenericClick { item ->
            notifyItemRangeChanged(0, currentList.size)
            selectedType = item

        }


    override fun onBindViewHolder(holder: FreeMessageLanguageVH, position: Int) {
        val item = getItem(position)
        holder.bind(
            item,
            clickCallback = clickCallback,
            callback = callback,
            selectedPosition = selectedType
        )
    }
}
