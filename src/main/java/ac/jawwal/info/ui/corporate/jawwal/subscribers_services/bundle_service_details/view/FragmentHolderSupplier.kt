/*
 * Function object that always returns the fragment it was built with.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers_services.bundle_service_details.view

import androidx.fragment.app.Fragment

private class FragmentHolderSupplier(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
