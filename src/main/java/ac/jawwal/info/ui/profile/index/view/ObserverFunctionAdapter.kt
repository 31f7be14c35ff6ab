/*
 * Lets a one-argument function serve as a LiveData Observer, and each changed value is forwarded
 * to that function.
 */
package ac.jawwal.info.ui.profile.index.view

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter(private val function: Function1<Any?, Unit>) : Observer<Any?>,
    FunctionAdapter {
    /**
     * Two adapters are equal when they wrap equal functions, which matches hashCode, so a fresh
     * adapter around the same function compares equal to an earlier one.
     */
    override fun equals(other: Any?): Boolean = when {
        other is Observer<*> && other is FunctionAdapter -> this@ObserverFunctionAdapter.function == other.getFunctionDelegate()
        else -> false
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int = function.hashCode()

    override fun onChanged(p0: Any?) {
        function.invoke(p0)
    }

}
