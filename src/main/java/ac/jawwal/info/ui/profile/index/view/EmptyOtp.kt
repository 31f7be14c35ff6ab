/*
 * Adapts a PaltelHomeVM receiver into a no-argument function, and invoking it calls that
 * receiver's emptyOtp method with nothing returned.
 */
package ac.jawwal.info.ui.profile.index.view

import ac.jawwal.info.ui.paltel_main.home.veiwmodel.PaltelHomeVM
import kotlin.jvm.internal.FunctionReferenceImpl

internal class EmptyOtp(receiver: Any?) :
    FunctionReferenceImpl(0, receiver, PaltelHomeVM::class.java, "emptyOtp", "emptyOtp()V", 0),
    Function0<Any?> {
    override fun invoke() {
        (this.receiver as PaltelHomeVM).emptyOtp();
    }
}
