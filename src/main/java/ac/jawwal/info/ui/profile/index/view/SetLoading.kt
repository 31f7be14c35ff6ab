/*
 * Binds a ProfileFragment as a one-argument function, and each call forwards its nullable Boolean
 * unchanged, possibly null, to the fragment's setLoading.
 */
package ac.jawwal.info.ui.profile.index.view

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class SetLoading(receiver: Any?) :
    FunctionReferenceImpl(1, receiver, ProfileFragment::class.java, "setLoading", "setLoading(Ljava/lang/Boolean;)V", 0),
    Function1<Boolean?, Any?> {
    override fun invoke(p0: Boolean?) {
        (this.receiver as ProfileFragment).setLoading(p0);
    }
}
