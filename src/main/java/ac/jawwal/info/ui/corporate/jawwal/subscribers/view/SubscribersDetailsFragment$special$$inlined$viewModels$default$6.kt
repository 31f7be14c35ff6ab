/*
 * Returns the fragment passed to its constructor each time it is invoked.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers.view

import androidx.fragment.app.Fragment

class `SubscribersDetailsFragment$special$$inlined$viewModels$default$6`(val fragment: Fragment) : () -> Fragment {
	override fun invoke(): Fragment {
		return fragment
	}

}
