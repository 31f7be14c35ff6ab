/*
 * Wraps a BottomSheet's close call as a no-argument function, so code that accepts a callback can
 * dismiss that sheet.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers.view

import ac.jawwal.info.widget.BottomSheet
import kotlin.Unit
import kotlin.jvm.functions.Function0

internal class CloseBottomSheetFunction(receiver: Any?) :
    kotlin.jvm.internal.AdaptedFunctionReference(0, receiver, BottomSheet::class.java, "close", "close(Z)V", 0),
    Function0<Any?> {

    override fun invoke() {
        (receiver as BottomSheet).close()
    }
}
