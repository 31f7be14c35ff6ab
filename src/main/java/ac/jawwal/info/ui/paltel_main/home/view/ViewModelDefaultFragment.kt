/*
 * Zero-argument function that returns the fragment it was built with, unchanged on every call.
 */
package ac.jawwal.info.ui.paltel_main.home.view

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class ViewModelDefaultFragment(
    private val thisViewModels: Fragment
) : Lambda<Fragment>(0), Function0<Fragment> {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
