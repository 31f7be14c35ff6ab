/*
 * Acts as a zero-argument producer that returns the fragment it was built with, the same instance
 * on every call.
 */
package ac.jawwal.info.ui.payment.mangecard.view

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class CardsManagementFragmentViewModelsDefault11(private val thisViewModels:Fragment) : Lambda<Fragment>(0), Function0<Fragment> {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
