/*
 * Adapts the fragment into a callback for a nullable ReceivingBillsType list, handing each value,
 * null included, unchanged to initAdapter.
 */
package ac.jawwal.info.ui.guest.sub_new_request_manual_fill.view

import ac.jawwal.info.ui.guest.sub_new_request_auto_fill.model.ReceivingBillsType

internal class SubNewRequestManualFillFragmentObserveData2(private val receiver: SubNewRequestManualFillFragment) :
    (List<ReceivingBillsType>?) -> Unit {
    override fun invoke(p1: List<ReceivingBillsType>?) {
        receiver.initAdapter(p1)
    }
}
