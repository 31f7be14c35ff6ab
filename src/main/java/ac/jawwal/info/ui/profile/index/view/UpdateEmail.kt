/*
 * Binds a ProfileFragment as a two-argument function, and both non-null Strings are passed in the
 * same order to the fragment's updateEmail method.
 */
package ac.jawwal.info.ui.profile.index.view

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

internal class UpdateEmail(receiver: Any?) :
    FunctionReferenceImpl(2, receiver, ProfileFragment::class.java, "updateEmail", "updateEmail(Ljava/lang/String;Ljava/lang/String;)V", 0),
    Function2<String, String, Any?> {
    override fun invoke(p0: String, p1: String) {
        (this.receiver as ProfileFragment).updateEmail(p0,p1);
    }
}
