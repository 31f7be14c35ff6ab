/*
 * Links back-press handling to scroll position and scrolls a NestedScrollView back to its top.
 */
package ac.jawwal.info.utils.filter

import androidx.activity.OnBackPressedCallback
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

fun NestedScrollView.setUpWithBackPressed(callback: OnBackPressedCallback) =
    setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { scrollView, _, _, _, _ ->

        val innerHeight = scrollView.getChildAt(0).bottom
        val outerHeight = scrollView.height
        // For example, a child bottom of 1500, a view height of 500 and a scrollY of 250 give 250
        // / 1000 * 100 = 25. Any nonzero percentage enables the callback.
        val offset = scrollView.scrollY.toDouble()

        //calculate percentage
        val percentage = offset / (innerHeight - outerHeight) * 100
        Timber.d("Percentage : $percentage")

        // Enable back pressed unless percentage = 0
        callback.isEnabled = percentage != 0.0
    })

fun Fragment.scrollToTopWithAnimation(scroll: NestedScrollView) {
    lifecycleScope.launch {
        // The 100 ms wait runs in lifecycleScope, so the scroll is dropped if the fragment's
        // lifecycle is destroyed first.
        delay(100)
        scroll.smoothScrollTo(0, 0)
    }
}
