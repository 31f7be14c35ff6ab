/*
 * Shows the active services handed in through the fragment arguments and lets the user unsubscribe
 * from one after confirming. onViewCreated calls loadData, which reads the ActiveService list
 * stored under ALL_SERVICES, gives it to the adapter and then starts observing the view model.
 * Tapping an item opens a confirmation dialog, and only confirming calls executeCommand. The view
 * model's loading, error and subscribe-message values drive the progress bar, error dialogs and a
 * success dialog.
 */
package ac.jawwal.info.ui.main.services.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentActiveServicesBinding
import ac.jawwal.info.dialog.DialogType
import ac.jawwal.info.ui.main.services.adapter.ServicesAdapter
import ac.jawwal.info.ui.main.services.model.ActiveService
import ac.jawwal.info.ui.main.services.model.ActiveServiceClick
import ac.jawwal.info.ui.offer.viewmodel.OfferVM
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.utils.FragmentUtils.showMessageDialog
import ac.jawwal.info.utils.Utils.showDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.viewModels

class ActiveServicesFragment : BaseFragment<FragmentActiveServicesBinding>() {
    private val viewModel: OfferVM by viewModels()

    /**
     * The adapter is created on first use and kept for this fragment instance, and every item
     * click is routed to openDialog.
     */
    private val adapter: ServicesAdapter by lazy {
        ServicesAdapter(ActiveServiceClick(::openDialog))
    }

    override fun setupBinding(inflater: LayoutInflater) =
        FragmentActiveServicesBinding.inflate(inflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadData()
    }

    override fun initViews() {
        binding.list.adapter = adapter
        binding.loading.progress.visible(false)
    }

    private fun loadData() {
        // requireArguments throws if no arguments bundle was set, so the fragment must be created
        // with one.
        val activeServices = requireArguments().getParcelableArrayList<ActiveService>(ALL_SERVICES)
        adapter.submitList(activeServices)
        observeData()
    }

    private fun observeData() {
        viewModel.loading.observe(viewLifecycleOwner) {
            it?.let {
                binding.loading.progress.visible(it)
                // Loading is reported as handled to the view model after it is applied.
                viewModel.onLoadingShown()
            }
        }
        viewModel.error.observe(viewLifecycleOwner) { error ->
            error?.let {
                showMessageDialog(it)
                // The error is reported as handled once its dialog has been shown.
                viewModel.onErrorShown()
            }
        }
        viewModel.subscribeMessage.observe(viewLifecycleOwner, ::onSubscribeMessageReceived)
    }

    private fun openDialog(item: ActiveService) {
        val message = getString(R.string.unsubscribe_confirmation_message, item.serviceName)
        // The command runs only inside the confirmation callback, so dismissing the dialog changes
        // nothing.
        openConfirmationDialog(message) {
            viewModel.executeCommand(item.serviceId, false, item.pmsChannelId)
        }
    }

    private fun onSubscribeMessageReceived(message: String?) {
        message?.let {
            childFragmentManager.showDialog(
                TAG,
                DialogType.SUCCESS,
                getString(R.string.success_changed),
                it,
                getString(R.string.done)
            )
        }
    }

    companion object {
        private const val TAG = "ActiveServicesFragment"
        /**
         * Callers must store the parcelable ActiveService list under this key.
         */
        const val ALL_SERVICES = "all_services"
    }

}
