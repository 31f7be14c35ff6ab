/*
 * Displays a policy text rendered from HTML, with a progress view whose visibility follows the
 * view model's loading state and whose tint follows the theme. Once the view exists, the fragment
 * calls the view model's request method and then observes its policy and loading values.
 */
package ac.jawwal.info.ui.program.privacy_policy

import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentPrivacyPolicyBinding
import ac.jawwal.info.ui.main.home.model.ThemeInfo
import ac.jawwal.info.ui.program.privacy_policy.model.Policy
import ac.jawwal.info.utils.BindingAdapters
import ac.jawwal.info.utils.theme.ThemeUtil
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.viewModels

class PrivacyPolicyFragment : BaseFragment<FragmentPrivacyPolicyBinding>() {

    private val viewModel: PrivacyPolicyVM by viewModels()

    override fun setupBinding(inflater: LayoutInflater): FragmentPrivacyPolicyBinding {
        return FragmentPrivacyPolicyBinding.inflate(inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeData()
    }


    private fun observeData() {

        // This runs on every view creation, so recreating the view calls it again.
        viewModel.getPackageTermsAndConditions()

        // Binding observers to viewLifecycleOwner stops callbacks after the view is destroyed,
        // when binding would be stale.
        viewModel.policy.observe(viewLifecycleOwner, ::onPolicyReceived)

        viewModel.loading.observe(viewLifecycleOwner,::isLoading)

    }

    private fun isLoading(loading: Boolean?) {
        // A null loading value leaves the progress visibility unchanged.
        loading?.let {
            BindingAdapters.visible(binding.loading.progress, it)
        }
    }

    private fun onPolicyReceived(policy: Policy?) {
        // A null policy or null value keeps the previous text.
        policy?.value?.let {
            // FROM_HTML_MODE_COMPACT requires API 24 or later.
            binding.tvPrivacy.text = Html.fromHtml(it, Html.FROM_HTML_MODE_COMPACT)
        }
    }

    override fun setThemeOnView(current: ThemeInfo, default: ThemeInfo) {
        binding.loading.progress.let {
            ThemeUtil.setTintColor(
                it,
                current.primarySolidColor.hex,
                default.primarySolidColor.hex
            )
        }
    }
}
