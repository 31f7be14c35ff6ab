/*
 * Turns a PaltelHomeVM receiver into a no-argument callback that calls onErrorShown on that view
 * model each time it is invoked.
 */
package ac.jawwal.info.ui.profile.index.view

import ac.jawwal.info.ui.paltel_main.home.veiwmodel.PaltelHomeVM
import kotlin.jvm.internal.FunctionReferenceImpl

internal class PaltelErrorShown(receiver: Any?) :
    FunctionReferenceImpl(0, receiver, PaltelHomeVM::class.java, "onErrorShown", "onErrorShown()V", 0),
    Function0<Any?> {
    override fun invoke() {
        (this.receiver as PaltelHomeVM).onErrorShown();
    }
}
