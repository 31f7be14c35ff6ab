/*
 * Turns a ProfileVM receiver into a no-argument callback, and each invocation calls onErrorShown
 * on that view model and returns no value.
 */
package ac.jawwal.info.ui.profile.index.view

import ac.jawwal.info.ui.profile.index.viewmodel.ProfileVM
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ProfileErrorShown(receiver: Any?) :
    FunctionReferenceImpl(0, receiver, ProfileVM::class.java, "onErrorShown", "onErrorShown()V", 0),
    Function0<Any?> {
    override fun invoke() {
       (this.receiver as ProfileVM).onErrorShown()
    }
}
