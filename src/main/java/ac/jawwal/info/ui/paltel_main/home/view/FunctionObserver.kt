/*
 * Adapts a one-argument function into an Observer. Each value given to onChanged goes straight to
 * the function, and equals and hashCode follow the wrapped function, so two wrappers around equal
 * functions count as one observer.
 */
package ac.jawwal.info.ui.paltel_main.home.view

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Helper class to convert lambda to Observer
internal class FunctionObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
    override fun getFunctionDelegate(): Function<*> {
        return function
    }
}
