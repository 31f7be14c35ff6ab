/*
 * Shows a list of FormItem records in a RecyclerView. For each item it picks one of eight row
 * holders based on the item's type string, then passes that holder the fragment, the value-changed
 * callback and the corp/ICT flags it takes. For diffing, rows are identified by item name and
 * compared with FormItem equality. Callers change items in place through updateInvalidItemsIndexes
 * and updateItemOptions, and each of these then rebinds only the affected row. Text rows also
 * receive focusOnNextItem, so finishing one field can move focus on or close the keyboard.
 */
package ac.jawwal.info.ui.services.direct_debit.activation.adapter

import ac.jawwal.info.base.view.BaseAdapter
import ac.jawwal.info.ui.services.direct_debit.activation.model.FormItem
import ac.jawwal.info.ui.services.direct_debit.activation.model.FormItemType
import ac.jawwal.info.utils.FragmentUtils

import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * Two items with the same name count as the same row, so diffing may match one to the other even
 * if they are different fields; content changes are detected through FormItem's equals.
 */
val DIFF_CALLBACK: DiffUtil.ItemCallback<FormItem> = object : DiffUtil.ItemCallback<FormItem>() {
    override fun areContentsTheSame(oldItem: FormItem, newItem: FormItem): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: FormItem, newItem: FormItem): Boolean {
        return oldItem.name == newItem.name
    }
}

class FormItemsAdapter(
    private val fragment: Fragment,
    private val recyclerView: RecyclerView,
    private val onItemValueChanged: (FormItem) -> Unit,
    private val fromCorp: Boolean = false,
    private val fromIct: Boolean = false
) : BaseAdapter<FormItem, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Each index must be inside currentList or the call throws. Items are marked in place and the
     * flag is only ever set to true here. notifyItemChanged makes the bound holder read isInvalid
     * again, so a date row, for example, switches to error status.
     */
    fun updateInvalidItemsIndexes(indexes: List<Int>){
        indexes.forEach { index ->
            currentList[index].isInvalid = true
            notifyItemChanged(index)
        }
    }

    /**
     * Copies the options onto the first entry with a matching name and rebinds only that row; with
     * no match nothing changes. For example, names [a, b, b] and an item named b give idx 1, and
     * the entry at index 2 is left as it was.
     */
    fun updateItemOptions(item: FormItem) {
        // index of the first item with the same name
        var idx = -1
        currentList.forEachIndexed forEach@{ index, it ->
            if (idx == -1 && item.name == it.name) {
                idx = index
                // This label only ends the current lambda call, not the whole loop; the idx == -1
                // test is what stops later matches from replacing the first index.
                return@forEach
            }
        }

        if (idx != -1) {
            currentList[idx].options = item.options
            notifyItemChanged(idx)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The view types are enum ordinals returned by getItemViewType; any other value, including
        // -1, falls back to a text row.
        return when (viewType) {
            FormItemType.TEXT.ordinal -> FormItemsTextVH.from(parent)
            FormItemType.SELECT.ordinal -> FormItemsSelectVH.from(parent)
            FormItemType.DATE.ordinal -> FormItemsDateVH.from(parent)
            FormItemType.SELECT_WITH_PRICE.ordinal -> FormItemsSelectWithPriceVH.from(parent)
            FormItemType.SELECT_RADIO_BUTTON.ordinal -> FormItemsSelectWithRadioButtonVH.from(
                parent
            )
            FormItemType.IMAGE_ATTACHMENT.ordinal -> FormItemsImageAttachmentVH.from(parent)
            FormItemType.FILE_ATTACHMENT.ordinal -> FormItemsFileAttachmentVH.from(parent)
            FormItemType.FILE_OR_IMAGE_ATTACHMENT.ordinal -> FormItemsFileOrImageAttachmentVH.from(
                parent
            )
            else -> FormItemsTextVH.from(parent)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Returns the ordinal of the first FormItemType whose value equals the item's type string,
        // or -1 when none matches.
        return FormItemType.values().indexOfFirst { it.value == getItem(position).type }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders take different arguments: only text rows get the position and focusOnNextItem;
        // radio-button and attachment rows get neither fromCorp nor fromIct.
        when (holder) {
            is FormItemsTextVH -> {
                with(holder) {
                    val item = getItem(position)
                    bind(item,position, fragment, onItemValueChanged, ::focusOnNextItem,fromCorp,fromIct)
                }
            }
            is FormItemsSelectVH -> {
                with(holder) {
                    val item = getItem(position)
                    bind(item, fragment, onItemValueChanged,fromCorp,fromIct)
                }
            }

            is FormItemsDateVH -> {
                with(holder) {
                    val item = getItem(position)
                    bind(item, fragment, onItemValueChanged,fromCorp)
                }
            }
            is FormItemsSelectWithPriceVH -> {
                with(holder) {
                    val item = getItem(position)
                    bind(item, fragment, onItemValueChanged,fromCorp)
                }
            }
            is FormItemsSelectWithRadioButtonVH -> {
                with(holder) {
                    val item = getItem(position)
                    bind(item, onItemValueChanged)
                }
            }

            is FormItemsImageAttachmentVH -> {
                with(holder) {
                    val item = getItem(position)
                    bind(item, fragment)
                }
            }
            is FormItemsFileAttachmentVH -> {
                with(holder) {
                    val item = getItem(position)
                    bind(item, fragment)
                }
            }
            is FormItemsFileOrImageAttachmentVH -> {
                with(holder) {
                    val item = getItem(position)
                    bind(item, fragment)
                }
            }
        }
    }

    /**
     * Text rows call this with their own adapter position. Focus moves only when the next row is a
     * text row that is currently laid out. If it is another type, off screen (the lookup returns
     * null), or this was the last row, the keyboard is hidden instead.
     */
    private fun focusOnNextItem(currentPosition: Int) {
        if (currentPosition + 1 < itemCount) {
            val nextVH = recyclerView.findViewHolderForAdapterPosition(currentPosition + 1)
            if (nextVH is FormItemsTextVH) {
                nextVH.binding.root.requestFocus()
            } else {
                FragmentUtils.hideSoftKeyboard(recyclerView)
            }
        } else {
            FragmentUtils.hideSoftKeyboard(recyclerView)
        }
    }
}
