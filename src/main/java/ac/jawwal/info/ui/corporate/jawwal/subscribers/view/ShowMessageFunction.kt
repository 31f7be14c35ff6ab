/*
 * Gives the same binding as ShowMessageAltFunction: a SubscribersDetailsFragment's showMessage
 * exposed as a function of one nullable string.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers.view

import kotlin.Unit
import kotlin.jvm.functions.Function1

internal class ShowMessageFunction(receiver: Any?) :
    kotlin.jvm.internal.AdaptedFunctionReference(1, receiver, SubscribersDetailsFragment::class.java, "showMessage", "showMessage(Ljava/lang/String;Lac/jawwal/info/dialog/model/ClickListener;)V", 0),
    Function1<String?, Any?> {

    /**
     * Only the string is forwarded; this call supplies no ClickListener, although the recorded
     * signature has one.
     */
    override fun invoke(p1: String?) {
        (receiver as SubscribersDetailsFragment).showMessage(p1)
    }
}
