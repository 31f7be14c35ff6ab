/*
 * Supplies the fragment itself as a lazily called owner producer.
 */
package ac.jawwal.info.ui.main.services.view

import androidx.fragment.app.Fragment

internal fun Fragment.ServicesFragmentOwner(): () -> Fragment {
    return { this }
}
