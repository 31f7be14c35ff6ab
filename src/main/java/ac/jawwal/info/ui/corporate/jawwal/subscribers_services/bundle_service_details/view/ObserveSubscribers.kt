/*
 * Collects the view model's subscribers flow within the fragment's lifecycle scope. For each
 * non-null emission it logs subscribersList at debug level.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers_services.bundle_service_details.view

import ac.jawwal.info.ui.corporate.jawwal.subscribers.viewmodel.SubscribersVM

import android.util.Log

import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal fun BundleServiceDetailsFragment.observeSubscribers(subscribersVM: SubscribersVM) {
    subscribersVM.apply {
        lifecycleScope.launch {
            launch {
                // collectLatest cancels any unfinished block when a newer value arrives.
                subscribers.collectLatest {
                    it?.let {
                        Log.d("ssss", subscribersList.toString())
                    }
                }
            }
        }
    }
}
