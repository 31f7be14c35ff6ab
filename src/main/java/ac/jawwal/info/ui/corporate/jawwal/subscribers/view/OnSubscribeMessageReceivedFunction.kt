/*
 * Binds a SubscribersDetailsFragment so that its onSubscribeMessageReceived can be passed as a
 * one-argument function. A null message string is forwarded as it is.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers.view

import kotlin.Unit
import kotlin.jvm.functions.Function1

internal class OnSubscribeMessageReceivedFunction(receiver: Any?) :
    kotlin.jvm.internal.FunctionReferenceImpl(1, receiver, SubscribersDetailsFragment::class.java, "onSubscribeMessageReceived", "onSubscribeMessageReceived(Ljava/lang/String;)V", 0),
    Function1<String?, Any?> {

    override fun invoke(p1: String?) {
        (receiver as SubscribersDetailsFragment).onSubscribeMessageReceived(p1)
    }
}
