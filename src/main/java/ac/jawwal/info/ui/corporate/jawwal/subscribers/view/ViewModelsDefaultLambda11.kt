/*
 * Returns the fragment it was built with on every call, and changes no state.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers.view

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ViewModelsDefaultLambda11(private val fragment: Fragment) : Lambda<Fragment>(0), Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
