/*
 * Shows the user's network devices and lets them block or unblock one after a confirmation dialog.
 * The fragment only reacts to LiveData from NetworkDevicesVM, and each stream (list, counts,
 * dialogs, errors, loading) has one handler that updates the binding. A tap travels from the
 * adapter callback to a confirmation dialog, then back to the view model. One-shot events are
 * reported back to the view model once shown.
 */
package ac.jawwal.info.ui.services.network_device_management.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentNetworkDeviceManagementBinding
import ac.jawwal.info.ui.services.network_device_management.adapter.NetworkDevicesAdapter
import ac.jawwal.info.ui.services.network_device_management.model.NetworkDevice
import ac.jawwal.info.ui.services.network_device_management.viewmodel.NetworkDevicesVM
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.utils.FragmentUtils.back
import ac.jawwal.info.utils.FragmentUtils.showMessageDialog

import android.view.LayoutInflater

import androidx.fragment.app.viewModels

class NetworkDeviceManagementFragment :
    BaseFragment<FragmentNetworkDeviceManagementBinding>() {

    private val viewModel: NetworkDevicesVM by viewModels()

    private val adapter: NetworkDevicesAdapter by lazy {
        // The adapter passes each tapped device here; lazy creation delays it until initAdapter
        // first uses it.
        NetworkDevicesAdapter(::blockUnBlockDevice)
    }

    override fun setupBinding(
        inflater: LayoutInflater,
    ): FragmentNetworkDeviceManagementBinding {
        return FragmentNetworkDeviceManagementBinding.inflate(inflater)
    }

    override fun initViews() {
        observeData()
    }

    private fun observeData() {
        // Observers are bound to viewLifecycleOwner, so they stop when the fragment's view is
        // destroyed.
        viewModel.devices.observe(viewLifecycleOwner, ::initAdapter)
        viewModel.totalNumber.observe(viewLifecycleOwner, ::initTotalNumberOfDevices)
        viewModel.activeNumber.observe(viewLifecycleOwner, ::initActiveNumberOfDevices)
        viewModel.showNoDeviceConnectedDialog.observe(
            viewLifecycleOwner,
            ::showNoDeviceConnectedDialog
        )
        viewModel.successMessage.observe(viewLifecycleOwner, ::showSuccessDialog)
        viewModel.error.observe(viewLifecycleOwner, ::showError)
        viewModel.loading.observe(viewLifecycleOwner, ::isLoading)
    }

    private fun blockUnBlockDevice(device: NetworkDevice) {
        // A blocked device gets the unblock text, and confirming requests the opposite of its
        // current state.
        openConfirmationDialog(
            getString(
                if (device.isBlocked) R.string.unblock_device_confirmation_message
                else R.string.block_device_confirmation_message,
                device.deviceName,
            )
        ) {
            viewModel.blockUnBlockDevice(device, !device.isBlocked)
        }
    }

    private fun initAdapter(devices: List<NetworkDevice>?) {
        // A null and an empty list both show the empty state, but only a non-null list is
        // submitted, so an empty list still replaces old rows.
        val visible = devices == null || devices.isEmpty()
        with(binding) {
            scroll.visible(!visible)
            emptyState.root.visible(visible)
            devices?.let {
                this.devices.adapter = adapter
                adapter.submitList(it)
            }
        }
    }

    private fun initActiveNumberOfDevices(number: Int?) {
        number?.also {
            // Needs totalNumber to already hold a value, because of the !!; active 3 and total 5
            // are formatted as "3" and "5".
            binding.allDevicesNumber.text =
                getString(R.string.all_devices_number, it.toString(), viewModel.totalNumber.value!!.toString())
        }
    }

    private fun initTotalNumberOfDevices(total: Int?) {
        total?.let {
            // The total count fills connectedDevicesNumber.
            binding.connectedDevicesNumber.text =
                getString(R.string.connected_devices_number, it.toString())
        }
    }

    private fun showSuccessDialog(message: String?) {
        message?.let {
            openSuccessDialog(it) {
                // Navigates back once the success dialog's action runs.
                this.back()
            }
        }
    }

    private fun showNoDeviceConnectedDialog(show: Boolean?) {
        show?.let {
            // The whole layout is hidden behind the dialog, and confirming it closes the activity.
            binding.root.visible(false)
            openNoDeviceConnectedDialog(
                title = getString(R.string.no_device_connected_dialog_title),
                message = getString(R.string.no_device_connected_dialog_message),
                confirmMsg = getString(R.string.no_device_connected_dialog_confirm_message),
            ) {
                requireActivity().finish()
            }
            // Cleared right after opening so the event is handled once.
            viewModel.emptyShowNoDeviceConnectedDialog()
        }
    }

    private fun isLoading(loading: Boolean?) {
        loading?.let {
            // Loading and scroll visibility are opposites; initAdapter also sets scroll, so the
            // later call wins.
            binding.loading.root.visible(it)
            binding.scroll.visible(!it)
        }
    }

    private fun showError(error: String?) {
        error?.let {
            showMessageDialog(it)
            viewModel.onErrorShown()
        }
    }
}
