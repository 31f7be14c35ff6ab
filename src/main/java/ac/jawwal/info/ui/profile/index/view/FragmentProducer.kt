/*
 * Returns on every call the same fragment it was built with.
 */
package ac.jawwal.info.ui.profile.index.view

import androidx.fragment.app.Fragment

class FragmentProducer(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment;
    }
}
