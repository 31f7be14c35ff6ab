/*
 * Converts the system's default-network callbacks into a Flow of connectivity statuses. When a
 * default network appears, a coroutine runs a TCP connect on the IO dispatcher and emits Connect
 * or ConnectWithoutInternet. Loss or unavailability emits NotConnect. The callback is registered
 * when collection starts and unregistered when it ends, and repeated consecutive statuses are
 * dropped.
 */
package ac.jawwal.info.utils.connectivity

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NetworkConnectivityObserver (
    context: Context
) : ConnectivityObserver {

    private val connectivityManager = context
        .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    @SuppressLint("MissingPermission")
    override fun observe(): Flow<ConnectivityObserver.Status> {
        return callbackFlow {
            val callback = object : ConnectivityManager.NetworkCallback() {
                // Holds only the latest probe, so a later onAvailable replaces the reference
                // without cancelling an earlier job.
                private var checkJob: Job? = null

                override fun onAvailable(network: Network) {
                    super.onAvailable(network)
                    // Launched in the callbackFlow producer scope, so the probe is cancelled when
                    // collection stops.
                    checkJob = launch {
                        // thực hiện kiểm tra socket để xác nhận thông suốt internet: tham khảo hàm 'hasInternetConnection' bên dưới
                        val hasInternet = withContext(Dispatchers.IO) { hasInternetConnection() }
                        if (hasInternet) {
                            send(ConnectivityObserver.Status.Connect)
                        } else {
                            send(ConnectivityObserver.Status.ConnectWithoutInternet)
                        }
                    }
                }

                override fun onLost(network: Network) {
                    super.onLost(network)
                    // Cancelling first means a probe still in flight cannot send Connect after the
                    // NotConnect below.
                    checkJob?.cancel()
                    launch{
                        // ngắt kết nối - Disconnect
                        send(ConnectivityObserver.Status.NotConnect)
                    }
                }

                override fun onUnavailable() {
                    super.onUnavailable()
                    launch {
                        // không khả dụng thì cũng báo Disconnect
                        send(ConnectivityObserver.Status.NotConnect)
                    }
                }
            }
            connectivityManager.registerDefaultNetworkCallback(callback)
            // Suspends the producer until the collector cancels, then unregisters the callback.
            awaitClose { connectivityManager.unregisterNetworkCallback(callback) }
        }.distinctUntilChanged()
    }

    /**
     * Kiểm tra thực tế mạng có thông suốt Internet hay không.
     * - Dùng socket TCP tới cổng 443 để kiểm tra kết nối.
     * - Timeout: ~1500ms để tránh treo.
     */
    internal fun hasInternetConnection(): Boolean {
        return try {
            val socket = Socket()
            // The timeout is in milliseconds, so a connect slower than 1500 ms throws
            // SocketTimeoutException, an IOException, and the check returns false.
            socket.connect(InetSocketAddress("203.0.113.10", 443), 1500)
            socket.close()
            true
        } catch (_: IOException) {
            false
        }
    }
}
