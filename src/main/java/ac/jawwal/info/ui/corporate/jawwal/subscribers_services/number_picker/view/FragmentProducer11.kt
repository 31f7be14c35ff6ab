/*
 * Wraps the passed fragment in a lambda that ignores the receiver.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers_services.number_picker.view

import androidx.fragment.app.Fragment

private fun Fragment.fragmentProducer1(fragment: Fragment): () -> Fragment {
    return { fragment }
}
