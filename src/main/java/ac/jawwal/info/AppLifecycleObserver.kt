/*
 * Maps lifecycle start and stop to two optional callbacks that default to no-ops; App uses it for
 * process-wide foreground events.
 */
package ac.jawwal.info

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class AppLifecycleObserver(
    private val onAppForegrounded:  ()->Unit = {},
    private val onAppBackgrounded:  ()->Unit =  {}
) : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        onAppForegrounded()
    }

    override fun onStop(owner: LifecycleOwner) {
        onAppBackgrounded()
    }
}
