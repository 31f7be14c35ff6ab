/*
 * Shows one section's products in a list and lets the user pick products, sub-products and product
 * details. When the user taps Continue, the choices go back to the main page view model. initViews
 * asks the section view model to load products using the price list and main product already
 * chosen on the main page, plus the section id from the arguments. It then subscribes to that view
 * model's LiveData. Adapter callbacks send each selection to the section view model, and the
 * button copies the collected values to the main page view model before running closeBottomSheet.
 */
package ac.jawwal.info.ui.corporate.paltel.ict_services.section_products.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentSectionProductsBinding
import ac.jawwal.info.dialog.model.ClickListener
import ac.jawwal.info.ui.corporate.paltel.ict_services.main_page.viewmodel.IctMainPageVM
import ac.jawwal.info.ui.corporate.paltel.ict_services.section_products.adapter.IctSectionProductsAdapter
import ac.jawwal.info.ui.corporate.paltel.ict_services.section_products.model.IctProductCallBack
import ac.jawwal.info.ui.corporate.paltel.ict_services.section_products.model.ProductDetail
import ac.jawwal.info.ui.corporate.paltel.ict_services.section_products.model.SectionProduct
import ac.jawwal.info.ui.corporate.paltel.ict_services.section_products.model.SubProduct
import ac.jawwal.info.ui.corporate.paltel.ict_services.section_products.viewmodel.SectionProductsVM
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.utils.FragmentUtils.showMessageDialog
import ac.jawwal.info.utils.extensions.isEnable
import android.view.LayoutInflater
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels

/**
 * closeBottomSheet defaults to a no-op, so the fragment only dismisses anything when its host
 * passes a lambda.
 */
class SectionProductsFragment(private val closeBottomSheet: () -> Unit = { }) :
    BaseFragment<FragmentSectionProductsBinding>(), IctProductCallBack {
    // Read lazily because requireArguments throws when no arguments bundle has been set.
    private val args: SectionProductsFragmentArgs by lazy {
        SectionProductsFragmentArgs.fromBundle(
            requireArguments()
        )
    }
    private val viewModel: SectionProductsVM by viewModels()
    // Scoped to the activity, so this reads the price list and main product chosen by other
    // screens and writes the final selection back for them.
    private val mainPageVM: IctMainPageVM by activityViewModels()
    // Built once on first use, with the single-selection flag taken from the section, and this
    // fragment acting as both host and selection callback.
    private val adapter by lazy {
        IctSectionProductsAdapter(
            isSingleSelection = args.section.singleSelection,
            fragment = this,
            callback = this
        )
    }

    override fun setupBinding(inflater: LayoutInflater) = FragmentSectionProductsBinding.inflate(inflater)
    override fun initViews() {
        viewModel.getSectionProducts(
            priceListId = mainPageVM.selectedPriceList?.priceListId,
            productId = mainPageVM.selectedMainProduct?.productId,
            sectionId = args.section.sectionId
        )
        viewModel.setSelectedPriceList(mainPageVM.selectedPriceList?.priceListId.orEmpty())
        observeData()
        initAction()
    }

    private fun observeData() {
        // Observers are tied to the view lifecycle, so they stop when the view is destroyed.
        viewModel.isButtonEnable.observe(viewLifecycleOwner, ::enableButton)
        viewModel.products.observe(viewLifecycleOwner, ::initAdapter)
        viewModel.emptyProductsMessage.observe(
            viewLifecycleOwner,
            ::showEmptyResultDialog
        )
        viewModel.error.observe(viewLifecycleOwner, ::showError)
        viewModel.productLoading.observe(viewLifecycleOwner, ::isProductLoading)
        viewModel.loading.observe(viewLifecycleOwner, ::isLoading)
    }

    private fun showEmptyResultDialog(error: String?) {
        // A null message shows nothing; acknowledging a non-null message closes the bottom sheet,
        // so an empty section dismisses itself.
        error?.let {
            showMessageDialog(it, ClickListener {
                closeBottomSheet.invoke()
            })
        }
    }

    private fun showError(error: String?) {
        // Only a non-null error opens a dialog and is reported back through onErrorShown.
        error?.let {
            showMessageDialog(it)
            viewModel.onErrorShown()
        }
    }

    private fun isProductLoading(loading: Boolean?) {
        // The loading change is ignored unless the view model holds both a loading index and a
        // selected product, and a null state is ignored too.
        val index = viewModel.loadingProductIndex ?: return
        val product = viewModel.selectedProduct ?: return
        loading?.let {
            adapter.setLoading(index, loading, product)
        }
    }

    private fun initAdapter(products: List<SectionProduct>?) {
        binding.productsList.adapter = adapter
        adapter.submitList(products)
    }

    private fun isLoading(loading: Boolean?) {
        loading?.also {
            // Loading and content are mutually exclusive: true shows the spinner and hides the
            // main layout group, false does the reverse.
            binding.loading.root.visible(it)
            binding.mainLayoutGroup.visible(!it)
            viewModel.onLoadingShown()
        }
    }

    fun enableButton(enable: Boolean) {
        binding.action.button.isEnable(enable)
    }

    private fun initAction() {
        binding.action.button.apply {
            setText(R.string._continue)
            setOnClickListener {
                // The section from the arguments tells the main page view model which section
                // these values belong to.
                mainPageVM.setProductsValues(args.section, viewModel.getProductsValues())
                closeBottomSheet.invoke()
            }
        }
    }

    /**
     * Product state callBacks
     */
    override fun onProductSelected(product: SectionProduct) {
        viewModel.onItemClick(product)
    }

    override fun onProductDetailsSelected(detail: ProductDetail?, product: SectionProduct?) {
        viewModel.changeProductDetails(detail, product)
    }

    override fun onSubProductSelected(product: SubProduct?, parentProduct: SectionProduct?) {
        // Both arguments are forced non-null, so a null product or parent throws; the selected
        // sub-product is updated before its details are requested.
        viewModel.changeSelectedSubProduct(parentProduct!!)
        viewModel.getSubProductDetails(product!!, parentProduct)
    }

    override fun onSubProductProductDetailSelected(parentProduct: SectionProduct?) {
        viewModel.changeSubProductDetails(parentProduct)
    }
}
