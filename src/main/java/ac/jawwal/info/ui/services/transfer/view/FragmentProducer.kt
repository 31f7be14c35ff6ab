package ac.jawwal.info.ui.services.transfer.view

import androidx.fragment.app.Fragment

/**
 * Supplies the given [fragment] as the ViewModel owner.
 */

internal class FragmentProducer(private val fragment: Fragment) : () -> Fragment {
    /**
     * Returns the same instance on every call; nothing is created here.
     */
    override fun invoke(): Fragment = fragment
}
