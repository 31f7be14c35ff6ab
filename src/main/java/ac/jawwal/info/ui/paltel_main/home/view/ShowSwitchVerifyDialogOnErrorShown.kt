/*
 * Zero-argument bound reference invoking onErrorShown on the PaltelHomeVM receiver, so callers see
 * only a no-argument function.
 */
package ac.jawwal.info.ui.paltel_main.home.view

import ac.jawwal.info.ui.paltel_main.home.veiwmodel.PaltelHomeVM
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ShowSwitchVerifyDialogOnErrorShown(receiverObject: Any?) :
    FunctionReferenceImpl(0, receiverObject, PaltelHomeVM::class.java, "onErrorShown", "onErrorShown()V", 0),
    Function0<Any?> {
    override fun invoke(): Unit {
        (this.receiver as PaltelHomeVM).onErrorShown()
    }
}
