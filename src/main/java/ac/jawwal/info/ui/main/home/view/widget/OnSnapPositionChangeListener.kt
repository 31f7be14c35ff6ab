/*
 * Receives an Int snap position; attachSnapHelperWithListener hands implementations to
 * SnapOnScrollListener.
 */
package ac.jawwal.info.ui.main.home.view.widget

interface OnSnapPositionChangeListener {
    fun onSnapPositionChange(position: Int)
}
