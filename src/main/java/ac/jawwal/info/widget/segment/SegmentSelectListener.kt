/*
 * Single-method callback that receives the tag of a newly selected tab.
 */
package ac.jawwal.info.widget.segment

interface SegmentSelectListener<T> {
    fun onSegmentSelected(tag: T)
}
