/*
 * Turns a one-argument Kotlin function into a LiveData Observer that passes each emitted value
 * straight to it.
 */
package ac.jawwal.info.ui.corporate.paltel.profile_account.view

import androidx.lifecycle.Observer

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

private class FunctionObserver<T> internal constructor(
    private val function: Function1<T, Unit>,
) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*>
        = function

    override fun onChanged(value: T) {
        function(value)
    }

    /**
     * Two wrappers of one function object are equal, with matching hashCode, since both compare
     * only the delegate.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter &&
                this.functionDelegate == other.functionDelegate

    override fun hashCode(): Int = functionDelegate.hashCode()
}
