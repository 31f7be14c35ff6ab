/*
 * Feeds a list of attachments to AttachmentVH rows and tracks one selected position, passing each
 * row its item, index, corporate flag and whether the index equals the selection.
 */
package ac.jawwal.info.ui.main.others.add_trouble_ticket.adapter

import ac.jawwal.info.ui.main.others.add_trouble_ticket.model.Attachment

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class AttachmentsAdapter(
    private var list: List<Attachment>,
    private var selectedPosition: Int,
    private val iscorp: Boolean = false,
    private val onClick: (Int) -> Unit,
    private val onLongClick: (Int) -> Unit,
    private val onLongClickRelease: (Int) -> Unit
) : RecyclerView.Adapter<AttachmentVH>() {

    /**
     * Rebinds every row, since both the old and new selected rows need new backgrounds; a position
     * outside the list leaves no row selected.
     */
    fun updateSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttachmentVH =
        AttachmentVH.from(parent)

    override fun onBindViewHolder(holder: AttachmentVH, position: Int) {
        holder.bind(
            list[position],
            position,
            iscorp,
            position == selectedPosition,
            onClick,
            onLongClick,
            onLongClickRelease
        )
    }

    override fun getItemCount() = list.size

}
