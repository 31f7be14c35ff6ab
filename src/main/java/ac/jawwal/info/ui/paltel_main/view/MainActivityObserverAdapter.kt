/*
 * Wraps a Kotlin function as a lifecycle Observer and passes each onChanged value to it. Equality
 * and hashing go by the wrapped function.
 */
package ac.jawwal.info.ui.paltel_main.view

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class MainActivityObserverAdapter(function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    private val function: Function1<Any?, Unit>

    init {
        this.function = function
    }

    override fun equals(other: Any?): Boolean {
        // Any Observer that is also a FunctionAdapter with an equal delegate counts as equal,
        // which stays consistent with hashCode below.
        return other != null && other is Observer<*> && other is FunctionAdapter
                && getFunctionDelegate().equals(other.getFunctionDelegate())
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(p0: Any?) {
        function.invoke(p0)
    }
}
