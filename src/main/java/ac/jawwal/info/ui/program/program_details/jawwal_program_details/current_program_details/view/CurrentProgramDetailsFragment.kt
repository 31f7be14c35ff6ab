/*
 * Shows the details of the current package that the view model supplies, and lets the user go on
 * to the list of available programs. onViewCreated sends a "plan_details_view" analytics event,
 * subscribes to four LiveData streams from the view model and wires the choose-program button.
 * Each stream drives one part of the screen: the details, the button's visibility, the loading
 * spinner and an error dialog. After a loading or error value has been handled, the view model is
 * called back, through onLoadingShown or onErrorShown.
 */
package ac.jawwal.info.ui.program.program_details.jawwal_program_details.current_program_details.view

import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentCurrentProgramDetailsBinding
import ac.jawwal.info.ui.main.home.model.ThemeInfo
import ac.jawwal.info.ui.program.program_details.jawwal_program_details.current_program_details.model.CurrentPackageDetails
import ac.jawwal.info.ui.program.program_details.jawwal_program_details.current_program_details.model.EligiblePackage
import ac.jawwal.info.ui.program.program_details.jawwal_program_details.current_program_details.viewmodel.CurrentProgramDetailsVM
import ac.jawwal.info.ui.program.program_details.paltel_program_details.adapter.ProgramDetailsAdapter
import ac.jawwal.info.utils.BindingAdapters.setTextHtml
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.utils.FragmentUtils.navigateAnim
import ac.jawwal.info.utils.FragmentUtils.setToolTitle
import ac.jawwal.info.utils.FragmentUtils.showMessageDialog
import ac.jawwal.info.utils.GeneralUtils.toDisplayPrice
import ac.jawwal.info.utils.analytics.AnalyticsMapper
import ac.jawwal.info.utils.theme.ThemeUtil

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.fragment.app.viewModels

class CurrentProgramDetailsFragment :
    BaseFragment<FragmentCurrentProgramDetailsBinding>() {

    override fun setupBinding(inflater: LayoutInflater): FragmentCurrentProgramDetailsBinding =
        FragmentCurrentProgramDetailsBinding.inflate(inflater)

    private val viewModel: CurrentProgramDetailsVM by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AnalyticsMapper.sendAnalytics("plan_details_view")
        observeData()
        onChooseProgramClicked()
    }

    /**
     * The package code and the eligible packages are read from the view model at click time, so
     * the latest values are passed to the navigation.
     */
    private fun onChooseProgramClicked() = with(binding) {
        chooseProgram.setOnClickListener {
            navigateAnim(
                CurrentProgramDetailsFragmentDirections.availablePrograms(
                    viewModel.getCurrentPackageCode(),
                    viewModel.getEligiblePackagesArray()
                )
            )
        }
    }


    /**
     * Observers are bound to viewLifecycleOwner, so they stop delivering once the fragment's view
     * is destroyed.
     */
    private fun observeData() = with(viewModel) {
        currentPackageDetails.observe(viewLifecycleOwner) {
            bindPackageDetails(it)
        }
        eligiblePackages.observe(viewLifecycleOwner) {
            showChooseProgramButton(it)
        }
        loading.observe(viewLifecycleOwner) {
            isLoading(it)
        }

        error.observe(viewLifecycleOwner) {
            showError(it)
        }
    }

    /**
     * A null error is ignored, and onErrorShown is called only after a non-null message has been
     * shown.
     */
    private fun showError(error: String?) = with(viewModel) {
        error?.let {
            showMessageDialog(it)
            onErrorShown()
        }
    }

    private fun isLoading(loading: Boolean?) = with(viewModel) {
        loading?.let {
            // The spinner and the content container are always shown in opposite states.
            binding.loading.root.visible(it)
            binding.pdContainer.root.visible(!it)
            onLoadingShown()
        }
    }

    private fun bindPackageDetails(packageDetails: CurrentPackageDetails?) = packageDetails?.run {
        with(binding.pdContainer) {
            setToolTitle(title)
            bindPrice(this@run)
            description?.run { tvDescription.setTextHtml(this) }
            // The adapter is set only for a non-empty list, so an empty list leaves whatever
            // adapter was there before.
            properties?.let {
                if (it.isNotEmpty())
                    rvProgramDetails.adapter = ProgramDetailsAdapter(it)
            }
        }
    }

    private fun bindPrice(packageDetails: CurrentPackageDetails) = with(binding.pdContainer) {
        // The price is shown unless it equals zero. For example, a price of 0 hides tvShekel and
        // leaves priceGroup untouched, while a price of 25 is formatted through toDisplayPrice.
        tvShekel.visible(packageDetails.price == null || packageDetails.price != 0)
        if (packageDetails.price == null || packageDetails.price != 0) {
            tvShekel.text = packageDetails.price?.toDisplayPrice(requireContext())
            priceGroup.visible()
        }
    }

    private fun showChooseProgramButton(eligiblePackages: List<EligiblePackage>?) {
        // A null list and an empty list both hide the button.
        binding.chooseProgram.visible(!eligiblePackages.isNullOrEmpty())
    }

    override fun setThemeOnView(current: ThemeInfo, default: ThemeInfo) {
        // Tints the loading spinner using the primary solid colour of both the current theme and
        // the default theme.
        ThemeUtil.setTintColor(
            binding.loading.progress,
            current.primarySolidColor.hex,
            default.primarySolidColor.hex
        )
    }

}
