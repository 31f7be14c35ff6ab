/*
 * Shows a store page in a WebView under a header that carries the title and the user's number.
 * Once the view is created, it asks StaticContentVM for E_STORE content and observes its content,
 * loading and error streams for the view's lifetime. A received link sets up the WebView client,
 * loads the page and records an analytics event. The client sends some links to outside apps and
 * ends the loading state when a page finishes. Back presses walk the WebView history first, and
 * only then call MainActivity.onItemSelected(0).
 */
package ac.jawwal.info.ui.main.estore.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentWebviewWithHeaderBinding
import ac.jawwal.info.ui.main.estore.model.StaticContentType
import ac.jawwal.info.ui.main.estore.viewmodel.StaticContentVM
import ac.jawwal.info.ui.main.home.model.CustomerInfo
import ac.jawwal.info.ui.main.home.model.ThemeInfo
import ac.jawwal.info.ui.paltel_main.view.MainActivity
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.utils.FragmentUtils
import ac.jawwal.info.utils.GeneralUtils
import ac.jawwal.info.utils.Preferences
import ac.jawwal.info.utils.UserInfoManager
import ac.jawwal.info.utils.Utils
import ac.jawwal.info.utils.analytics.AnalyticsInfo
import ac.jawwal.info.utils.analytics.AnalyticsUtil
import ac.jawwal.info.utils.theme.ThemeUtil

import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.fragment.app.viewModels

class StoreFrameFragment(var type: StaticContentType = StaticContentType.E_STORE) :
    BaseFragment<FragmentWebviewWithHeaderBinding>() {

    override fun setupBinding(inflater: LayoutInflater): FragmentWebviewWithHeaderBinding =
        FragmentWebviewWithHeaderBinding.inflate(inflater)

    val viewModel: StaticContentVM by viewModels()
    var _userInfo: CustomerInfo? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        observeData()
        _userInfo = UserInfoManager.userInfo.value
    }

    /**
     * Soho customers see the stored number as is; all others see it run through
     * GeneralUtils.toDisplayMsisdn.
     */
    private fun setupView() {
        binding.header.apply {
            title.setText(R.string.menu_store)

            if (!Preferences.isSohoCustomerType)
                msisdn.text = GeneralUtils.toDisplayMsisdn(Preferences.msisdn)
            else msisdn.text = Preferences.msisdn
        }
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        onBackPress()

    }

    /**
     * The back handler goes through FragmentUtils so the WebView can consume back presses while it
     * has history.
     */
    private fun onBackPress() {
        FragmentUtils.onBackPress(this) {
            if (binding.webView.canGoBack())
                binding.webView.goBack()
            else
                (requireActivity() as MainActivity).onItemSelected(0)
        }
    }

    /**
     * The fetch is started before the observers are attached, so the result reaches them through
     * the LiveData streams.
     */
    private fun observeData() {
        viewModel.fetchStaticContent(StaticContentType.E_STORE)

        viewModel.content.observe(viewLifecycleOwner, ::onStaticContentReceived)
        viewModel.loading.observe(viewLifecycleOwner, ::isLoading)
        viewModel.error.observe(viewLifecycleOwner, ::showError)

    }

    /**
     * A null error is ignored; otherwise a dialog is shown and the view model is told that the
     * error has been shown.
     */
    internal fun showError(error: String?) {
        error?.let {
            FragmentUtils.showMessageDialog(this, it)
            viewModel.onErrorShown()
        }
    }

    /**
     * Null values leave the progress view as it is.
     */
    internal fun isLoading(loading: Boolean?) {
        loading?.let { binding.loading.progress.visible(it) }
    }

    /**
     * A null link does nothing. Each non-null link installs a new client with caching turned off,
     * then loads the page and sends the "store" analytics event.
     */
    internal fun onStaticContentReceived(link: String?) {

            link?.let { url ->
                binding.webView.settings.cacheMode = android.webkit.WebSettings.LOAD_NO_CACHE

                binding.webView.webViewClient = object : WebViewClient() {
                    // Non-web links and WhatsApp links are handed to an outside app
                    override fun shouldOverrideUrlLoading(
                        view: WebView?,
                        request: WebResourceRequest?
                    ): Boolean {
                        request?.url?.toString()?.let {
                            if (!it.startsWith("http://")
                                && (!it.startsWith("https://") || it.contains("whatsapp"))
                            ) {
                                try {
                                    val intent = Intent(
                                        Intent.ACTION_VIEW, Uri.parse(it)
                                    )
                                    view?.context?.startActivity(intent)
                                } catch (_: Exception) {

                                }
                                return true
                            }
                        }
                        return false
                    }

                    // Uses the default SSL handling; if that throws, the load is cancelled through
                    // the handler.
                    override fun onReceivedSslError(
                        view: WebView?,
                        handler: SslErrorHandler?,
                        error: SslError?
                    ) {
                        try {
                            super.onReceivedSslError(view, handler, error)
                        } catch (e: Exception) {
                            handler?.cancel()
                        }
                    }

                    // Page completion clears loading through the view model, which isLoading then
                    // reflects.
                    override fun onPageFinished(view: WebView?, url: String?) {
                        viewModel.hideLoading()

                    }
                }
                binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
                binding.webView.loadUrl(url)
                binding.webView.settings.javaScriptEnabled = true
                AnalyticsUtil.submitAnalytics(AnalyticsInfo("store"))

            }


    }

    /**
     * Theming touches only the header background, applying cover rotation and then the theme
     * gradient.
     */
    override fun setThemeOnView(current: ThemeInfo, default: ThemeInfo) {
        binding.apply {
            Utils.handleCoverImageRotation(this.header.headerBg)
            ThemeUtil.setThemeGradientBackground(this.header.headerBg)
        }

    }

}
