/*
 * Producer that returns the fragment it was built with on every call.
 */
package ac.jawwal.info.ui.services.transfer.view

import androidx.fragment.app.Fragment

internal class ViewModelFragmentProducerCopy(private val fragment: Fragment) : () -> Fragment {
    final override fun invoke(): Fragment {
        return fragment
    }
}
