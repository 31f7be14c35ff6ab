/*
 * Watches the whole app's process lifecycle and tells its first start apart from later returns to
 * the foreground.
 */
package ac.jawwal.info.utils

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class AppCallback : DefaultLifecycleObserver {
    /**
     * The first onStart sets this flag; each later process start, a return from the background,
     * goes to onMoveToForeground.
     */
    private var isAppLaunched = false
    private val defaultScope = CoroutineScope(Dispatchers.IO)

    fun registerCallback() {
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    override fun onStart(owner: LifecycleOwner) {
        if (isAppLaunched) onMoveToForeground()
        else isAppLaunched = true
    }


    private fun onMoveToForeground() {

    }

}
