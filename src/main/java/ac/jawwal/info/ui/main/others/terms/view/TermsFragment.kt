/*
 * Displays terms-and-conditions text by starting a fetch on the static-content view model and
 * observing two of its streams: loading state toggles a progress indicator, and the faq result
 * reveals the card and renders its first entry as HTML. Opening the view also submits a read
 * analytics event.
 */
package ac.jawwal.info.ui.main.others.terms.view

import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentTermsBinding
import ac.jawwal.info.ui.main.estore.viewmodel.StaticContentVM
import ac.jawwal.info.ui.main.home.model.ThemeInfo
import ac.jawwal.info.ui.main.others.terms.model.TermsResult
import ac.jawwal.info.utils.BindingAdapters.setTextHtml
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.utils.analytics.AnalyticsInfo
import ac.jawwal.info.utils.analytics.AnalyticsUtil
import ac.jawwal.info.utils.theme.ThemeUtil

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.fragment.app.viewModels

class TermsFragment : BaseFragment<FragmentTermsBinding>() {

    override fun setupBinding(inflater: LayoutInflater) = FragmentTermsBinding.inflate(inflater)

    private val viewModel: StaticContentVM by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeData()
        AnalyticsUtil.submitAnalytics(AnalyticsInfo("read_terms_conditions"))
    }

    /**
     * Observers are tied to viewLifecycleOwner, so updates stop when the view is destroyed while
     * the fragment lives on.
     */
    private fun observeData() = viewModel.run {
        fetchStaticContentForFaq()
        loading.observe(viewLifecycleOwner, ::isLoading)
        faq.observe(viewLifecycleOwner, ::onTermsResponseReceived)
    }

    /**
     * A null loading value is skipped, leaving the indicator as it was.
     */
    private fun isLoading(loading: Boolean?) = loading?.let {
        binding.loading.progress.visible(it)
    }

    private fun onTermsResponseReceived(termsResult: TermsResult?) = binding.run {
        cvContainer.visible(true)
        // Only the first entry is shown; a null result or empty list passes null, yet the card
        // stays visible.
        tvTerms.setTextHtml(termsResult?.value?.firstOrNull()?.value)
    }

    override fun setThemeOnView(current: ThemeInfo, default: ThemeInfo) {
        ThemeUtil.setTintColor(
            binding.loading.progress,
            current.primarySolidColor.hex,
            default.primarySolidColor.hex
        )
    }

}
