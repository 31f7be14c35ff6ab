/*
 * Shows the reconnectable services in a list with a reconnect button, passing row selections and
 * clicks to ReconnectLineVM and drawing its LiveData back onto the view. initViews requests the
 * services, attaches the adapter, subscribes the observers and then wires the click. The loading,
 * button-loading and error handlers report each non-null value back through the view model's
 * matching on…Shown call.
 */
package ac.jawwal.info.ui.reconnect_line.view

import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentReconnectLineBinding
import ac.jawwal.info.ui.reconnect_line.adapter.ReconnectServicesAdapter
import ac.jawwal.info.ui.reconnect_line.model.ReconnectService
import ac.jawwal.info.ui.reconnect_line.viewmodel.ReconnectLineVM
import ac.jawwal.info.utils.BindingAdapters
import ac.jawwal.info.utils.extensions.isEnable

import android.view.LayoutInflater

import androidx.fragment.app.viewModels

/**
 * close defaults to an empty lambda and runs only when the success dialog's callback fires.
 */
class ReconnectLineFragment(private val close: () -> Unit = {}) : BaseFragment<FragmentReconnectLineBinding>() {

    private val viewModel: ReconnectLineVM by viewModels()
    // Built lazily on first use in initViews; the callback passes on whether the select-all choice
    // was used and the tapped row's position.
    private val adapter: ReconnectServicesAdapter by lazy {
        ReconnectServicesAdapter(){ isAllSelected , position ->
            viewModel.selectService(isAllSelected , position)
        }
    }

    override fun setupBinding(inflater: LayoutInflater): FragmentReconnectLineBinding =
        FragmentReconnectLineBinding.inflate(inflater)

    override fun initViews() {
        viewModel.getServices()
        binding.reconnectServices.adapter = adapter
        observeData()
        onReconnectClick()
    }

    private fun onReconnectClick(){
        binding.reconnect.setOnClickListener {
            viewModel.reconnect()
        }
    }

    private fun observeData(){
        viewModel.services.observe(viewLifecycleOwner, ::initAdapter)

        viewModel.responseMessage.observe(viewLifecycleOwner, ::successMessage)

        viewModel.enableButton.observe(viewLifecycleOwner, ::changeButtonEnable)

        viewModel.error.observe(viewLifecycleOwner, ::showErrorMessage)

        viewModel.animationLoading.observe(viewLifecycleOwner, ::isButtonLoading)

        viewModel.loading.observe(viewLifecycleOwner, ::isLoading)
    }

    // Null is ignored; true shows the loading view and hides reconnectServices, and false does the
    // reverse.
    private fun isLoading(loading: Boolean?) { loading?.let{
        BindingAdapters.visible(binding.loading.root, it)
        BindingAdapters.visible(binding.reconnectServices, !it)
        viewModel.onLoadingShown()
    } }

    private fun isButtonLoading(isLoading: Boolean?) { isLoading?.let {
        binding.reconnect.setLoading(it)
        viewModel.onAnimationLoadingShown()
    } }

    private fun showErrorMessage(error : String?) { error?.let {
        openErrorDialog(it)
        viewModel.onErrorShown()
    } }

    private fun changeButtonEnable(enableButton: Boolean) = binding.reconnect.isEnable(enableButton)

    private fun successMessage(message: String?) { message?.let {
        openSuccessDialog(it){ close() }
    } }

    private fun initAdapter(list : List<ReconnectService>) = adapter.submitList(list)
}
