/*
 * Suspending extension that forwards the loading flag unchanged to the view model's setLoading.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscriber_disconnect_reconnect.viewmodel

suspend fun SubscriberDisconnectReconnectVM.setLoadingState(isLoading: Boolean) {
    setLoading(isLoading)
}
