/*
 * Binds one contact row: the name, the line number, and add and call buttons that appear only for
 * contacts not taken from search history. Both button icons come from the theme and are flipped
 * for right-to-left layouts. Every action is forwarded to a callback from the adapter, which
 * receives the whole contact.
 */
package ac.jawwal.info.ui.services.paltel_book.adapter

import ac.jawwal.info.ThemeStatic
import ac.jawwal.info.databinding.ItemPaltelBookContactBinding
import ac.jawwal.info.ui.services.paltel_book.model.Contact
import ac.jawwal.info.utils.BindingAdapters
import ac.jawwal.info.utils.extensions.rotationVerticalRtl
import ac.jawwal.info.utils.theme.ThemeUtil

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class ContactVH(
    private val binding: ItemPaltelBookContactBinding
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun from(parent: ViewGroup): ContactVH {
            return ContactVH(
                ItemPaltelBookContactBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }
    }

    fun bind(
        item: Contact,
        onAddClick: (Contact) -> Unit,
        onCallClick: (Contact) -> Unit,
        onSearchHistoryClick: (Contact) -> Unit
    ) {
        binding.apply {
            this.name.text = item.fullName
            BindingAdapters.fixTextGravity(name)
            this.number.text = item.lineNumber

            // History entries hide add and call, and the same flag below makes only those rows
            // clickable as a whole.
            BindingAdapters.visible(this.add, !item.fromHistory)
            BindingAdapters.visible(this.call, !item.fromHistory)

            ThemeUtil.setImageFromTheme(
                this.add,
                ThemeStatic.addContactIcon,
                ThemeStatic.addContactIcon
            )
            this.add.rotationVerticalRtl()
            ThemeUtil.setImageFromTheme(
                this.call,
                ThemeStatic.paltelLocalIcon,
                ThemeStatic.paltelLocalIcon,
            )
            this.call.rotationVerticalRtl()

            // Listeners are reassigned on each bind so a recycled holder acts on its current
            // contact.
            this.add.setOnClickListener {
                onAddClick.invoke(item)
            }

            this.call.setOnClickListener {
                onCallClick.invoke(item)
            }

            // The listener is set on every row so it replaces any earlier one, but for a
            // non-history contact a tap does nothing.
            this.root.setOnClickListener {
                if (item.fromHistory) {
                    onSearchHistoryClick.invoke(item)
                }
            }

        }
    }

}
