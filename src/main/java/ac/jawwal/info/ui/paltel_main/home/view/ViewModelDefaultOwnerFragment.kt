/*
 * Returns the fragment given at construction on each call, for use where a Fragment producer is
 * expected.
 */
package ac.jawwal.info.ui.paltel_main.home.view

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class ViewModelDefaultOwnerFragment(
    private val thisViewModels: Fragment
) : Lambda<Fragment>(0), Function0<Fragment> {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
