/*
 * Adapts a one-argument function to a LiveData Observer, which passes each value it receives to
 * that function. Two adapters are compared by the function they wrap, not by identity.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers.view

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverAdapter(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * Adapters around equal wrapped functions are equal, so a new adapter built from an equal
     * reference matches an existing one in any equality-based lookup of observers.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    }

    /**
     * Hashing the same delegate keeps hashCode consistent with equals.
     */
    override fun hashCode() = functionDelegate.hashCode()
}
