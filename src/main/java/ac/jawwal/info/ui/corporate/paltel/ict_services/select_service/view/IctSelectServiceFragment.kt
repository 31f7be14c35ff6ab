/*
 * Drives the ICT service selection screen: two spinners (main product and price list), a list of
 * product sections and a continue button. All of it is fed by LiveData on a view model shared with
 * the hosting activity. initViews subscribes to each stream and wires the button; spinner picks
 * and section taps call back into the view model, and its updates come back through the same
 * observers. Tapping a section opens a bottom sheet whose child fragment closes it through the
 * stored sheet reference.
 */
package ac.jawwal.info.ui.corporate.paltel.ict_services.select_service.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentIctSelectServiceBinding
import ac.jawwal.info.ui.corporate.paltel.ict_services.attributes.view.AttributesFragment
import ac.jawwal.info.ui.corporate.paltel.ict_services.attributes.view.AttributesFragmentArgs
import ac.jawwal.info.ui.corporate.paltel.ict_services.main_page.viewmodel.IctMainPageVM
import ac.jawwal.info.ui.corporate.paltel.ict_services.section_products.view.SectionProductsFragment
import ac.jawwal.info.ui.corporate.paltel.ict_services.section_products.view.SectionProductsFragmentArgs
import ac.jawwal.info.ui.corporate.paltel.ict_services.select_service.adapter.IctSectionsAdapter
import ac.jawwal.info.ui.corporate.paltel.ict_services.select_service.model.Attribute
import ac.jawwal.info.ui.corporate.paltel.ict_services.select_service.model.DisplayedProductSection
import ac.jawwal.info.ui.corporate.paltel.ict_services.select_service.model.DisplayedProductSectionType
import ac.jawwal.info.ui.corporate.paltel.ict_services.select_service.model.MainProduct
import ac.jawwal.info.ui.corporate.paltel.ict_services.select_service.model.PriceList
import ac.jawwal.info.ui.corporate.paltel.ict_services.select_service.model.ProductSection
import ac.jawwal.info.utils.BindingAdapters.bindNormalSpinner
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.utils.FragmentUtils.navigateAnim
import ac.jawwal.info.utils.FragmentUtils.showMessageDialog
import ac.jawwal.info.utils.extensions.isEnable
import ac.jawwal.info.utils.extensions.setMarginTop
import ac.jawwal.info.widget.BottomSheet

import android.view.LayoutInflater

import androidx.fragment.app.activityViewModels

class IctSelectServiceFragment : BaseFragment<FragmentIctSelectServiceBinding>() {

    /**
     * Scoped to the hosting activity, so other fragments of that activity see this same instance
     * and its selections.
     */
    private val viewModel: IctMainPageVM by activityViewModels()
    /**
     * Holds only the most recently shown sheet; each child fragment's close callback reads this
     * field when it runs, so a newer sheet replaces the one it closes.
     */
    private var bottomSheet: BottomSheet? = null
    /**
     * Created once on first use; the click handler is a reference bound to this fragment.
     */
    private val sectionsAdapter: IctSectionsAdapter by lazy {
        IctSectionsAdapter(::onSectionClick)
    }

    override fun setupBinding(inflater: LayoutInflater): FragmentIctSelectServiceBinding =
        FragmentIctSelectServiceBinding.inflate(inflater)

    override fun initViews() {
        observeData()
        initAction()
    }

    private fun observeData() {
        viewModel.isSelectServiceButtonEnable.observe(viewLifecycleOwner, ::enableButton)
        viewModel.mainProductsList.observe(viewLifecycleOwner, ::initMainProducts)
        viewModel.priceList.observe(viewLifecycleOwner, ::initPrices)
        viewModel.displayedProductSections.observe(viewLifecycleOwner, ::initSections)
        viewModel.loading.observe(viewLifecycleOwner, ::isLoading)
        viewModel.error.observe(viewLifecycleOwner, ::showError)
    }

