package ac.jawwal.info.ui.main.others.follow_up_fixed.main.adapter

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseAdapter
import ac.jawwal.info.base.view.BaseViewHolder
import ac.jawwal.info.databinding.FollowUpFixedItemBinding
import ac.jawwal.info.ui.main.others.follow_up_fixed.main.model.FollowUpFixedItem

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

class FollowUpFixedAdapter(private val onItemClicked: (FollowUpFixedItem) -> Unit) : BaseAdapter<FollowUpFixedItem, FollowUpFixedAdapter.FollowUpFixedVH>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FollowUpFixedVH {
        return FollowUpFixedVH.from(parent)
    }

    override fun onBindViewHolder(holder: FollowUpFixedVH, position: Int) {
        val item = getItem(position)
        holder.bind(item, onItemClicked) // Pass the onItemClicked callback to the ViewHolder
    }

    class FollowUpFixedVH(binding: FollowUpFixedItemBinding) : BaseViewHolder<FollowUpFixedItemBinding>(binding) {
        private val context: Context get() = itemView.context

        /**
         * Runs on every rebind of a recycled view, so the listener is replaced each time and
         * captures the item now shown, never an earlier one.
         */
        fun bind(item: FollowUpFixedItem, onItemClicked: (FollowUpFixedItem) -> Unit) {
            // Set the click listener on the root view of the item layout (binding.root)
            binding.root.setOnClickListener {
                // Pass the clicked item to the onItemClicked callback
                onItemClicked(item)
            }

            // Set the data for the views in the item layout
            binding.lineCode.text = item.followUpRowId
            binding.dateTime.text = item.followUpCreationDate
            binding.status.text = item.followUpStatus
            binding.reason.text = item.followUpDescription

            // Set colors based on the status ID
            when (item.statusId) {
                // 0 and 1 share the success style, -1 and -2 the closed style; any other code,
                // unknown ones included, falls to pending. Only colors follow statusId, while the
                // label text comes from followUpStatus.
                0, 1 -> {
                    // Success status color (green)
                    binding.status.setBackgroundResource(R.drawable.status_success_background)
                    // Every branch sets both background and text color, so a recycled view keeps
                    // no colors from a previous row.
                    binding.status.setTextColor(Color.parseColor("#76bc21"))
                } -1, -2 -> {
                    // Closed status color (orange)
                    binding.status.setBackgroundResource(R.drawable.status_closed_background)
                    binding.status.setTextColor(Color.parseColor("#ff8300"))
                } else -> {
                    // Pending status color (gray)
                    binding.status.setBackgroundResource(R.drawable.status_pending_background)
                    binding.status.setTextColor(Color.parseColor("#7d7d7d"))
                }
            }
        }
        companion object {
            /**
             * attachToRoot is false because RecyclerView adds the view itself, while parent still
             * supplies layout params.
             */
            fun from(parent: ViewGroup): FollowUpFixedVH {
                return FollowUpFixedVH(
                    FollowUpFixedItemBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
        }
    }
}
