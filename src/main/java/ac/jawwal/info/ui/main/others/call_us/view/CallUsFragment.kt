/*
 * Shows a list of contact channels fetched through a static-content view model and opens the
 * matching app when one is tapped. On view creation the adapter is attached, the fetch is started,
 * and the loading, data and error streams are observed against the view lifecycle. Received
 * responses are mapped with the current context before going to the adapter, and errors go to a
 * message dialog.
 */
package ac.jawwal.info.ui.main.others.call_us.view

import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentCallUsBinding
import ac.jawwal.info.ui.main.estore.viewmodel.StaticContentVM
import ac.jawwal.info.ui.main.home.model.ThemeInfo
import ac.jawwal.info.ui.main.others.call_us.adapter.CallUsAdapter
import ac.jawwal.info.ui.main.others.call_us.model.CallUsMapper
import ac.jawwal.info.ui.main.others.call_us.model.CallUsResponse
import ac.jawwal.info.ui.main.others.call_us.model.CallUsType
import ac.jawwal.info.ui.main.others.rating.model.GenericClick
import ac.jawwal.info.utils.BindingAdapters
import ac.jawwal.info.utils.FragmentUtils
import ac.jawwal.info.utils.analytics.AnalyticsInfo
import ac.jawwal.info.utils.analytics.AnalyticsUtil
import ac.jawwal.info.utils.extensions.openDial
import ac.jawwal.info.utils.extensions.openEmail
import ac.jawwal.info.utils.extensions.openTelegram
import ac.jawwal.info.utils.extensions.openWhatsApp
import ac.jawwal.info.utils.theme.ThemeUtil

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.fragment.app.viewModels

class CallUsFragment : BaseFragment<FragmentCallUsBinding>() {
    private val viewModel: StaticContentVM by viewModels()
    /**
     * Built lazily once per fragment instance, so it survives view recreation and is reattached to
     * each new RecyclerView in setupView.
     */
    private val callUsAdapter by lazy {
        CallUsAdapter(GenericClick {
            // The tapped item's type picks the handler, and its content is passed as the target;
            // if the fragment is detached, context is null and the tap does nothing.
            when (it.type) {
                CallUsType.DIALER -> context?.openDial(it.content)
                CallUsType.TELEGRAM -> context?.openTelegram(it.content)
                CallUsType.WHATSAPP -> context?.openWhatsApp(it.content)
                CallUsType.EMAIL -> context?.openEmail(it.content)
            }
        })
    }

    override fun setupBinding(inflater: LayoutInflater): FragmentCallUsBinding =
        FragmentCallUsBinding.inflate(inflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        observeData()
        AnalyticsUtil.submitAnalytics(AnalyticsInfo("contact_us"))
    }

    private fun setupView() {
        binding.rvInfo.adapter = callUsAdapter
    }

    private fun showMessage(error: String?) {
        with(FragmentUtils) {
            showMessageDialog(error)
        }
    }

    private fun observeData() {
        // The fetch starts on every view creation, before the observers are registered; observing
        // with viewLifecycleOwner stops updates once the view is destroyed.
        viewModel.fetchCallUs()
        viewModel.loading.observe(viewLifecycleOwner, ::isLoading)
        viewModel.callUs.observe(viewLifecycleOwner, ::onStaticContentReceived)
        viewModel.error.observe(viewLifecycleOwner, ::showMessage)
    }

    private fun isLoading(loading: Boolean?) {
        // A null loading value leaves the progress visibility unchanged.
        loading?.let {
            BindingAdapters.visible(binding.loading.progress, it)
        }
    }

    private fun onStaticContentReceived(callUsResponse: CallUsResponse?) {
        // Null responses are ignored, so the previously shown list stays in place.
        callUsResponse?.let {
            callUsAdapter.submitList(CallUsMapper.mapCallUsResponseToCallUs(it, context))
        }
    }

    override fun setThemeOnView(current: ThemeInfo, default: ThemeInfo) {
        ThemeUtil.setTintColor(
            binding.loading.progress,
            current.primarySolidColor.hex,
            default.primarySolidColor.hex
        )
    }
}
