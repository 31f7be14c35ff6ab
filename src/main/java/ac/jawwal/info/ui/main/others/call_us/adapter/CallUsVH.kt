/*
 * Shows one CallUs entry as a list row. from inflates the row layout without attaching it to the
 * parent, and bind fills the title and value text, sends clicks to the callback and sets the icon
 * from the theme. The icon is picked by matching the item's title against localized strings. This
 * only works if the titles were built from the same string resources, as CallUsMapper does.
 */
package ac.jawwal.info.ui.main.others.call_us.adapter

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseViewHolder
import ac.jawwal.info.databinding.ItemCallUsBinding
import ac.jawwal.info.ui.main.others.call_us.model.CallUs
import ac.jawwal.info.ui.main.others.rating.model.GenericClick
import ac.jawwal.info.utils.theme.ThemeUtil
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

class CallUsVH(
    binding: ItemCallUsBinding
): BaseViewHolder<ItemCallUsBinding>(binding) {

    /**
     * Taken once from the row root and used to resolve the strings that titles are compared with.
     */
    val context: Context = binding.root.context

    fun bind(item: CallUs, callback: GenericClick<CallUs>?) {
        binding.container.setOnClickListener {
            // With a null callback the row still takes clicks but does nothing.
            callback?.onClick(item)
        }
        binding.title.text = item.title
        binding.value.text = item.content

        // Runs before the icon choice below, which reads currentTheme and defaultTheme.
        setTheme(
            ThemeUtil.getCurrentTheme(itemView.context),
            ThemeUtil.getDefaultTheme()
        )

        // Pick the themed icon (with its default fallback) by the item's title
        val (iconsToSet, defaultIcon) = when(item.title) {
            context.getString(R.string.call_us_customer_service) -> {
                currentTheme.callUsCustomerServiceCenterIcon to defaultTheme.callUsCustomerServiceCenterIcon
            }
            context.getString(R.string.call_us_roaming) -> {
                currentTheme.callUsWhileRomaingIcon to defaultTheme.callUsWhileRomaingIcon
            }
            context.getString(R.string.call_us_whats) -> {
                currentTheme.callUsWhatsappIcon to defaultTheme.callUsWhatsappIcon
            }
            context.getString(R.string.call_us_telegram) -> {
                currentTheme.callUsTelegramIcon to defaultTheme.callUsTelegramIcon
            }
            context.getString(R.string.email) -> {
                currentTheme.callUsEmailIcon to defaultTheme.callUsEmailIcon
            }
            else -> {
                "" to ""
            }
        }
        // Each branch gives a pair: the themed icon first and the default theme's icon second.
        ThemeUtil.setImageFromTheme(
            binding.icon,
            iconsToSet,
            defaultIcon
        )
    }

    companion object {
        fun from(parent: ViewGroup): CallUsVH {
            val binding = ItemCallUsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return CallUsVH(binding)
        }
    }
}
