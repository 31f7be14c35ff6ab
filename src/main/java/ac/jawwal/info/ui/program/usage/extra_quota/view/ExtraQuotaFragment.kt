/*
 * Shows a list of extra quota options, tracks which one is selected and lets the user subscribe to
 * it. ExtraQuotaVM supplies the list, the selected position, loading and errors. OfferVM runs the
 * subscribe command and reports its own loading, errors and success message. A success message
 * opens a dialog whose click calls the close callback.
 */
package ac.jawwal.info.ui.program.usage.extra_quota.view

import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentExtraQoutaBinding
import ac.jawwal.info.ui.offer.viewmodel.OfferVM
import ac.jawwal.info.ui.program.usage.extra_quota.adapter.ExtraQuotaAdapter
import ac.jawwal.info.ui.program.usage.extra_quota.viewmodel.ExtraQuotaVM
import ac.jawwal.info.ui.program.usage.index.model.ExtraQuota
import ac.jawwal.info.utils.BindingAdapters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.fragment.app.viewModels

class ExtraQuotaFragment(private val close: () -> Unit) :
        BaseFragment<FragmentExtraQoutaBinding>() {

    /**
     * Assigned only when a non-null list arrives, so selection updates must check that it is
     * initialized first.
     */
    private lateinit var adapter: ExtraQuotaAdapter
    private val viewModel: ExtraQuotaVM by viewModels()
    private val offerViewModel: OfferVM by viewModels()

    override fun setupBinding(inflater: LayoutInflater) = FragmentExtraQoutaBinding.inflate(inflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeData()
        onSubscribeClick()
    }

    private fun onSubscribeClick() =
            binding.subscribe.setOnClickListener {
                // With no list loaded, no command is sent and selectedExtraQuota is never read.
                if (viewModel.extraQuotas.value.isNullOrEmpty()) return@setOnClickListener
                offerViewModel.paltelExecuteCommand(
                        viewModel.selectedExtraQuota.productId,
                        "extraquota",
                        true,
                )
            }

    private fun observeData() {
        viewModel.extraQuotas.observe(viewLifecycleOwner, ::initAdapter)
        viewModel.selectedPosition.observe(viewLifecycleOwner, ::notifyAdapter)
        viewModel.loading.observe(viewLifecycleOwner, ::isLoading)
        offerViewModel.loading.observe(viewLifecycleOwner, ::isButtonLoading)
        viewModel.error.observe(viewLifecycleOwner, ::showError)
        offerViewModel.error.observe(viewLifecycleOwner, ::showError)
        offerViewModel.subscribeMessage.observe(viewLifecycleOwner, ::onSubscribeMessageReceived)
    }

    private fun onSubscribeMessageReceived(
            message: String?
    ) {
        message?.let {
            openSuccessDialog(it, onClick = { close() })
        }
    }

    /**
     * Errors from both view models land here, and both are told the error was shown, even though
     * only one of them raised it.
     */
    private fun showError(
            message: String?,
    ) {
        message?.let {
            openErrorDialog(it)
            viewModel.onErrorShown()
            offerViewModel.onErrorShown()
        }
    }

    private fun isButtonLoading(
            loading: Boolean?,
    ) {
        loading?.let { binding.subscribe.setLoading(it) }
    }

    private fun isLoading(
            loading: Boolean?,
    ) {
        // While loading, only the progress view is shown; once loading ends, the list, vas and
        // subscribe views reappear.
        loading?.let {
            BindingAdapters.visible(binding.loading.progress, it)
            BindingAdapters.visible(binding.list, !it)
            BindingAdapters.visible(binding.vas, !it)
            BindingAdapters.visible(binding.subscribe, !it)
        }
    }

    private fun initAdapter(
            list: List<ExtraQuota>?,
    ) {
        list?.let {
            // The adapter starts from the view model's current selection, or 0 if none is set, so
            // a rebuilt list keeps the chosen item.
            adapter =
                    ExtraQuotaAdapter(it, viewModel.selectedPosition.value ?: 0) { position ->
                        viewModel.selectExtraQuota(position)
                    }
            binding.list.adapter = adapter
        }
    }

    private fun notifyAdapter(
            position: Int,
    ) {
        // Selection changes that arrive before the first list is built are dropped.
        if (::adapter.isInitialized) adapter.updateSelectedPosition(position)
    }
}
