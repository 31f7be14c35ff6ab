/*
 * Adapts the view model, not the fragment, into a File callback, passing each received file
 * straight to its setFatherIdImage method.
 */
package ac.jawwal.info.ui.guest.sub_new_request_manual_fill.view

import ac.jawwal.info.ui.guest.sub_new_request_manual_fill.viewmodel.SubNewRequestManualFillVM
import java.io.File

internal class SubNewRequestManualFillFragmentObserveData14(private val receiver: SubNewRequestManualFillVM) :
    (File) -> Unit {
    override fun invoke(p1: File) {
        receiver.setFatherIdImage(p1)
    }
}
