/*
 * Holds one verification-method row. from inflates the item layout without attaching it to the
 * parent, leaving that to RecyclerView. bind sets the name and icon from the item's resource ids
 * and makes a tap anywhere on the row pass that item to the callback.
 */
package ac.jawwal.info.ui.services.sim_swap.verification_methods.adapter

import ac.jawwal.info.databinding.ItemVerificationMethodBinding
import ac.jawwal.info.ui.services.sim_swap.verification_methods.model.SimSwapVerificationMethod
import ac.jawwal.info.utils.BindingAdapters
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class VerificationMethodVH(private val binding: ItemVerificationMethodBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Taken once from itemView and used to resolve nameRes into text.
     */
    private val context = itemView.context

    fun bind(item: SimSwapVerificationMethod, callback: (SimSwapVerificationMethod) -> Unit) {
        binding.name.text = context.getString(item.nameRes)
        BindingAdapters.loadImage(binding.image, item.iconRes)
        binding.root.setOnClickListener { callback(item) }
    }

    companion object {
        fun from(parent: ViewGroup) = VerificationMethodVH(
            ItemVerificationMethodBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }
}
