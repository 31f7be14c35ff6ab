/*
 * Lets the user pick a VAS category from one dropdown and a bundle from a second one, then opens
 * that bundle's details in a bottom sheet. Choosing a category asks VasVM for its bundles.
 * LiveData observers in observeData then fill the dropdowns and toggle the content, empty-text,
 * progress and error views. The details button looks up the selected bundle by its dropdown
 * position and hands it to a VasDetailsFragment through navigation arguments. The sheet is kept in
 * a field so that fragment can close it.
 */
package ac.jawwal.info.ui.services.vas.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentVasBinding
import ac.jawwal.info.ui.main.home.model.ThemeInfo
import ac.jawwal.info.ui.services.vas.viewmodel.VasVM
import ac.jawwal.info.utils.BindingAdapters
import ac.jawwal.info.utils.FragmentUtils
import ac.jawwal.info.utils.analytics.AnalyticsInfo
import ac.jawwal.info.utils.analytics.AnalyticsUtil
import ac.jawwal.info.utils.extensions.setOnItemSelected
import ac.jawwal.info.utils.theme.ThemeUtil
import ac.jawwal.info.widget.BottomSheet
import android.view.LayoutInflater
import android.widget.ArrayAdapter
import androidx.fragment.app.viewModels

class VasFragment : BaseFragment<FragmentVasBinding>() {

    /**
     * viewModels() scopes VasVM to this fragment, so its LiveData outlives view recreation but not
     * the fragment itself.
     */
    private val viewModel: VasVM by viewModels()
    /**
     * Null until the first sheet is shown, and replaced each time a new one opens.
     */
    private var vasDetailsBottomSheet: BottomSheet? = null

    override fun setupBinding(inflater: LayoutInflater): FragmentVasBinding {
        return  FragmentVasBinding.inflate(inflater)
    }

    override fun initViews() {
        // Each selection triggers a fresh bundle request, and the categoryBundles observer below
        // refills the sub-service dropdown.
        binding.sprService.setOnItemSelected {
            viewModel.getCategoryBundles(it)
        }
        binding.details.setOnClickListener {
            showDetailsSheet()
        }
        // Observers use viewLifecycleOwner, so they detach when the view is destroyed and must be
        // re-registered here each time views are initialised.
        observeData()
        AnalyticsUtil.submitAnalytics(
            AnalyticsInfo(
                "vas_services"
            )
        )
    }

    private fun observeData(){
        viewModel.categories.observe(viewLifecycleOwner) {
            it?.let { list ->
                BindingAdapters.showOrHide(binding.content, false)
                binding.sprService.setAdapter(createAdapter(list))
            }
        }
        viewModel.categoryBundles.observe(viewLifecycleOwner) {
            it?.let { list ->
                binding.textnotfound.text = getString(R.string.no_results)
                // An empty bundle list still shows the content area, with the "no results" text
                // visible above an empty dropdown.
                BindingAdapters.visible(binding.textnotfound, it.isEmpty())
                BindingAdapters.visible(binding.content, true)
                binding.sprSubService.setAdapter(createAdapter(list ))
            }
        }

        viewModel.loading.observe(viewLifecycleOwner) {
            it?.let { isLoading ->
                BindingAdapters.visible(binding.loading.progress, isLoading)
            }
        }
        viewModel.error.observe(viewLifecycleOwner) { errorMsg ->
            errorMsg?.let {
                BindingAdapters.visible(binding.loading.progress, false)
                FragmentUtils.showMessageDialog(this, it)
                // Called after the dialog is shown so the view model is told this error was
                // handled.
                viewModel.onErrorShown()
            }
        }

    }


    /**
     * The same dropdown_menu item layout is used for both the category and the sub-service
     * dropdowns.
     */
    private fun createAdapter(list: List<String>): ArrayAdapter<String> {
        return ArrayAdapter(
            requireContext(),
            R.layout.dropdown_menu,
            list
        )
    }
    private fun showDetailsSheet() {

        // Uses the sub-service dropdown's current position; if the view model returns null for it,
        // the button does nothing.
        val details = viewModel.getBundleDetails(binding.sprSubService.selectedItemPosition)
        val detailsFragment =  VasDetailsFragment()
        // Set before the sheet exists; the lambda reads the field at call time, so it closes
        // whichever sheet was stored last.
        detailsFragment.setOnCloseParentBottomSheet{
            vasDetailsBottomSheet?.close()
        }
        details?.let {
            vasDetailsBottomSheet = BottomSheet.show(
                childFragmentManager,
                getString(R.string.vas_details_title),
                detailsFragment,
                arguments = VasFragmentDirections.vasDetails(details).arguments
            )
        }



    }
    /**
     * Both the current and default primary colours are passed, so ThemeUtil receives a second
     * colour alongside the current one.
     */
    override fun setThemeOnView(current: ThemeInfo, default: ThemeInfo) {
        ThemeUtil.setTintColor(binding.loading.progress, current.primarySolidColor.hex, default.primarySolidColor.hex)
        ThemeUtil.setTextTintColor(binding.details, current.primarySolidColor.hex, default.primarySolidColor.hex)

    }

}
