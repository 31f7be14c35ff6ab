/*
 * Adapts the fragment into a List<SocialStatus> callback, handing each received list unchanged to
 * initSocialStatus on the fragment.
 */
package ac.jawwal.info.ui.guest.sub_new_request_manual_fill.view

import ac.jawwal.info.ui.guest.sub_new_request_auto_fill.model.SocialStatus

internal class SubNewRequestManualFillFragmentObserveData3(private val receiver: SubNewRequestManualFillFragment) :
    (List<SocialStatus>) -> Unit {
    override fun invoke(p1: List<SocialStatus>) {
        receiver.initSocialStatus(p1)
    }
}
