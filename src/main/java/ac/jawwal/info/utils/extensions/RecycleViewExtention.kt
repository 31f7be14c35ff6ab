/*
 * Runs an action once, on the next layout pass of a RecyclerView. The listener then removes
 * itself, so later layouts do not repeat the action.
 */
package ac.jawwal.info.utils.extensions

import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.runWhenReady(action: () -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            action()
            viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    })
}
