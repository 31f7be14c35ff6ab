/*
 * Starts one coroutine in the receiver scope that runs collectSubscribers for the dialog. The call
 * returns at once, and the coroutine is cancelled along with the scope.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers_services.number_picker.view

import ac.jawwal.info.ui.corporate.jawwal.subscribers.viewmodel.SubscribersVM
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun CoroutineScope.launchSubscriberAction(
    vm: SubscribersVM,
    fragment: NumberPickerCorporateDialogFragment
) {
    launch {
        collectSubscribers(vm, fragment)
    }
}
