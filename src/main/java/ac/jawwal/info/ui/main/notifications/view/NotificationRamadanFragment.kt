/*
 * Shows HTML terms text for a notification. The text comes from the "description" argument when
 * one is passed. Otherwise the fragment asks NotificationsVM for the active notification and
 * renders that offer's description once notificationRamadan emits. Each view creation submits a
 * "notification_check" analytics event.
 */
package ac.jawwal.info.ui.main.notifications.view

import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentNotificationRamadanBinding
import ac.jawwal.info.ui.main.notifications.viewmodel.NotificationsVM
import ac.jawwal.info.ui.offer.model.OfferDetails
import ac.jawwal.info.utils.BindingAdapters.setTextHtml
import ac.jawwal.info.utils.FragmentUtils.showMessageDialog
import ac.jawwal.info.utils.analytics.AnalyticsInfo
import ac.jawwal.info.utils.analytics.AnalyticsUtil
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.viewModels

class NotificationRamadanFragment : BaseFragment<FragmentNotificationRamadanBinding>() {

    /**
     * viewModels() scopes this instance to the fragment, so the loaded notification is not shared
     * with the host activity or other fragments.
     */
    private val ramadanNotificationsVM: NotificationsVM by viewModels()

    override fun setupBinding(inflater: LayoutInflater): FragmentNotificationRamadanBinding {
        return FragmentNotificationRamadanBinding.inflate(inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val description = arguments?.getString("description")
        // This also runs when the argument is missing, so the view gets null here until the
        // observer supplies the fetched text.
        binding.termsAndConditions.setTextHtml(description)
        // Without a passed description, load it from the active notification
        if (description == null) {
            callAPIs()
            observeData()
        }

        AnalyticsUtil.submitAnalytics(
            AnalyticsInfo(
                name = "notification_check"
            )
        )
    }

    private fun callAPIs() {
        ramadanNotificationsVM.getActiveNotification("")
    }

    private fun observeData() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
        // binding is not touched after that.
        ramadanNotificationsVM.notificationRamadan.observe(viewLifecycleOwner, ::onNotificationRamadan)
    }

    private fun onNotificationRamadan(offer: OfferDetails?) {
        // A null offer or description passes null through rather than throwing.
        binding.termsAndConditions.setTextHtml(offer?.description?.toString())
    }

    private fun onErrorReceived(error: String?) {
        error?.let {
            showMessageDialog(it)
        }
        Log.i("TRACK", "AnalyticsUtil.submitAnalytics(AnalyticsInfo(name = Constants.AnalyticsEvent.Notification_Check))")
        AnalyticsUtil.submitAnalytics(
            AnalyticsInfo(
                name = "notification_check"
            )
        )
    }
}
