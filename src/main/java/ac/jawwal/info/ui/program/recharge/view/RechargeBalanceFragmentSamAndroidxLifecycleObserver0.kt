/*
 * Adapts a one-argument function into an androidx Observer whose onChanged calls that function.
 */
package ac.jawwal.info.ui.program.recharge.view

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class RechargeBalanceFragmentSamAndroidxLifecycleObserver0(
  private val function: Function1<Any?, Unit>
) : Observer<Any?>, FunctionAdapter {
  override fun getFunctionDelegate(): Function<*> = function

  override fun onChanged(p0: Any?) {
    function(p0)
  }

  /**
   * This adapter equals any Observer that is also a FunctionAdapter and whose delegate equals this
   * function, and hashCode uses the same delegate.
   */
  override fun equals(other: Any?): Boolean =
      if (other !is Observer<*> || other !is FunctionAdapter) false else functionDelegate == other.functionDelegate

  override fun hashCode(): Int = functionDelegate.hashCode()

}
