/*
 * Binds a ProfileFragment as a one-argument function, and each call passes its non-null String
 * unchanged to the fragment's updateMobile method.
 */
package ac.jawwal.info.ui.profile.index.view

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class UpdateMobile(receiver: Any?) :
    FunctionReferenceImpl(1, receiver, ProfileFragment::class.java, "updateMobile", "updateMobile(Ljava/lang/String;)V", 0),
    Function1<String, Any?> {

    override fun invoke(p0: String) {
        (this.receiver as ProfileFragment).updateMobile(p0);
    }
}
