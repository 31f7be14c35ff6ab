/*
 * Binds one option row of a selectable form list. It sets the title, reports taps with the row's
 * position, and switches the row between a selected and an unselected look. The selected look uses
 * the current theme's primary colour.
 */
package ac.jawwal.info.ui.corporate.paltel.ict_services.attachments.adapter

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseViewHolder
import ac.jawwal.info.databinding.ItemFormItemOptionBinding
import ac.jawwal.info.ui.services.direct_debit.activation.model.FormItemOption
import ac.jawwal.info.utils.extensions.setStartDrawable
import ac.jawwal.info.utils.theme.ThemeUtil
import ac.jawwal.info.utils.theme.toColor
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

class FormItemOptionVH(binding: ItemFormItemOptionBinding) :
    BaseViewHolder<ItemFormItemOptionBinding>(binding) {

    val context: Context = binding.root.context

    companion object {
        /**
         * The view is inflated with attachToParent false because RecyclerView attaches item views
         * itself.
         */
        fun from(parent: ViewGroup): FormItemOptionVH {
            val binding = ItemFormItemOptionBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )

            return FormItemOptionVH(binding)
        }
    }

    fun bind(item: FormItemOption, position: Int, isSelected: Boolean, callback: (Int) -> Unit) =
        with(binding) {
            val currentTheme = ThemeUtil.getCurrentTheme(context)

            // The callback gets the position captured at bind time. A stale index is avoided only
            // because rows are rebound when the selection changes.
            root.setOnClickListener { callback(position) }

            title.text = item.text


            if (isSelected) {
                // Passing the same colour twice makes the gradient stroke one solid primary
                // colour.
                strokeView.setGradientColors(
                    intArrayOf(
                        currentTheme.primarySolidColor.hex.toColor(),
                        currentTheme.primarySolidColor.hex.toColor()
                    )
                )

                with(ThemeUtil) {
                    mainLayout.setOpacityThemeGradientBackground(opacity = 10)
                }

                title.setStartDrawable(R.drawable.ic_checked_terms)
            } else {
                strokeView.setSolidColor(context.getColor(R.color.colorSecondary))
                // Holders are recycled, so the else branch must clear the background and icon.
                // Otherwise a row could keep the highlight from its earlier selected state.
                mainLayout.background = null

                title.setStartDrawable(R.drawable.ic_un_checked_terms_3)
            }
        }
}
