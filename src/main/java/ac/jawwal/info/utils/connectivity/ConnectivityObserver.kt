package ac.jawwal.info.utils.connectivity

import kotlinx.coroutines.flow.Flow

/**
 * Reports the network connectivity status as a flow.
 */

interface ConnectivityObserver {
    /**
     * Callers get status changes by collecting the returned flow.
     */
    fun observe(): Flow<Status>

    enum class Status {
        Connect,
        NotConnect,
        ConnectWithoutInternet
    }
}
