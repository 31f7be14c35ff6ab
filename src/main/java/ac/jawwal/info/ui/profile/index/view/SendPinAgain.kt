/*
 * Binds a ProfileFragment as a no-argument function, and every call runs that fragment's
 * sendPinAgain method.
 */
package ac.jawwal.info.ui.profile.index.view

import kotlin.jvm.internal.FunctionReferenceImpl

internal class SendPinAgain(receiver: Any?) :
    FunctionReferenceImpl(0, receiver, ProfileFragment::class.java, "sendPinAgain", "sendPinAgain()V", 0),
    Function0<Any?> {
    override fun invoke() {
        (this.receiver as ProfileFragment).sendPinAgain();
    }
}
