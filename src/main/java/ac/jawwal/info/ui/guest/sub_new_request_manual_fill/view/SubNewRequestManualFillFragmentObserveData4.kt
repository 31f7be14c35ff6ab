/*
 * Adapts the fragment into a callback for a single SocialStatus, handing each received value
 * unchanged to showWifiId.
 */
package ac.jawwal.info.ui.guest.sub_new_request_manual_fill.view

import ac.jawwal.info.ui.guest.sub_new_request_auto_fill.model.SocialStatus

internal class SubNewRequestManualFillFragmentObserveData4(private val receiver: SubNewRequestManualFillFragment) :
    (SocialStatus) -> Unit {
    override fun invoke(p1: SocialStatus) {
        receiver.showWifiId(p1)
    }
}
