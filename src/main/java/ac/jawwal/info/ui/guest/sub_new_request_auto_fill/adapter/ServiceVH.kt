/*
 * Binds one ReceivingBillsType row by setting its title, a tap listener that reports the row
 * position, and either a selected or an unselected look. ReceivingBillsTypeAdapter creates holders
 * through from and calls bind for each position, passing whether that position is currently
 * selected.
 */
package ac.jawwal.info.ui.guest.sub_new_request_auto_fill.adapter

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseViewHolder
import ac.jawwal.info.databinding.ItemReceivingBillsTypeBinding
import ac.jawwal.info.ui.guest.sub_new_request_auto_fill.model.ReceivingBillsType
import ac.jawwal.info.utils.extensions.setStartDrawable
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat

class ServiceVH(binding: ItemReceivingBillsTypeBinding) :
    BaseViewHolder<ItemReceivingBillsTypeBinding>(binding) {

    val context: Context = binding.root.context

    fun bind(
        item: ReceivingBillsType,
        position: Int,
        isSelected: Boolean,
        callback: (Int) -> Unit
    ) {
        with(binding) {
            // The listener is replaced on each bind, so a recycled holder reports the position it
            // was last bound to.
            root.setOnClickListener {
                callback(position)
            }
            if (isSelected) {
                root.background =
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.bg_gradient_item_speed
                    )
                mainLayout.background =
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.bg_selected_speed
                    )
                title.setStartDrawable(R.drawable.check_round)
            } else {
                // Holders are recycled, so the root background must be cleared here. Otherwise a
                // row that was once selected would keep the gradient.
                root.background = null
                mainLayout.background =
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.bg_un_selected_speed
                    )
                title.setStartDrawable(R.drawable.ic_un_check_box_2)
            }
            title.text = item.text
        }
    }


    companion object {
        fun from(parent: ViewGroup): ServiceVH {
            // attachToRoot is false because the RecyclerView adds the row itself.
            val binding = ItemReceivingBillsTypeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ServiceVH(binding)
        }
    }
}
