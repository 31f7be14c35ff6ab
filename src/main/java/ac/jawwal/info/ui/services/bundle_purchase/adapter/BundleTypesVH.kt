/*
 * Binds one bundle type row and draws it as selected or unselected. Taps on unselected rows go
 * back to the adapter by position. The adapter passes its changeSelectedPosition as the callback,
 * so a tap updates the selection and redraws the whole list.
 */
package ac.jawwal.info.ui.services.bundle_purchase.adapter

import ac.jawwal.info.R
import ac.jawwal.info.ThemeStatic
import ac.jawwal.info.databinding.ItemBundleTypeBinding
import ac.jawwal.info.ui.services.bundle_purchase.model.BundlePurchaseBundleType
import ac.jawwal.info.utils.BindingAdapters
import ac.jawwal.info.utils.theme.ThemeUtil
import ac.jawwal.info.utils.theme.toColor
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class BundleTypesVH(private val binding: ItemBundleTypeBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Taken from the row view and used for string and theme lookups in bind.
     */
    private val context: Context = itemView.context

    companion object {
        fun from(parent: ViewGroup): BundleTypesVH {
            val binding =
                ItemBundleTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return BundleTypesVH(binding)
        }
    }

    fun bind(
        bundle: BundlePurchaseBundleType,
        position: Int,
        isSelected: Boolean,
        changeSelectedPosition: (postion: Int) -> Unit
    ) {
        binding.root.setOnClickListener {
            // A tap on the row that is already selected does nothing, so the callback fires only
            // on a real change; position is captured at bind time.
            if (!isSelected) changeSelectedPosition(position)
        }
        binding.name.text = context.getString(bundle.nameRes)
        if (isSelected) {
            ThemeUtil.setImageFromTheme(
                binding.check,
                ThemeStatic.radioIcon,
                ThemeStatic.radioIcon
            )
            // Selected rows get a theme gradient background with a border in the current theme's
            // primary colour.
            ThemeUtil.setOpacityThemeGradientBackground(
                binding.root,
                16,
                borderColor = ThemeUtil.getCurrentTheme(context).primarySolidColor.hex.toColor()
            )
        } else {
            // Both the image and the background are reset here because a recycled view may still
            // show the selected look.
            BindingAdapters.loadImage(binding.check, R.drawable.ic_un_checked_payment)
            binding.root.setBackgroundResource(R.drawable.bg_unselected_offer_payment_type)
        }
    }
}
