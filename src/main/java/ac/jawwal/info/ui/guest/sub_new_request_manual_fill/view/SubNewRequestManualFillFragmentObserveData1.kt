/*
 * Adapts the fragment into a List<Int> callback that forwards each list to notifyAdapter.
 */
package ac.jawwal.info.ui.guest.sub_new_request_manual_fill.view

internal class SubNewRequestManualFillFragmentObserveData1(private val receiver: SubNewRequestManualFillFragment) :
    (List<Int>) -> Unit {
    override fun invoke(p1: List<Int>) {
        receiver.notifyAdapter(p1)
    }
}
