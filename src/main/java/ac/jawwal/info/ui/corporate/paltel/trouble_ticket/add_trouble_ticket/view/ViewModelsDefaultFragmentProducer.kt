/*
 * Returns the fragment given at construction on every call, serving as a function that produces a
 * Fragment.
 */
package ac.jawwal.info.ui.corporate.paltel.trouble_ticket.add_trouble_ticket.view

import androidx.fragment.app.Fragment

class ViewModelsDefaultFragmentProducer(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
