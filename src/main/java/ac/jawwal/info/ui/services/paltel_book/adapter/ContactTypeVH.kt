/*
 * Inflates and binds one contact-type row. It shows the type's name from its string resource and
 * switches the backgrounds and start icon between the selected and unselected looks. A click only
 * passes the row's position back, and the adapter decides what selection means.
 */
package ac.jawwal.info.ui.services.paltel_book.adapter

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseViewHolder
import ac.jawwal.info.databinding.ItemPaltelBookContactTypeBinding
import ac.jawwal.info.ui.services.paltel_book.model.ContactType
import ac.jawwal.info.utils.extensions.setStartDrawable

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat

class ContactTypeVH(binding: ItemPaltelBookContactTypeBinding) :
    BaseViewHolder<ItemPaltelBookContactTypeBinding>(binding) {

    companion object {
        fun from(parent: ViewGroup): ContactTypeVH {
            return ContactTypeVH(
                ItemPaltelBookContactTypeBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    /**
     * Taken once from the root view and used to resolve strings and drawables.
     */
    val context: Context = binding.root.context

    fun bind(
        item: ContactType, position: Int, isSelected: Boolean,
        callback: (position: Int) -> Unit
    ) {
        // Reports the position captured at bind time, not the holder's current adapter position.
        binding.root.setOnClickListener { callback.invoke(position) }

        binding.title.text = context.getString(item.nameRes)

        if (isSelected) {
            binding.root.background =
                ContextCompat.getDrawable(context, R.drawable.bg_gradient_item_speed)
            binding.mainLayout.background =
                ContextCompat.getDrawable(context, R.drawable.bg_selected_speed)
            binding.title.setStartDrawable(R.drawable.ic_checked_terms)
        } else {
            // Cleared explicitly because holders are recycled, so a row that was selected earlier
            // would otherwise keep the gradient.
            binding.root.background = null
            binding.mainLayout.background =
                ContextCompat.getDrawable(context, R.drawable.bg_un_selected_speed)
            binding.title.setStartDrawable(R.drawable.ic_un_checked_terms_3)

        }


    }
}
