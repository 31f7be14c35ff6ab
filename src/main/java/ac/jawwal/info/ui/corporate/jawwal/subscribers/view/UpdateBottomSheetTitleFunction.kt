/*
 * Binds a SubscribersDetailsFragment so that its updateBottomSheetTitle can be passed as a
 * one-argument function. Each call casts the receiver, so any other receiver type fails with a
 * ClassCastException.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers.view

import kotlin.Unit
import kotlin.jvm.functions.Function1

internal class UpdateBottomSheetTitleFunction(receiver: Any?) :
    kotlin.jvm.internal.FunctionReferenceImpl(1, receiver, SubscribersDetailsFragment::class.java, "updateBottomSheetTitle", "updateBottomSheetTitle(Ljava/lang/String;)V", 0),
    Function1<String?, Any?> {

    override fun invoke(p1: String?) {
        (receiver as SubscribersDetailsFragment).updateBottomSheetTitle(p1)
    }
}
