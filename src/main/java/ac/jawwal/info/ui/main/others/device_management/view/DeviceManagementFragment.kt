/*
 * Lists the user's biometric devices and lets them remove one after confirming. In onViewCreated,
 * four LiveData streams from DeviceManagementVM are wired to handlers. Each new device list builds
 * a fresh adapter, and tapping an item opens a confirmation dialog that calls invalidateBiometric.
 * The loading flag toggles an overlay, errors show a message dialog, and responseMessage opens a
 * success dialog.
 */
package ac.jawwal.info.ui.main.others.device_management.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentDeviceManagementBinding
import ac.jawwal.info.ui.main.others.device_management.adapter.BiometricDevicesAdapter
import ac.jawwal.info.ui.main.others.device_management.model.BiometricDevice
import ac.jawwal.info.ui.main.others.device_management.viewmodel.DeviceManagementVM
import ac.jawwal.info.utils.FragmentUtils
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels

class DeviceManagementFragment : BaseFragment<FragmentDeviceManagementBinding>() {
    override fun setupBinding(inflater: LayoutInflater): FragmentDeviceManagementBinding {
        return FragmentDeviceManagementBinding.inflate(inflater)
    }

    private val viewModel: DeviceManagementVM by viewModels()
    private lateinit var adapter: BiometricDevicesAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeData()
    }

    private fun observeData() {
        // These observers are tied to viewLifecycleOwner, so they stop when the view is destroyed.
        // Each list emission replaces the adapter rather than updating it.
        viewModel.allDevices.observe(viewLifecycleOwner, this::initAdapter)
        viewModel.loading.observe(viewLifecycleOwner, this::setLoading)
        viewModel.error.observe(viewLifecycleOwner, this::showError)
        viewModel.responseMessage.observe(viewLifecycleOwner, this::showSuccessMessage)
    }

    private fun showSuccessMessage(message: String) {
        openSuccessDialog(message)
    }

    private fun showError(message: String?) {
        message?.let {
            FragmentUtils.showMessageDialog(this, it)
            // Resetting the error to null stops a re-attached observer from showing the same
            // message again, because LiveData redelivers its last value. The null that follows is
            // skipped by let.
            viewModel.setError(null)
        }
    }

    private fun setLoading(isLoading: Boolean?) {
        // A null value leaves the overlay as it was.
        isLoading?.let {
            binding.loading.root.isVisible = it
        }
    }

    private fun openConfirmDialog(item: BiometricDevice) {
        openConfirmationDialog(
            titleMsg = getString(R.string.remove_device_confirm_msg, item.deviceName),
            onAccept = {
                viewModel.invalidateBiometric(item)
            })
    }

    private fun initAdapter(list: List<BiometricDevice>) {
        adapter = BiometricDevicesAdapter(list) {
            openConfirmDialog(it)
        }
        binding.apply {
            // An empty list shows the no-result text, and the RecyclerView still gets an empty
            // adapter.
            tvNoResult.isVisible = list.isEmpty()
            rvRegisteredNumbers.adapter = adapter
        }
    }
}
