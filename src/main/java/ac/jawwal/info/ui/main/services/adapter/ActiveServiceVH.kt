/*
 * Binds one active-service row with its name, dates, themed icons and an expandable section whose
 * visibility follows item.isOpen. Clicks go to the three callbacks passed to bind. The arrow
 * toggle is hidden and ignored when the item has no dates and neither unsubscribe nor renew. Date
 * views get their visibility first, and the label text, label visibility and paddings are then
 * read back from those visibility states, so that order must be kept.
 */
package ac.jawwal.info.ui.main.services.adapter

import ac.jawwal.info.R
import ac.jawwal.info.ThemeStatic
import ac.jawwal.info.databinding.ItemActiveServiceBinding
import ac.jawwal.info.ui.main.services.model.ActiveService
import ac.jawwal.info.utils.BindingAdapters.showOrHide
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.utils.FragmentUtils
import ac.jawwal.info.utils.extensions.updatePaddingEnd
import ac.jawwal.info.utils.theme.ThemeUtil.setImageFromTheme
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class ActiveServiceVH(
        private val binding: ItemActiveServiceBinding,
) :
        RecyclerView.ViewHolder(binding.root) {
    private val context = itemView.context

    fun bind(
            item: ActiveService,
            onCancelClick: (ActiveService) -> Unit,
            onRenewClick: (ActiveService) -> Unit,
            openCloseClick: (ActiveService) -> Unit,
    ) {
        binding.image.setImageFromTheme(
                ThemeStatic.activeServiceIcon, ThemeStatic.activeServiceIcon
        )
        binding.name.text = item.serviceName
        binding.subscriptionDate.text = item.subscriptionDate
        binding.expirationDate.text = item.expirationDate
        binding.unsubscribe.setOnClickListener { onCancelClick(item) }
        binding.renew.setOnClickListener { onRenewClick(item) }
        binding.arrow.also {
            val isArrowDown = item.isOpen

            // True only when both dates are empty and both actions are off, leaving nothing to
            // expand.
            val disable = item.expirationDate.isEmpty() && item.subscriptionDate.isEmpty() && !item.unSubscribe && !item.renew
            binding.arrow.setOnClickListener {
                if (!disable)
                    openCloseClick(item)
            }

            // An open row shows the up arrow and a closed row shows the down arrow.
            val icon = if (isArrowDown) ThemeStatic.arrowUpIcon else ThemeStatic.arrowDownIcon

            it.setImageFromTheme(icon, icon)
            binding.arrow.showOrHide(!disable)
        }
        binding.divider.showOrHide(item.isOpen)
        binding.subscriptionDate.visible(item.isOpen && item.subscriptionDate.isNotEmpty())
        binding.expirationDate.visible(item.isOpen && item.expirationDate.isNotEmpty())
        binding.dateArrow.visible(item.isOpen && item.expirationDate.isNotEmpty())

        // The label depends on the visibility just set: both dates shown gives validity_date, and
        // an expiration view that is GONE with a visible subscription view gives
        // subscription_date. Every other case gives expirationDate. For example, an open item with
        // a subscription date and an empty expiration date gets subscription_date.
        binding.validityDate.text = when {
            (binding.expirationDate.visibility == View.VISIBLE && binding.subscriptionDate.visibility == View.VISIBLE) -> {
                context.getString(R.string.validity_date)
            }

            (binding.expirationDate.visibility == View.GONE) -> {
                if (binding.subscriptionDate.visibility == View.VISIBLE) {
                    context.getString(R.string.subscription_date)
                } else {
                    context.getString(R.string.expirationDate)
                }
            }

            else -> context.getString(R.string.expirationDate)
        }
        binding.validityDate.visible(
                item.isOpen && (binding.expirationDate.visibility == View.VISIBLE || binding.subscriptionDate.visibility == View.VISIBLE)
        )
        binding.renew.visible(item.isOpen && item.renew)
        binding.unsubscribe.visible(item.isOpen && item.unSubscribe)


        // With no action button visible, the label gets 24dp of bottom padding; otherwise it gets
        // none.
        val padding = if (binding.unsubscribe.visibility == View.VISIBLE || binding.renew.visibility == View.VISIBLE) {
            0
        } else FragmentUtils.dpToPx(24, context.resources.displayMetrics)


        binding.validityDate.setPadding(
                binding.validityDate.paddingLeft,
                binding.validityDate.paddingTop,
                binding.validityDate.paddingRight,
                padding,
        )


        // Without an expiration date, the subscription date gets 16dp of end padding; with one, it
        // gets none.
        val end = if (item.expirationDate.isEmpty()) {
            FragmentUtils.dpToPx(16, context.resources.displayMetrics)
        } else {
            0
        }

        binding.subscriptionDate.updatePaddingEnd(end)
    }

    companion object {
        /**
         * Inflates without attaching to parent, since RecyclerView attaches the row itself.
         */
        fun from(parent: ViewGroup): ActiveServiceVH {
            return ActiveServiceVH(
                    ItemActiveServiceBinding.inflate(
                            LayoutInflater.from(parent.context), parent, false
                    )
            )
        }
    }
}
