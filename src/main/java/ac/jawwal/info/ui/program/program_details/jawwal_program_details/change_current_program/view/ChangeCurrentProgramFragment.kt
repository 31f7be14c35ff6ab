/*
 * Shows the details of a package the subscriber can move to and drives the change through
 * ChangeCurrentProgramVM. onViewCreated registers observers on the view model's LiveData, enables
 * the button, then wires its click. A click calls changeProgram(true). A price from programPrice
 * opens a confirm dialog whose action calls changeProgram(false). A success message finishes the
 * activity once its dialog is closed. Handlers ignore null values, and the loading, animation and
 * error handlers report back through the view model's on…Shown methods after applying a value.
 */
package ac.jawwal.info.ui.program.program_details.jawwal_program_details.change_current_program.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentChangeCurrentProgramBinding
import ac.jawwal.info.ui.main.home.model.ThemeInfo
import ac.jawwal.info.ui.program.program_details.jawwal_program_details.change_current_program.viewmodel.ChangeCurrentProgramVM
import ac.jawwal.info.ui.program.program_details.jawwal_program_details.current_program_details.model.CurrentPackageDetails
import ac.jawwal.info.ui.program.program_details.paltel_program_details.adapter.ProgramDetailsAdapter
import ac.jawwal.info.utils.FragmentUtils
import ac.jawwal.info.utils.FragmentUtils.showMessageDialog
import ac.jawwal.info.utils.GeneralUtils.toDisplayPrice
import ac.jawwal.info.utils.analytics.AnalyticsInfo
import ac.jawwal.info.utils.analytics.AnalyticsUtil
import ac.jawwal.info.utils.extensions.isEnable
import ac.jawwal.info.utils.BindingAdapters.setTextHtml
import ac.jawwal.info.utils.theme.ThemeUtil
import ac.jawwal.info.utils.BindingAdapters.visible

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.fragment.app.viewModels

class ChangeCurrentProgramFragment : BaseFragment<FragmentChangeCurrentProgramBinding>() {

    private val viewModel: ChangeCurrentProgramVM by viewModels()

    override fun setupBinding(inflater: LayoutInflater): FragmentChangeCurrentProgramBinding {
        return FragmentChangeCurrentProgramBinding.inflate(inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeData()
        viewModel.enableButton(true)
        onChangeProgramClick()
    }

    private fun onChangeProgramClick() {
        binding.changeProgram.setOnClickListener {
            // The button passes true and the price dialog's confirm passes false, so the flag
            // tells the first request apart from the confirmed one.
            viewModel.changeProgram(true)
        }
    }

    private fun observeData() {
        viewModel.newPackageDetails.observe(viewLifecycleOwner, ::bindPackageDetails)
        viewModel.animationLoading.observe(viewLifecycleOwner, ::isAnimationLoading)
        viewModel.successMessage.observe(viewLifecycleOwner, ::showSuccessMessage)
        viewModel.isButtonEnable.observe(viewLifecycleOwner, ::setButtonEnable)
        viewModel.programPrice.observe(viewLifecycleOwner, ::showProgramPriceDialog)
        viewModel.loading.observe(viewLifecycleOwner, ::isLoading)
        viewModel.error.observe(viewLifecycleOwner, ::showError)
    }

    fun showProgramPriceDialog(price: Int?) {
        // A null price does nothing. Otherwise the integer is put into the balance message as
        // plain text, and the dialog can be dismissed without confirming.
        price?.let {
            val planTitle = getString(R.string.change_plan)
            val message =
                getString(R.string.choose_program_enough_balance_message, price.toString())
            openDialog(message, title = planTitle, cancelable = true) {
                viewModel.changeProgram(false)
            }
        }
    }

    fun setButtonEnable(enable: Boolean) {
        binding.changeProgram.isEnable(enable)
    }

    fun showSuccessMessage(message: String?) {
        message?.let {
            // The analytics event is sent once for each non-null success message, before the
            // dialog opens.
            AnalyticsUtil.submitAnalytics(AnalyticsInfo("sub_migrated_package"))
            val planTitle = getString(R.string.change_plan)
            openDialog(message, title = planTitle) {
                // Closing this dialog finishes the whole hosting activity, not only this fragment.
                requireActivity().finish()
            }
        }
    }

    fun isAnimationLoading(loading: Boolean?) {
        loading?.let {
            binding.changeProgram.setLoading(it)
            // Each applied value is acknowledged to the view model after the button state is set.
            viewModel.onAnimationLoadingShown()
        }
    }

    fun showError(error: String?) {
        error?.let {
            showMessageDialog(it)
            viewModel.onErrorShown()
        }
    }

    fun isLoading(loading: Boolean?) {
        loading?.let {
            // While loading is true, the spinner shows and both the content and the change button
            // are hidden. False reverses all three.
            binding.loading.root.visible(it)
            binding.mainLayout.visible(!it)
            binding.changeProgram.visible(!it)
            viewModel.onLoadingShown()
        }
    }

    fun bindPackageDetails(packageDetails: CurrentPackageDetails?) {
        packageDetails?.let {
            val packageDetailsBinding = binding.packageDetails
            FragmentUtils.setToolTitle(this, packageDetails.title)
            bindPrice(packageDetails)
            packageDetails.description?.let {
                packageDetailsBinding.tvDescription.setTextHtml(it)
            }
            // A null or empty list leaves the recycler's adapter untouched.
            packageDetails.properties?.let { list ->
                if (list.isNotEmpty()) {
                    packageDetailsBinding.rvProgramDetails.adapter = ProgramDetailsAdapter(list)
                }
            }

        }
    }

    private fun bindPrice(packageDetails: CurrentPackageDetails) {
        val packageDetailsBinding = binding.packageDetails
        // Visibility and the branch below share one test: price null or non-zero. For price 15,
        // the text comes from toDisplayPrice and priceGroup is shown. For price 0, tvShekel is
        // hidden and priceGroup is left as it was. For null, the safe call sets null text while
        // priceGroup is still made visible.
        packageDetailsBinding.tvShekel.visible(
            packageDetails.price == null || packageDetails.price != 0
        )
        if (packageDetails.price == null || packageDetails.price != 0) {
            packageDetailsBinding.tvShekel.text = packageDetails.price?.toDisplayPrice(requireContext())
            packageDetailsBinding.priceGroup.visible()
        }
    }

    override fun setThemeOnView(
        current: ThemeInfo,
        default: ThemeInfo,
    ) {
        // Tints the loading spinner with the current theme's primary solid color, passing the
        // default theme's color as the second value.
        ThemeUtil.setTintColor(
            binding.loading.progress,
            current.primarySolidColor.hex,
            default.primarySolidColor.hex
        )
    }
}
