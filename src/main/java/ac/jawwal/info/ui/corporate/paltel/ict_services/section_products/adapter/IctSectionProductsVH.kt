/*
 * A RecyclerView view holder that draws one selectable product row and, when the row is selected,
 * a form for that product's details. bind hides or shows the collapsed title or the expanded
 * layout based on item.isSelected, picks a radio or checkbox icon, and sets a themed or plain
 * background. For selected rows, bindDetailsList turns the product's details, sub-products and
 * sub-product details into FormItems on a fresh FormItemsAdapter. Edits in that form are written
 * back into the same SectionProduct objects before IctProductCallBack is notified. from inflates
 * the row layout.
 */
package ac.jawwal.info.ui.corporate.paltel.ict_services.section_products.adapter

import ac.jawwal.info.R
import ac.jawwal.info.ThemeStatic
import ac.jawwal.info.base.view.BaseViewHolder
import ac.jawwal.info.databinding.ItemIctSectionProductBinding
import ac.jawwal.info.ui.corporate.paltel.ict_services.section_products.model.IctProductCallBack
import ac.jawwal.info.ui.corporate.paltel.ict_services.section_products.model.SectionProduct
import ac.jawwal.info.ui.services.direct_debit.activation.adapter.FormItemsAdapter
import ac.jawwal.info.ui.services.direct_debit.activation.model.FormItem
import ac.jawwal.info.ui.services.direct_debit.activation.model.FormItemOption
import ac.jawwal.info.ui.services.direct_debit.activation.model.FormItemType
import ac.jawwal.info.ui.services.direct_debit.activation.model.IctItemType
import ac.jawwal.info.utils.BindingAdapters.fixTextGravity
import ac.jawwal.info.utils.BindingAdapters.loadImage
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.utils.theme.ThemeUtil
import ac.jawwal.info.utils.theme.ThemeUtil.setImageFromTheme
import ac.jawwal.info.utils.theme.ThemeUtil.setOpacityThemeGradientBackground
import ac.jawwal.info.utils.theme.toColor

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

