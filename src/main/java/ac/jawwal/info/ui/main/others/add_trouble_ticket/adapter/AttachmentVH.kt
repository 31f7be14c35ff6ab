/*
 * Binds one attachment row. Voice-message rows report a long press and its release, and other rows
 * report a plain tap, each with the row's position. The row is shown or hidden from the item. Its
 * background is picked from the selected and corporate flags, and the layout's own background
 * comes back when neither applies.
 */
package ac.jawwal.info.ui.main.others.add_trouble_ticket.adapter

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseViewHolder
import ac.jawwal.info.databinding.ItemAttachmentBinding
import ac.jawwal.info.ui.main.others.add_trouble_ticket.model.Attachment
import ac.jawwal.info.ui.main.others.add_trouble_ticket.model.AttachmentType
import ac.jawwal.info.utils.BindingAdapters.visible

import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import timber.log.Timber

class AttachmentVH(binding: ItemAttachmentBinding) :
    BaseViewHolder<ItemAttachmentBinding>(binding) {
    val context: Context = binding.root.context
    /**
     * Captured once at creation from the inflated layout, so an unselected non-corporate row can
     * get its original background back after a recycled holder was shown selected.
     */
    private val defaultRootBackground = binding.root.background


    fun bind(
        item: Attachment,
        position: Int,
        isCorp: Boolean,
        isSelected: Boolean,
        onClick: (Int) -> Unit,
        onLongClick: (Int) -> Unit,
        onLongClickRelease: (Int) -> Unit
    ) = with(binding) {

        if(item.type ==  AttachmentType.VOICE_MESSAGE){
            // Local to this bind and shared by both listeners below; it marks that a long press
            // began, so the release callback fires only after onLongClick, not on every ACTION_UP.
            var clicked = false
            root.setOnLongClickListener {
                Timber.d("setOnTouchListener: long click")
                clicked = true
                onLongClick(position)
                return@setOnLongClickListener true
            }
            // ACTION_UP and ACTION_CANCEL are consumed, while every other event returns false so
            // the view's own long-press detection still runs.
            root.setOnTouchListener { v, event ->
                if(event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL){
                    if(clicked){
                        clicked = false
                        Timber.d("setOnTouchListener: end")
                        onLongClickRelease(position)
                    }
                return@setOnTouchListener true
                }
                false
            }
        }
        if(item.type !=  AttachmentType.VOICE_MESSAGE){
            // Holders are reused across rows, so listeners left by an earlier voice-message bind
            // are removed before the tap listener is set.
            root.setOnTouchListener(null)
            root.setOnLongClickListener(null)
            root.setOnClickListener {
                onClick(position)
            }
        }
            root.visible(item.visible)
        image.setImageResource(item.iconRes)
        title.text = context.getString(item.textRes)
        // A corporate row gets the corporate gradient whether selected or not; selection changes
        // only a non-corporate row, and the inner layout gets the same drawable in both branches.
        if (isSelected) {
            if(isCorp) {
                root.background =
                    ContextCompat.getDrawable(context, R.drawable.grd_bg_corp)
            }else{
                root.background =
                    ContextCompat.getDrawable(context, R.drawable.bg_gradient_item_speed)
            }
            mainLayout.background =
                ContextCompat.getDrawable(context, R.drawable.bg_un_selected_speed)

        } else {
            if(isCorp) {
                root.background =
                    ContextCompat.getDrawable(context, R.drawable.grd_bg_corp)
            } else {
                root.background = defaultRootBackground
            }
            mainLayout.background =
                ContextCompat.getDrawable(context, R.drawable.bg_un_selected_speed)
        }
    }

    companion object {
        /**
         * Inflates with attachToRoot false, because the RecyclerView adds the row view itself.
         */
        fun from(parent: ViewGroup): AttachmentVH {
            val inflater = LayoutInflater.from(parent.context)
            return AttachmentVH(
                ItemAttachmentBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
        }
    }
}
