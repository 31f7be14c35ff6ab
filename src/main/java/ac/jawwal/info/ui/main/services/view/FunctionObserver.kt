/*
 * Turns a one-argument function into a lifecycle Observer that calls the function with each
 * changed value, including null.
 */
package ac.jawwal.info.ui.main.services.view

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver<T>(
    private val function: Function1<T?, kotlin.Unit>,
) : Observer<T?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Two observers are equal when both expose the same delegate function, and hashCode also uses
     * the delegate so the two stay consistent.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(value: T?) {
        function(value)
    }
}
