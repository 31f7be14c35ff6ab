/*
 * Turns a one-argument function into an Observer whose onChanged calls that function with each
 * value, including null.
 */
package ac.jawwal.info.ui.guest.sub_new_request_manual_fill.view

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class SubNewRequestManualFillFragmentSamObserver0(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {

  /**
   * Two wrappers are equal when they wrap the same function, so equality and hash code follow the
   * delegate, not the wrapper.
   */
  override fun equals(other: Any?): Boolean {
    if (other !is Observer<*> || other !is FunctionAdapter) {
      return false
    }
    return this.getFunctionDelegate() == other.getFunctionDelegate()
  }

  override fun getFunctionDelegate(): Function<*> = function

  override fun hashCode(): Int = getFunctionDelegate().hashCode()

  override fun onChanged(p1: Any?) {
    function(p1)
  }
}
