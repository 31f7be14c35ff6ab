/*
 * Fills two fixed-line service rows from the view model and opens the chosen service's screen when
 * a row is tapped. Three observers are registered in onViewCreated: the services list fills the
 * rows, error strings open a message dialog, and loading flags toggle the loading overlay. The
 * list is read by position, so the view model must put the location service first and the number
 * service second.
 */
package ac.jawwal.info.ui.services.fixed_line_services.view

import ac.jawwal.info.R
import ac.jawwal.info.ThemeStatic
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentFixedLineServicesBinding
import ac.jawwal.info.databinding.ItemPaltelServiceBinding
import ac.jawwal.info.ui.services.fixed_line_services.model.FixedLineService
import ac.jawwal.info.ui.services.fixed_line_services.model.FixedLineServiceType
import ac.jawwal.info.ui.services.fixed_line_services.viewmodel.FixedLineServicesVM
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.utils.FragmentUtils.navigateAnim
import ac.jawwal.info.utils.FragmentUtils.showMessageDialog
import ac.jawwal.info.utils.extensions.rotationVerticalRtl
import ac.jawwal.info.utils.extensions.setGradientTextColor
import ac.jawwal.info.utils.theme.ThemeUtil.setImageFromTheme

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.fragment.app.viewModels

class FixedLineServicesFragment : BaseFragment<FragmentFixedLineServicesBinding>() {

    private val viewModel: FixedLineServicesVM by viewModels()

    override fun setupBinding(inflater: LayoutInflater): FragmentFixedLineServicesBinding {
        return FragmentFixedLineServicesBinding.inflate(inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeData()
    }


    private fun observeData() {
        // Observing with viewLifecycleOwner ties the updates to the fragment's view, so they only
        // reach the binding while that view exists.
        viewModel.services.observe(viewLifecycleOwner, ::setServices)
        viewModel.error.observe(viewLifecycleOwner, ::showMessage)
        viewModel.loading.observe(viewLifecycleOwner, ::isLoading)
    }

    fun isLoading(loading: Boolean?) {
        // A null value is ignored, which leaves the overlay in its current state.
        loading?.let { binding.loading.root.visible(it) }
    }

    fun showMessage(error: String?) {
        showMessageDialog(error)
    }


    /**
     * Indexes 0 and 1 are read directly, so a list with fewer than two entries throws, and a list
     * with more entries has the extra ones ignored.
     */
    fun setServices(list: List<FixedLineService>) {
        initService(binding.changeFixedLineLocation, list[0])
        initService(binding.changeFixedLineNumber, list[1])
    }

    /**
     * The parameter named binding shadows the fragment's binding property, so inside this method
     * it refers to the row being filled.
     */
    private fun initService(binding: ItemPaltelServiceBinding, service: FixedLineService) {
        binding.name.setText(getString(service.nameRes))
        binding.arrow.setImageFromTheme(ThemeStatic.arrowRightIcon, ThemeStatic.arrowRightIcon)
        binding.isActive.visible(service.isActive)
        binding.arrow.rotationVerticalRtl()
        binding.update.visible(true)
        binding.update.setText(getString(R.string.submit_order))
        binding.update.setGradientTextColor()

        binding.root.setOnClickListener {
            // The destination follows the entry's type, not the row it was placed in, so a
            // misordered list still navigates to the screen matching the row's label.
            when (service.type) {

                FixedLineServiceType.CHANGE_LOCATION -> {
                    navigateAnim(
                        FixedLineServicesFragmentDirections.changeFixedLineLocation()
                    )
                }

                FixedLineServiceType.CHANGE_NUMBER -> {
                    navigateAnim(
                        FixedLineServicesFragmentDirections.changeFixedLineNumber()
                    )
                }
            }
        }
    }
}
