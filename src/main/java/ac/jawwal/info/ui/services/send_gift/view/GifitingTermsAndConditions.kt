/*
 * Shows terms and conditions fetched through TermsAndConditionsVM, reusing the call-me-back terms
 * layout binding. Once the view exists it asks the view model for the text, then observes three
 * streams tied to the view lifecycle: the terms themselves rendered as HTML, a terms-specific
 * error written inline after a no-results string, and a general error shown as a message dialog.
 */
package ac.jawwal.info.ui.services.send_gift.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentCallMeBackTermsAndConditionsBinding
import ac.jawwal.info.ui.services.send_gift.viewmodel.TermsAndConditionsVM
import ac.jawwal.info.utils.BindingAdapters.setTextHtml
import ac.jawwal.info.utils.FragmentUtils.showMessageDialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.fragment.app.viewModels

class GifitingTermsAndConditions : BaseFragment<FragmentCallMeBackTermsAndConditionsBinding>() {

    private val viewModelGiffting: TermsAndConditionsVM by viewModels()


    override fun setupBinding(inflater: LayoutInflater): FragmentCallMeBackTermsAndConditionsBinding {
        return FragmentCallMeBackTermsAndConditionsBinding.inflate(inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        callAPIs()
        observeData()
    }

    private fun callAPIs() {
        viewModelGiffting.getTermsAndConditions()
    }

    private fun observeData() {
        viewModelGiffting.termsAndConditions.observe(
            viewLifecycleOwner,
            ::onTermsAndConditionsReceived
        )
        viewModelGiffting.termsAndConditionsError.observe(
            viewLifecycleOwner,
            ::onTermsAndConditionsError
        )
        viewModelGiffting.error.observe(viewLifecycleOwner, ::onErrorReceived)
    }

    private fun onTermsAndConditionsReceived(termsAndConditions: String?) {
        // Whitespace at both ends is trimmed before the text is rendered as HTML.
        binding.termsAndConditions
            .setTextHtml(termsAndConditions?.trim()).toString().trim()
    }

    private fun onTermsAndConditionsError(error: String?) {
        // A null error is interpolated as the literal text null on the second line.
        binding.termsAndConditions
            .text = "${resources.getString(R.string.no_results)}😞 \n$error"
    }

    private fun onErrorReceived(errorMessage: String?) {
        // Null messages are skipped, so no dialog appears.
        errorMessage?.let {
            showMessageDialog(errorMessage)
        }
    }

}
