package ac.jawwal.info.ui.corporate.jawwal.subscribers_services.index.view

import androidx.lifecycle.Observer

/** Wraps a function so it can be used as a LiveData observer. */
private class SubscribersServicesFragmentObserver(private val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) = function(value)
    /**
     * Two wrappers are equal when they hold the same function instance, so wrapping one lambda
     * twice counts as one observer.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null)
            return false
        if (other is SubscribersServicesFragmentObserver)
            return this.function == other.function
        return false
    }
    /**
     * Hashes the wrapped function, which keeps it consistent with equals.
     */
    override fun hashCode(): Int = function.hashCode()
}
