package ac.jawwal.info.ui.services.wifi_settings.viewmodel

/**
 * Negative codes, distinct from each other so each case can be told apart by value.
 */
const val NO_WIFI_DEVICE_CONNECTED_CODE = -620
const val NO_WIFI_NETWORKS_FOR_MESH = -1755
