/*
 * Draws one disconnect-reason row and sends its click back to the adapter. bind first updates
 * item.checked from the adapter's selection and sets the title. It then picks one of three looks:
 * a corporate checked row, a themed checked row or an unchecked row. The checked flag is kept on
 * the item object itself, so it survives rebinds.
 */
package ac.jawwal.info.ui.services.deactivation_reconnect.adapter

import ac.jawwal.info.R
import ac.jawwal.info.ThemeStatic
import ac.jawwal.info.base.view.BaseViewHolder
import ac.jawwal.info.databinding.ItemDisconnectReasonsBinding
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.ui.services.deactivation_reconnect.model.DisconnectReasons
import ac.jawwal.info.ui.services.deactivation_reconnect.model.DisconnectReasonsTypeClick
import ac.jawwal.info.utils.BindingAdapters
import ac.jawwal.info.utils.theme.ThemeUtil
import ac.jawwal.info.utils.theme.toColor

import android.view.LayoutInflater
import android.view.ViewGroup

class DisconnectReasonsVH(binding: ItemDisconnectReasonsBinding) :
    BaseViewHolder<ItemDisconnectReasonsBinding>(binding) {

    companion object {
        /**
         * Inflates without attaching to the parent, because RecyclerView attaches the view itself.
         */
        fun from(parent: ViewGroup): DisconnectReasonsVH {
            return DisconnectReasonsVH(
                ItemDisconnectReasonsBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    fun bind(
        item: DisconnectReasons,
        callback: DisconnectReasonsTypeClick,
        selectedPosition: DisconnectReasons?,
        isCorp: Boolean = false
    ) {

        // The theme is read again on every bind, so a theme change shows up on the next rebind.
        val currentTheme =
            ThemeUtil.getCurrentTheme(ApiExtension.context)

        if (selectedPosition != null) {
            // This is data-class equality over all fields. It matches the clicked object and any
            // item with identical values. With no selection, checked keeps its prior value, so a
            // preset true still shows as selected.
            item.checked = selectedPosition == item
        }

        binding.title.text = item.reason

        val radioIcon = ThemeStatic.radioIcon

        // For corporate users, a fixed drawable and tint replace the theme colors.
        if (item.checked && isCorp) {

            BindingAdapters.loadImage(binding.check, R.drawable.corp_selected_radio)

            binding.strokeView.setGradientColors(
                intArrayOf(
                    ApiExtension.context.getColor(R.color.corp_tint_secondary)
                )
            )

        } else if (item.checked && !isCorp) {

            ThemeUtil.setImageFromTheme(
                binding.check,
                lightImage = radioIcon,
                ignoreTheme = false
            )


            // The same primary color is passed twice to make a flat two-stop gradient.
            binding.strokeView.setGradientColors(
                intArrayOf(
                    currentTheme.primarySolidColor.hex.toColor(),
                    currentTheme.primarySolidColor.hex.toColor()
                )
            )

            // Only this branch sets a background. The unchecked branch clears it below.
            binding.mainLayout.background =
                ThemeUtil.createGradient(
                    startColor = currentTheme.primaryButtonGradient1Color.hex,
                    centerColor = currentTheme.primarySolidColor.hex,
                    secondStartColor = currentTheme.primaryButtonGradient1Color.hex,
                    secondCenterColor = currentTheme.primarySolidColor.hex,
                    topLeftRadius = 16,
                    topRightRadius = 16,
                    bottomRightRadius = 16,
                    bottomLeftRadius = 16,
                    endX = 4,
                    endY = 15,
                )

        } else {
            binding.strokeView.setSolidColor(
                ApiExtension.context.getColor(R.color.colorSecondary)
            )

            // Holders are recycled, so without this reset a row reused from a checked one would
            // keep its gradient.
            binding.mainLayout.background = null

            BindingAdapters.loadImage(binding.check, R.drawable.ic_un_checked_payment)
        }

        // The listener is reassigned on each bind so it captures the item now shown in this
        // holder.
        binding.root.setOnClickListener {
            callback.onClick(item)
        }
    }
}
