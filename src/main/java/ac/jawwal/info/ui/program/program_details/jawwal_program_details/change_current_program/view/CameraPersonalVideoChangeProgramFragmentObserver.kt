/*
 * Wraps a (Any?) -> Unit function as a LiveData Observer, passing each value straight to it.
 */
package ac.jawwal.info.ui.program.program_details.jawwal_program_details.change_current_program.view

import androidx.lifecycle.Observer

internal class CameraPersonalVideoChangeProgramFragmentObserver(private val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        function(value)
    }

    // Adapters wrapping the same function are equal
    override fun equals(other: Any?): Boolean =
        other is CameraPersonalVideoChangeProgramFragmentObserver && function == other.function

    /**
     * Derived from the same function that equals compares, so equal adapters hash alike.
     */
    override fun hashCode(): Int = function.hashCode()
}