    /**
     * Null emissions are ignored; each non-null list sets the adapter again and submits the new
     * list.
     */
    private fun initSections(sections: List<DisplayedProductSection>?) {
        sections?.let {
            binding.sectionsList.adapter = sectionsAdapter
            sectionsAdapter.submitList(it)
        }
    }

    private fun onSectionClick(item: DisplayedProductSection) {
        // The section type is compared against each enum entry's value, so a type matching neither
        // entry does nothing on tap.
        when (item.type) {
            DisplayedProductSectionType.ATTRIBUTE.value -> openAttributeBottomSheet(item.attributes)
            DisplayedProductSectionType.PRODUCTION_SECTION.value -> openProductSectionBottomSheet(
                item.section
            )
        }
    }

    /**
     * A null attribute list opens no sheet; the list is passed to the child fragment as an array
     * inside its navigation args bundle.
     */
    private fun openAttributeBottomSheet(attributes: List<Attribute>?) {
        attributes?.let {
            val fragmentHandler = AttributesFragment {
                bottomSheet?.close()
            }
            bottomSheet = BottomSheet.show(
                childFragmentManager,
                getString(R.string.general_attribute),
                fragmentHandler,
                this,
                AttributesFragmentArgs(attributes.toTypedArray()).toBundle(),
            )
        }
    }


    /**
     * Uses the section's own name as the sheet title; a null section opens nothing.
     */
    private fun openProductSectionBottomSheet(section: ProductSection?) {
        section?.let {
            val fragmentHandler = SectionProductsFragment {
                bottomSheet?.close()
            }
            bottomSheet = BottomSheet.show(
                childFragmentManager,
                section.sectionName,
                fragmentHandler,
                this,
                SectionProductsFragmentArgs(section).toBundle(),
            )
        }
    }

    private fun initPrices(prices: List<PriceList>?) {
        prices?.apply {
            // If the view model's current selection is absent, indexOfFirst returns -1 and
            // coerceAtLeast(0) preselects the first entry; with three prices and the second
            // selected, the index is 1.
            val selectedPriceIndex =
                indexOfFirst { it == viewModel.selectedPriceList }.coerceAtLeast(0)
            bindNormalSpinner(binding.prices, this.map { it.label },
                R.string.ict_price_list_label,
                defaultIndex = selectedPriceIndex
            ) {
                // The spinner's index is looked up in the captured list that built the labels, so
                // labels and items stay aligned.
                viewModel.changeSelectedPriceList(prices[it])
            }
        }
    }

    private fun initMainProducts(mainProducts: List<MainProduct>?) {
        mainProducts?.apply {
            // Same fallback as for prices: a missing selection gives -1, which becomes 0.
            val selectedProductIndex =
                indexOfFirst { it == viewModel.selectedMainProduct }.coerceAtLeast(0)
            bindNormalSpinner(binding.products, this.map { it.productName },
                R.string.ict_main_product_label,
                defaultIndex = selectedProductIndex
            ) {
                viewModel.changeSelectedMainProduct(mainProducts[it])
            }
        }
    }

    private fun showError(error: String?) {
        error?.let {
            showMessageDialog(it)
            // Reported back to the view model only after the dialog is shown.
            viewModel.onErrorShown()
        }
    }

    private fun isLoading(isLoading: Boolean?) {
        isLoading?.apply {
            // The main content and the loading view are always set to opposite visibility.
            binding.mainLayoutGroup.visible(!this)
            binding.loading.root.visible(this)
            viewModel.onLoadingShown()
        }
    }

    /**
     * Unlike the other handlers, this takes a non-null Boolean and is public.
     */
    fun enableButton(enable: Boolean) {
        binding.action.button.isEnable(enable)
    }

    private fun initAction() {
        binding.action.apply {
            buttonHint.visible()
            button.setMarginTop(8)
            buttonHint.text = getString(R.string.required_filed_hint)
            button.setText(R.string.continue_to_add_attachment)
            button.setOnClickListener {
                // Runs inside the click handler, before navigating to the attachments screen.
                viewModel.setHiddenGeneralAttributes()
                navigateAnim(IctSelectServiceFragmentDirections.attachments())
            }
        }
    }
}
