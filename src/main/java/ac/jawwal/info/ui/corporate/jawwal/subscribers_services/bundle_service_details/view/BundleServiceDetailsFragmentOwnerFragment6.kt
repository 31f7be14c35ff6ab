/*
 * Always returns the same fragment it was built with, giving callers a fixed Fragment supplier.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers_services.bundle_service_details.view

import androidx.fragment.app.Fragment

class BundleServiceDetailsFragmentOwnerFragment6(
    private val fragment: Fragment,
) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
