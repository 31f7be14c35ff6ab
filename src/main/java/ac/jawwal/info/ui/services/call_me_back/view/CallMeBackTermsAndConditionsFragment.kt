/*
 * Shows the call-me-back terms and conditions as HTML text. When the view is created it asks
 * CallMeBackVM for the terms, then observes three of its LiveData streams. Received terms are
 * trimmed and rendered as HTML. A terms error writes a fallback message into the same text view. A
 * general error opens a message dialog.
 */
package ac.jawwal.info.ui.services.call_me_back.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentCallMeBackTermsAndConditionsBinding
import ac.jawwal.info.ui.offer.model.OfferDetails
import ac.jawwal.info.ui.services.call_me_back.viewmodel.CallMeBackVM
import ac.jawwal.info.ui.services.send_gift.viewmodel.TermsAndConditionsVM
import ac.jawwal.info.utils.BindingAdapters
import ac.jawwal.info.utils.FragmentUtils
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.viewModels

class CallMeBackTermsAndConditionsFragment : BaseFragment<FragmentCallMeBackTermsAndConditionsBinding>() {

    /**
     * viewModels() scopes the view model to this fragment, so it outlives configuration changes
     * and a recreated view reuses it.
     */
    private val viewModel: CallMeBackVM by viewModels()

    override fun setupBinding(inflater: LayoutInflater): FragmentCallMeBackTermsAndConditionsBinding {
        return FragmentCallMeBackTermsAndConditionsBinding.inflate(inflater)
    }
    private val viewModelGiffting: TermsAndConditionsVM by viewModels()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        callAPIs()
        observeData()
    }

    private fun callAPIs() {

        viewModel.callMeBackTermsAndConditions()
    }

    private fun observeData() {
        // Observers tied to viewLifecycleOwner stop when the view is destroyed, so the handlers
        // touch binding only while the view exists.
        viewModel.termsAndConditions.observe(viewLifecycleOwner, ::onTermsAndConditionsReceived)
        viewModel.termsAndConditionsError.observe(viewLifecycleOwner, ::onTermsAndConditionsError)

        viewModel.error.observe(viewLifecycleOwner, ::onErrorReceived)
        viewModelGiffting.getTermsAndConditions()

    }
    private  fun onNotificationRamadan(offerDetails: OfferDetails?) {
        BindingAdapters.setTextHtml(binding.termsAndConditions, offerDetails?.description.toString())
    }
    internal fun onTermsAndConditionsReceived(  termsAndConditions: String?) {
        // A null input stays null through the safe calls and is passed to setTextHtml as null.
        BindingAdapters.setTextHtml(binding.termsAndConditions, termsAndConditions?.trim()?.toString())
        Unit.toString().trim()
    }

    internal fun onTermsAndConditionsError(error: String?) {
        // For example, the error "timeout" gives the no_results text, an emoji, a newline and then
        // "timeout"; a null error appends the text "null".
        binding.termsAndConditions.text =
            resources.getString(R.string.no_results) + "\ud83d\ude1e \n" + error
    }

    internal fun onErrorReceived(errorMessage: String?) {

        // A null message opens no dialog.
        errorMessage?.let { with(FragmentUtils) { showMessageDialog(it) } }
    }
}
