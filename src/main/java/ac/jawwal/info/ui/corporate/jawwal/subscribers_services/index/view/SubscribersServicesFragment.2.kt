package ac.jawwal.info.ui.corporate.jawwal.subscribers_services.index.view

/**
 * Log tag naming the fragment, visible only inside this file.
 */
private const val TAG = "SubscribersServicesFragment"
