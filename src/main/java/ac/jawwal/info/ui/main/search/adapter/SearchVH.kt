/*
 * Holds one search result row, showing the word in the current language and sending taps to an
 * optional callback.
 */
package ac.jawwal.info.ui.main.search.adapter

import ac.jawwal.info.databinding.ItemSearchBinding
import ac.jawwal.info.ui.main.others.rating.model.GenericClick
import ac.jawwal.info.ui.main.search.model.SearchItem
import ac.jawwal.info.utils.LocaleManager
import ac.jawwal.info.utils.extensions.clickWithDebounce
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class SearchVH(private val binding: ItemSearchBinding) : RecyclerView.ViewHolder(binding.root) {
    private val context: Context
        get() = itemView.context

    fun bind(item: SearchItem, callback: GenericClick<SearchItem>?) {

        // The language is checked on each bind, so rows bound after a locale switch show the other
        // word; a missing word shows blank, since it defaults to "".
        binding.title.text = if (LocaleManager.isArabic()) (item.word_ar) else  (item.word_en)
        // Taps are debounced; with a null callback the tap does nothing.
        binding.root.clickWithDebounce {
            callback?.onClick(item)
        }
    }
    companion object {
        /**
         * Inflates with attachToRoot false, since RecyclerView attaches the row view itself.
         */
        fun from(parent: ViewGroup): SearchVH {
            val layoutInflater = LayoutInflater.from(parent.context);
            val binding = ItemSearchBinding.inflate(layoutInflater, parent, false)
            return SearchVH(binding)
        }
    }

}
