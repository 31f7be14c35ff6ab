/*
 * Tracks pending work with a counter and tells one registered listener whether any work is still
 * outstanding.
 */
package ac.jawwal.info.network.helpers

class DispatchGroup {

    private var count: Int = 0
    private var runnable: ((isLoading: Boolean) -> Unit)? = null

    @Synchronized
    fun enter() {
        count++
    }

    @Synchronized
    fun leave() {
        count--
        notifyGroup()
    }

    fun notify(r: (isLoading: Boolean) -> Unit) {
        this.runnable = r
        // Registering always reports loading as true once, even when the count is zero.
        notifyGroup(true)
    }

    private fun notifyGroup(loading: Boolean = false) {
        runnable?.invoke(count > 0 || loading)
    }
}
