/*
 * Adapts the fragment into a nullable String callback that forwards each value to showFatherId.
 */
package ac.jawwal.info.ui.guest.sub_new_request_manual_fill.view

internal class SubNewRequestManualFillFragmentObserveData11(private val receiver: SubNewRequestManualFillFragment) :
    (String?) -> Unit {
    override fun invoke(p1: String?) {
        receiver.showFatherId(p1)
    }
}
