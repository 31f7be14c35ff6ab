/*
 * Binds a SubscribersDetailsFragment so that its showMessage can be passed as a function of one
 * nullable string.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers.view

import kotlin.Unit
import kotlin.jvm.functions.Function1

internal class ShowMessageAltFunction(receiver: Any?) :
    kotlin.jvm.internal.AdaptedFunctionReference(1, receiver, SubscribersDetailsFragment::class.java, "showMessage", "showMessage(Ljava/lang/String;Lac/jawwal/info/dialog/model/ClickListener;)V", 0),
    Function1<String?, Any?> {

    /**
     * The recorded signature also takes a ClickListener, but only the message is supplied here.
     */
    override fun invoke(p1: String?) {
        (receiver as SubscribersDetailsFragment).showMessage(p1)
    }
}
