/*
 * Adapts the fragment into a List<GenderType> callback; each list received is handed unchanged to
 * initGenders on the fragment.
 */
package ac.jawwal.info.ui.guest.sub_new_request_manual_fill.view

import ac.jawwal.info.ui.guest.sub_new_request_auto_fill.model.GenderType

internal class SubNewRequestManualFillFragmentObserveData13(private val receiver: SubNewRequestManualFillFragment) :
    (List<GenderType>) -> Unit {
    override fun invoke(p1: List<GenderType>) {
        receiver.initGenders(p1)
    }
}
