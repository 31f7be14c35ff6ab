/*
 * Ties a SnapHelper to a RecyclerView together with a SnapOnScrollListener that gets the chosen
 * behavior and optional callback. It also reads the adapter position of the view the helper
 * currently snaps to.
 */
package ac.jawwal.info.ui.main.home.view.exttensions

import ac.jawwal.info.ui.main.home.view.widget.OnSnapPositionChangeListener
import ac.jawwal.info.ui.main.home.view.widget.SnapOnScrollListener
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

fun RecyclerView.attachSnapHelperWithListener(snapHelper: SnapHelper, behavior: SnapOnScrollListener.Behavior = SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL,
                                              onSnapPositionChangeListener: OnSnapPositionChangeListener? = null) {
    // The helper is attached before the listener is added.
    snapHelper.attachToRecyclerView(this)
    val snapOnScrollListener = SnapOnScrollListener(snapHelper, behavior, onSnapPositionChangeListener)
    addOnScrollListener(snapOnScrollListener)
}

fun SnapHelper.getSnapPosition(recyclerView: RecyclerView): Int {
    // NO_POSITION is returned when there is no layout manager or no snapped view, such as an empty
    // list.
    val layoutManager = recyclerView.layoutManager ?: return RecyclerView.NO_POSITION
    val snapView = findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION
    return layoutManager.getPosition(snapView)
}
