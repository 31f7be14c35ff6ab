/*
 * Wraps a one-argument function as a LiveData Observer, passing each changed value straight to it,
 * and defines equality by the wrapped function.
 */
package ac.jawwal.info.ui.payment.mangecard.view

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * ##### Class responsible for observing data on [CardsManagementFragment] #####
 * @see [observeData]
 */
internal class CardsManagementFragmentSamObserver constructor(function: kotlin.jvm.functions.Function1<Any?, Unit>) :
    androidx.lifecycle.Observer<Any?>, FunctionAdapter {

    private val function:kotlin.jvm.functions.Function1<Any?, Unit> = function

    override fun onChanged(p0: Any?){
        function.invoke(p0)
    }

    override fun equals(other: Any?): Boolean {
        // Equality needs the other object to be both an Observer and a FunctionAdapter with an
        // equal function; hashCode below hashes that same function so the two agree.
        return if (other is Observer<*> && other is FunctionAdapter) functionDelegate == other.functionDelegate else false
    }

    override fun getFunctionDelegate(): kotlin.Function<*>
        = function

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