class IctSectionProductsVH(binding: ItemIctSectionProductBinding) :
    BaseViewHolder<ItemIctSectionProductBinding>(binding) {

    /**
     * Taken from the row's root view; fill, empty and the string lookups in bindDetailsList depend
     * on it.
     */
    val context: Context = binding.root.context

    @SuppressLint("SetTextI18n")
    fun bind(
        item: SectionProduct,
        isSingleSelection: Boolean,
        fragment: Fragment,
        callback: IctProductCallBack,
        position: Int,
        updateSingleSelectedPosition: (position: Int) -> Unit,
        updateMultiSelectedPosition: (position: Int) -> Unit
    ) {
        with(binding) {
            // A tap first reports the product to the callback, then passes the position captured
            // at bind time to the single or multi selection lambda, depending on
            // isSingleSelection.
            root.setOnClickListener {
                callback.onProductSelected(item)
                if (isSingleSelection) {
                    item.run {
                        updateSingleSelectedPosition(position)
                    }
                } else {
                    item.run {
                        updateMultiSelectedPosition(position)
                    }
                }
            }

            // The price text is filled in, but the next line hides the view on every bind.
            binding.price.text = "${item.price} ${item.currency}"
            price.visible(false)
            title.text = item.productName
            titleClosed.text = item.productName
            // isSelected picks exactly one of the two views: the expanded layout for selected
            // rows, the collapsed title otherwise.
            openedLayout.visible(item.isSelected)
            titleClosed.visible(!item.isSelected)
            check.setCheckIcon(item.isSelected, isSingleSelection)
            // The form is only rebuilt for selected rows. Both branches set the background, so a
            // recycled holder never keeps the gradient from an earlier row.
            if (item.isSelected) {
                details.bindDetailsList(item, fragment, callback)
                loading.root.visible(item.isLoading)
                fill()
            } else
                empty()

            titleClosed.fixTextGravity()
            title.fixTextGravity()

        }
    }

    /**
     * Paints the selected background as a gradient based on the current theme's primary solid
     * colour.
     */
    fun ItemIctSectionProductBinding.fill() {
        val theme = ThemeUtil.getCurrentTheme(context)
        mainLayout.setOpacityThemeGradientBackground(
            8,
            10,
            theme.primarySolidColor.hex.toColor()
        )
    }

    /**
     * Puts back the fixed drawable for unselected rows.
     */
    fun ItemIctSectionProductBinding.empty() {
        mainLayout.background = ContextCompat.getDrawable(
            context,
            R.drawable.bg_not_selected_ict_section_product
        )
    }

    /**
     * Builds the form items on every call and installs a new adapter. Each form change is routed
     * by ictItemType to one of three branches.
     */
    private fun RecyclerView.bindDetailsList(
        product: SectionProduct,
        fragment: Fragment,
        callback: IctProductCallBack
    ) {
        val productDetails = product.productDetails
        val subProducts = product.subProducts
        val isEmpty = productDetails.isNullOrEmpty()
        val subProductDetails = product.subProductDetails
        // The list is hidden when productDetails is null or empty, or while loading. For example,
        // null productDetails with three sub-products still hides the whole form.
        visible(isEmpty.not() && product.isLoading.not())
        val adapter = FormItemsAdapter(
            fragment,
            this,
            { formItem ->
                when (formItem.ictItemType) {
                    IctItemType.PRODUCT_DETAIL.value -> {
                        // The detail is found by matching the form item's name with attributeId.
                        // If nothing matches, null is still sent to the callback.
                        val productDetail =
                            productDetails?.firstOrNull {
                                formItem.name == it.attributeId
                            }
                        // The trimmed value is written directly into the product's own detail
                        // object, so the callback sees the updated product.
                        productDetail?.currentValue = formItem.currentValue?.trim()
                        callback.onProductDetailsSelected(productDetail, product)
                    }

                    IctItemType.SUP_PRODUCT.value -> {
                        val subSelectedProduct = subProducts?.firstOrNull {
                            // selectedSubProductId is stored even when no sub-product has that id;
                            // in that case the callback receives null.
                            it.productId == formItem.currentValue
                        }
                        product.selectedSubProductId = formItem.currentValue
                        callback.onSubProductSelected(subSelectedProduct, product)
                    }

                    IctItemType.SUP_PRODUCT_DETAIL.value -> {
                        val detail =
                            subProductDetails?.firstOrNull { formItem.name == it.attributeId }
                        detail?.currentValue = formItem.currentValue?.trim()
                        // The same list that was edited in place is assigned back to the product.
                        product.subProductDetails = subProductDetails
                        callback.onSubProductProductDetailSelected(product)
                    }

                    else -> {}
                }
            },
            fromIct = true
        )
        // Items are ordered as shown product details, then one sub-product selector, then shown
        // sub-product details.
        val list = mutableListOf<FormItem>()
        productDetails?.filter { it.isShown }?.forEach {
            list.add(
                FormItem(
                    label = it.attributeName,
                    hint = it.attributeName,
                    name = it.attributeId,
                    type =
                    if (it.hasOptions) {
                        FormItemType.SELECT.value
                    } else
                        FormItemType.TEXT.value,
                    options = it.values.map { FormItemOption(it, it) },
                    isMandatory = it.isRequired,
                    ictItemType = IctItemType.PRODUCT_DETAIL.value,
                )
            )
        }

        // The selector is added whenever subProducts is non-null, even if the list is empty.
        subProducts?.let {
            list.add(
                FormItem(
                    label = context.getString(R.string.sub_product),
                    hint = context.getString(R.string.sub_product),
                    name = "SubProduct",
                    type =
                    FormItemType.SELECT.value,
                    options = it.map { subProduct ->
                        FormItemOption(
                            value = subProduct.productId,
                            text = subProduct.productName
                        )
                    },
                    isMandatory = true,
                    ictItemType = IctItemType.SUP_PRODUCT.value,
                )
            )
        }

        subProductDetails?.filter { it.isShown }?.forEach {
            list.add(
                FormItem(
                    label = it.attributeName,
                    hint = it.attributeName,
                    name = it.attributeId,
                    type =
                    if (it.hasOptions) {
                        FormItemType.SELECT.value
                    } else
                        FormItemType.TEXT.value,
                    options = it.values.map { FormItemOption(it, it) },
                    isMandatory = it.isRequired,
                    ictItemType = IctItemType.SUP_PRODUCT_DETAIL.value,
                )
            )
        }

        // The adapter is attached before submitList, so the list is shown through the adapter
        // created in this call.
        this.adapter = adapter
        adapter.submitList(list)
    }

    /**
     * In single-selection mode the icon is the themed radio when selected and an unchecked image
     * otherwise. In multi-selection mode it is a round check or an empty box.
     */
    private fun ImageView.setCheckIcon(isSelected: Boolean, isSingleSelection: Boolean) {
        if (isSingleSelection)
            if (isSelected)
                setImageFromTheme(ThemeStatic.radioIcon, ThemeStatic.radioIcon)
            else
                loadImage(R.drawable.ic_un_checked_terms_3)
        else {
            if (isSelected)
                loadImage(R.drawable.check_round)
            else
                loadImage(R.drawable.ic_un_check_box_2)
        }
    }

    companion object {
        fun from(parent: ViewGroup): IctSectionProductsVH {
            // attachToRoot is false because the RecyclerView adds the row view itself.
            val binding = ItemIctSectionProductBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return IctSectionProductsVH(binding)
        }
    }
}
