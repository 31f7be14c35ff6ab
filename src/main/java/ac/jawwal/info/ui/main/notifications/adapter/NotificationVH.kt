/*
 * Binds one notification to its row layout, showing the title, the body, a relative time and an
 * unread marker image that is visible only while the item is unread. bind sets the theme colours
 * first and then the expansion state. Because holders are reused, each rebind resets the body's
 * line limit from item.isExpanded.
 */
package ac.jawwal.info.ui.main.notifications.adapter

import ac.jawwal.info.base.view.BaseViewHolder
import ac.jawwal.info.databinding.ItemNotificationBinding
import ac.jawwal.info.ui.main.home.model.ThemeInfo
import ac.jawwal.info.ui.main.notifications.model.NotificationItem
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.utils.DateUtils
import ac.jawwal.info.utils.theme.ThemeUtil

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup

class NotificationVH(binding: ItemNotificationBinding) :
    BaseViewHolder<ItemNotificationBinding>(binding) {

    private val context: Context
        get() = binding.root.context

    fun bind(item: NotificationItem){

        binding.title.text = item.title
        binding.body.text = item.body
        // The date string must match the pattern "yyyy-MM-dd'T'HH:mm:ss", which has no time zone
        // and no fractional seconds.
        binding.date.text = DateUtils.toTimeAgo(item.date,context,"yyyy-MM-dd'T'HH:mm:ss")
        binding.image.visible(!item.isRead)

        setTheme(item, currentTheme, defaultTheme)
        // This runs on every bind, so a recycled holder does not keep the previous item's expanded
        // or collapsed body.
        toggleTextExpansion(item.isExpanded)

    }

    /**
     * When expanded, the body has no line cap and no ellipsis. When collapsed, it shows at most
     * two lines and ends with an ellipsis.
     */
    fun toggleTextExpansion(isExpanded: Boolean) {
        if (isExpanded) { // Expand text
            binding.body.maxLines = Integer.MAX_VALUE
            binding.body.ellipsize = null
        } else { // Collapse text
            binding.body.maxLines = 2
            binding.body.ellipsize = TextUtils.TruncateAt.END
        }
    }

    /**
     * The focus flag is !item.isRead, so unread cards get the highlighted colouring and read cards
     * do not.
     */
    fun setTheme(item: NotificationItem, current: ThemeInfo, default: ThemeInfo) {
        ThemeUtil.setFocussedCardColor(
            binding.card,
            binding.container,
            null,
            current,
            default,
            !item.isRead
        )

        ThemeUtil.setBackgroundTinColor(
            binding.image, currentTheme.primarySolidColor.hex,
            defaultTheme.primarySolidColor.hex
        )
    }


    companion object{
        fun from(parent: ViewGroup): NotificationVH {
            // attachToParent is false because RecyclerView attaches the item view itself.
            val binding: ItemNotificationBinding = ItemNotificationBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )

            return NotificationVH(binding)
        }
    }
}
