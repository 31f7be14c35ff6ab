/*
 * Displays one device's details. On view creation it colours the URL text by the fromCorp
 * argument, makes a click pass that text to launchUrlInApp, then observes the view model. Device
 * updates fill the binding's item and its description, loading flags swap the progress view and
 * content, and error strings open a message dialog.
 */
package ac.jawwal.info.ui.bills.device_details.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentDeviceDetailsBinding
import ac.jawwal.info.ui.bills.device_details.viewmodel.DeviceDetailsVM
import ac.jawwal.info.utils.AnimationUtils
import ac.jawwal.info.utils.BindingAdapters
import ac.jawwal.info.utils.FragmentUtils
import ac.jawwal.info.utils.extensions.CustomTabExtensions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels

class DeviceDetailsFragment : BaseFragment<FragmentDeviceDetailsBinding>() {

    private val viewModel: DeviceDetailsVM by viewModels()

    /**
     * Parsed lazily on first use, so requireArguments runs only after the fragment has its
     * arguments bundle; it throws if none were set.
     */
    private val args: DeviceDetailsFragmentArgs by lazy {
        DeviceDetailsFragmentArgs.fromBundle(requireArguments())
    }

    override fun setupBinding(inflater: LayoutInflater): FragmentDeviceDetailsBinding {
        return FragmentDeviceDetailsBinding.inflate(inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The colour and click listener are set before observation starts, so they are already in
        // place when the first data arrives.
        initUrl()
        onUrlClick()
        observeData()
    }

    private fun initUrl() {
        binding.url.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (args.fromCorp) R.color.corp_tint_secondary
                else R.color.colorAccent
            )
        )
    }

    private fun onUrlClick() {
        binding.url.setOnClickListener {
            with(CustomTabExtensions) {
                requireContext().launchUrlInApp(binding.url.text.toString())
            }
        }
    }

    private fun observeData() {
        viewModel.device.observe(viewLifecycleOwner) { details ->
            binding.item = details
            // Reads the description back from the item just assigned; a null item passes null.
            BindingAdapters.setTextHtml(binding.description, binding.item?.description)
        }

        viewModel.loading.observe(viewLifecycleOwner, ::isLoading)
        viewModel.error.observe(viewLifecycleOwner, ::showMessage)
    }

    private fun isLoading(loading: Boolean?) {
        // A null flag is ignored and does not call onLoadingShown.
        loading?.let {
            with(AnimationUtils) {
                binding.loading.progress.fade(it)
                // The container gets the inverse flag, so true gives the progress fade(true) and
                // the container fade(false).
                binding.container.fade(!it)
            }
            viewModel.onLoadingShown()
        }
    }

    private fun showMessage(error: String) {
        with(FragmentUtils) {
            showMessageDialog(error)
        }
    }
}
