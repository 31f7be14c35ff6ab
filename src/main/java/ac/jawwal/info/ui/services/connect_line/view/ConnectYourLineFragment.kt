/*
 * Shows the terms for connecting a line and lets the user subscribe once the view model reports
 * the service as active. On view creation the button is disabled and the content hidden, then the
 * fragment requests terms and availability and observes the view model's LiveData streams.
 * Loading, terms, availability, connect results and errors each drive their own handler that
 * updates the binding. The isServiceActive field mirrors the latest availability or connect result
 * and gates taps on the subscribe button.
 */
package ac.jawwal.info.ui.services.connect_line.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentMcnBinding
import ac.jawwal.info.dialog.DialogType
import ac.jawwal.info.dialog.model.ClickListener
import ac.jawwal.info.ui.services.connect_line.viewmodel.ConnectYourLineVM
import ac.jawwal.info.utils.BindingAdapters.setTextHtml
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.utils.FragmentUtils
import ac.jawwal.info.utils.Utils
import ac.jawwal.info.utils.analytics.AnalyticsInfo
import ac.jawwal.info.utils.analytics.AnalyticsUtil
import ac.jawwal.info.utils.direction.Routes
import ac.jawwal.info.utils.extensions.disable
import ac.jawwal.info.utils.extensions.enable
import ac.jawwal.info.utils.theme.Theme

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.fragment.app.viewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class ConnectYourLineFragment : BaseFragment<FragmentMcnBinding>() {
    private val viewModel: ConnectYourLineVM by viewModels()
    /**
     * Starts false, so taps do nothing until availability arrives as true or a connect succeeds.
     */
    private var isServiceActive = false

    override fun router(): Routes = Routes.CONNECT_YOUR_LINE
    override val swipeRefresh: SwipeRefreshLayout
        get() = binding.swipeRefresh


    override fun setupBinding(inflater: LayoutInflater): FragmentMcnBinding {
        return FragmentMcnBinding.inflate(inflater)
    }

    /**
     * Pull-to-refresh reloads only the terms; availability is requested once, from observeData.
     */
    override fun onRefresh(routId: String) {
        viewModel.connectYourLineTermsAndConditions()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before the observers so the button is disabled and the content hidden before any
        // result can arrive.
        setupView()
        observeData()
        actions()
    }


    private fun actions() {
        binding.action.button.apply {
            setText(R.string.subscribe)
            setOnClickListener {
                if (isServiceActive) viewModel.connect()
            }
        }
    }

    private fun observeData() {
        onRefresh()
        viewModel.isConnectAvailable()
        viewModel.loading.observe(viewLifecycleOwner, ::isLoading)
        viewModel.terms.observe(viewLifecycleOwner, ::onTermsResponseReceived)
        viewModel.isServiceActive.observe(viewLifecycleOwner, ::onIsServiceActiveReceived)
        viewModel.connect.observe(viewLifecycleOwner, ::onActiveReceived)
        viewModel.animationLoading.observe(viewLifecycleOwner, ::isAnimationLoading)
        viewModel.error.observe(viewLifecycleOwner, ::onErrorReceived)
    }

    private fun onErrorReceived(error: String?) {
        error?.let { FragmentUtils.showMessageDialog(this, it) }
    }
    private fun isAnimationLoading(isAnimationLoading: Boolean?) {
        isAnimationLoading?.let {
            binding.action.button.setLoading(it)
        }
    }
    /**
     * The spinner and scroll content swap visibility; swipe-to-refresh is disabled while loading,
     * and its indicator is cleared only when loading ends.
     */
    private fun isLoading(isLoading: Boolean?) {
        isLoading?.let {
            binding.loading.progress.visible(it)
            binding.scroll.visible(!it)
            if (!it) swipeRefresh.isRefreshing = false
            swipeRefresh.isEnabled = !it
        }
    }

    private fun onTermsResponseReceived(terms: String?) {
        binding.apply {
            // Content stays hidden from setupView until terms arrive; a null terms value still
            // reveals it.
            groupContent.visible(true)
            tvMcnTerms.setTextHtml(terms)

        }
    }

    private fun onIsServiceActiveReceived(isServiceActive: Boolean?) {
        this.isServiceActive = isServiceActive!!
        // Only true enables the button; a later false leaves it enabled, but the flag still blocks
        // the tap.
        if (this.isServiceActive) binding.action.button.enable()
    }
    private fun onActiveReceived(message: String?) {
        AnalyticsUtil.submitAnalytics(AnalyticsInfo("connect_your_line"))
        // A finished connect marks the service active, so later taps call connect again.
        this.isServiceActive = true
        message?.let {
            Utils.showDialog(
                this.childFragmentManager,
                "TAG",
                DialogType.SUCCESS,
                getString(R.string.success_changed), it, getString(R.string.done),
                null, null, false, null, ClickListener { }, false, false, null, null, Theme.DEFAULT, null
            )
        }
    }

    private fun setupView() {
        binding.apply {
            action.button.disable()
            groupContent.visible(false)

        }
    }
}
