/*
 * Hands back the same fragment it was built with, on every call.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers.view

import androidx.fragment.app.Fragment

class `SubscribersDetailsFragment$special$$inlined$viewModels$default$21`(val fragment: Fragment) : () -> Fragment {
	override fun invoke(): Fragment {
		return fragment
	}

}
