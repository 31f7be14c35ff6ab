/*
 * Bridges a Kotlin lambda to an androidx Observer: every value delivered to onChanged goes to the
 * wrapped function. Implementing FunctionAdapter exposes that function, and equals and hashCode
 * work on it, so two adapters built over one lambda count as a single observer.
 */
package ac.jawwal.info.ui.corporate.paltel.trouble_ticket.add_trouble_ticket.view

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    // Two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()

    /**
     * Hashing the wrapped function keeps hashCode consistent with equals, which also compares by
     * that function.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
