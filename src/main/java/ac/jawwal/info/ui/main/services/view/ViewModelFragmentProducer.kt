package ac.jawwal.info.ui.main.services.view

import androidx.fragment.app.Fragment

// Supplies the fragment itself as the default owner.
class ViewModelFragmentProducer(
    private val fragment: Fragment,
) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
