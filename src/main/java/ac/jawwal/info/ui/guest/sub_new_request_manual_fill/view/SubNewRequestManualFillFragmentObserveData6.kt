/*
 * Adapts the fragment into a nullable String callback that forwards each value to setImageId.
 */
package ac.jawwal.info.ui.guest.sub_new_request_manual_fill.view

internal class SubNewRequestManualFillFragmentObserveData6(private val receiver: SubNewRequestManualFillFragment) :
    (String?) -> Unit {
    override fun invoke(p1: String?) {
        receiver.setImageId(p1)
    }
}
