/*
 * Adapts the view model, not the fragment, into a File callback, passing each received file
 * straight to its setImageId method.
 */
package ac.jawwal.info.ui.guest.sub_new_request_manual_fill.view

import ac.jawwal.info.ui.guest.sub_new_request_manual_fill.viewmodel.SubNewRequestManualFillVM
import java.io.File

internal class SubNewRequestManualFillFragmentObserveData15(private val receiver: SubNewRequestManualFillVM) :
    (File) -> Unit {
    override fun invoke(p1: File) {
        receiver.setImageId(p1)
    }
}
