/*
 * Binds a ProfileFragment as a one-argument function, and each call passes its nullable Boolean,
 * null included, straight to the fragment's openSendPinDialog.
 */
package ac.jawwal.info.ui.profile.index.view

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class OpenSendPinDialog(receiver: Any?) :
    FunctionReferenceImpl(1, receiver, ProfileFragment::class.java, "openSendPinDialog", "openSendPinDialog(Ljava/lang/Boolean;)V", 0),
    Function1<Boolean?, Any?> {
    override fun invoke(p0: Boolean?) {
        (this.receiver as ProfileFragment).openSendPinDialog(p0);
    }
}
