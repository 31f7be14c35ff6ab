/*
 * Shows a corporate subscriber's active services and lets the user unsubscribe from one. Tapping
 * an item opens a confirmation dialog, and confirming passes the service and subscriber details to
 * the view model. The view model's message, error and loading streams then drive a success dialog,
 * an error dialog and the loading state. After a success, the unsubscribed item is removed from
 * the adapter and the shorter list is handed back through the updateList callback.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentSubscribersServicesBinding
import ac.jawwal.info.dialog.model.ClickListener
import ac.jawwal.info.ui.corporate.jawwal.subscribers.viewmodel.ActiveServicesVM
import ac.jawwal.info.ui.main.services.adapter.ServicesAdapter
import ac.jawwal.info.ui.main.services.model.ActiveService
import ac.jawwal.info.ui.main.services.model.ActiveServiceClick
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.utils.FragmentUtils
import ac.jawwal.info.utils.theme.Theme
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.viewModels

/**
 * Every argument has a default, so a no-argument construction gives an empty list and a null
 * selectedNumber, which makes confirmation do nothing.
 */
class SubscribersActiveServicesFragment(
    private val services: List<ActiveService> = emptyList(),
    private val accountNumber: String = "",
    private val selectedNumber: String? = null,
    private val updateList: (List<ActiveService>) -> Unit = {}
) : BaseFragment<FragmentSubscribersServicesBinding>() {

    private val viewModel: ActiveServicesVM by viewModels()

    // Lazy, so the adapter is built on first use in initAdapter and the same instance keeps the
    // current list.
    private val adapter: ServicesAdapter by lazy {
        ServicesAdapter(
            ActiveServiceClick { item ->
                openDialog(item)
            }, true, true
        )
    }

    override fun setupBinding(inflater: LayoutInflater): FragmentSubscribersServicesBinding {
        return FragmentSubscribersServicesBinding.inflate(inflater)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        initAdapter()
        observeData()
    }

    private fun observeData() {
        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed.
        viewModel.subscribeMessage.observe(viewLifecycleOwner, ::onSubscribeMessageReceived)
        viewModel.error.observe(viewLifecycleOwner, ::showMessage)
        viewModel.loading.observe(viewLifecycleOwner, ::isLoading)
    }

    private fun showMessage(message: String, confirmationListener: ClickListener? = null) {
        FragmentUtils.showMessageDialog(this, message, confirmationListener, Theme.CORPORATE)
    }

    private fun isLoading(loading: Boolean?) {
        // A null value is ignored; true shows the loading view and hides the list, and false does
        // the reverse.
        loading?.let {
            binding.loading.root.visible(it)
            binding.services.visible(!it)
        }
    }

    private fun onSubscribeMessageReceived(message: String?) {
        message?.let {
            openSuccessDialog(message, theme = Theme.CORPORATE) {}

            // Drop the service that was just unsubscribed from the shown list
            val newList = adapter.currentList.filter { it.serviceId != viewModel.selectedSubscribeId.value }
            adapter.submitList(newList)

            // Hides the list once the last service is removed.
            if (newList.isEmpty())
                binding.services.visible(false)

            updateList.invoke(newList)
        }
    }

    private fun initAdapter() {
        binding.services.adapter = adapter
        adapter.submitList(services)
    }

    private fun openDialog(item: ActiveService) {
        val message = getString(R.string.unsubscribe_confirmation_message, item.serviceName)
        openConfirmationDialog(message, theme = Theme.CORPORATE) {
            // With no selected number the confirmation closes without sending anything.
            selectedNumber?.let {
                viewModel.executeCommand(
                    item.serviceId,
                    it,
                    item.pmsChannelId,
                    accountNumber
                )
            }
        }
    }
}
