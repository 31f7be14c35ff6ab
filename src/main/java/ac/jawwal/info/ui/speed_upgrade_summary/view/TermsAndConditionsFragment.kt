/*
 * Shows a fragment that displays the constructor's text string as HTML-styled text. setupBinding
 * supplies the inflated layout binding, and onViewCreated fills its termsAndConditions view.
 */
package ac.jawwal.info.ui.speed_upgrade_summary.view

import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentTermsAndConditionsBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.text.HtmlCompat

class TermsAndConditionsFragment(
    val text: String = ""
) : BaseFragment<FragmentTermsAndConditionsBinding>() {

    override fun setupBinding(inflater: LayoutInflater): FragmentTermsAndConditionsBinding {
        return FragmentTermsAndConditionsBinding.inflate(inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Legacy mode separates block-level HTML elements with two newlines.
        binding.termsAndConditions.text = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }
}
