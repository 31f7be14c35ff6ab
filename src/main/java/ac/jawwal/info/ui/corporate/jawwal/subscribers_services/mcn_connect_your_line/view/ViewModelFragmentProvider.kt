/*
 * Returns the fragment passed at construction on every call, acting as a () -> Fragment producer.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers_services.mcn_connect_your_line.view

import androidx.fragment.app.Fragment

class ViewModelFragmentProvider(private val fragment: Fragment) : () -> Fragment
{
    override fun invoke(): Fragment {
        return fragment
    }
}
