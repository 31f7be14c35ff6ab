/*
 * Renders one speed option row. bind wires the click, the selection styling and the content, and
 * shows either the regular speed layout or the fiber layout. A fiber item gets the no-argument
 * callback; any other item reports its adapter position.
 */
package ac.jawwal.info.ui.speed_upgrade.adapter

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseViewHolder
import ac.jawwal.info.databinding.ItemSpeedBinding
import ac.jawwal.info.ui.speed_upgrade.model.Speed
import ac.jawwal.info.utils.BindingAdapters.loadImage
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.utils.theme.toColor

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat

class SpeedVH(
    binding: ItemSpeedBinding
) : BaseViewHolder<ItemSpeedBinding>(binding) {

    val context: Context = binding.root.context

    fun bind(
        item: Speed,
        position: Int,
        isSelected: Boolean,
        callback: (Int) -> Unit,
        fiberCallback: () -> Unit
    ) {
        binding.apply {
            // A fiber item returns early after fiberCallback, so callback never receives its
            // position.
            root.setOnClickListener {
                if (item.isFiber) {
                    fiberCallback.invoke()
                    return@setOnClickListener
                }
                callback.invoke(position)
            }

            // A fiber item gets the unselected styling even when isSelected is true. Both branches
            // set both backgrounds, so a recycled holder never keeps the previous row's highlight.
            if (isSelected && !item.isFiber) {
                root.background = ContextCompat.getDrawable(context, R.drawable.bg_gradient_item_speed)
                mainLayout.background = ContextCompat.getDrawable(context, R.drawable.bg_selected_speed)
            } else {
                root.background = null
                mainLayout.background = ContextCompat.getDrawable(context, R.drawable.bg_un_selected_speed)
            }

            mainLayout.visible(!item.isFiber)
            fiberLayout.visible(item.isFiber)

            speed.text = item.productSpeed
            unit.text = item.unit
            // The icon and the text colors are applied only to non-fiber rows.
            if (!item.isFiber) {
                // The item's icon value gets "/png" appended, so "abc" becomes "abc/png".
                icon.loadImage("${item.icon}/png", null)
                speed.setTextColor(item.color.toColor())
                unit.setTextColor(item.color.toColor())
            }
        }
    }

    companion object {
        fun from(parent: ViewGroup): SpeedVH {
            val inflater = LayoutInflater.from(parent.context)
            // attachToParent is false because RecyclerView attaches the row view itself.
            val root = ItemSpeedBinding.inflate(inflater, parent, false)
            return SpeedVH(root)
        }
    }
}
