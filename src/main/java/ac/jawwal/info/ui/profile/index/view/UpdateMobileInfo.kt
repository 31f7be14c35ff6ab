/*
 * Binds a ProfileFragment as a one-argument function that forwards a nullable String, null
 * included, unchanged to the fragment's updateMobileInfo method.
 */
package ac.jawwal.info.ui.profile.index.view

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class UpdateMobileInfo(receiver: Any?) :
    FunctionReferenceImpl(1, receiver, ProfileFragment::class.java, "updateMobileInfo", "updateMobileInfo(Ljava/lang/String;)V", 0),
    Function1<String?, Any?> {
    override fun invoke(p0: String?) {
        (this.receiver as ProfileFragment).updateMobileInfo(p0);
    }
}
