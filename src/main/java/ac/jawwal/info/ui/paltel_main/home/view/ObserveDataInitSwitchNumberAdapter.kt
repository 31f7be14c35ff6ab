/*
 * Bound reference forwarding a nullable list of SwitchNumber to initSwitchNumberAdapter on the
 * receiver fragment.
 */
package ac.jawwal.info.ui.paltel_main.home.view

import ac.jawwal.info.ui.main.home.model.SwitchNumber
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ObserveDataInitSwitchNumberAdapter(receiverObject: Any?) :
    FunctionReferenceImpl(1, receiverObject, PaltelHomeFragment::class.java, "initSwitchNumberAdapter", "initSwitchNumberAdapter(Ljava/util/List;)V", 0),
    Function1<List<SwitchNumber>?, Any?> {
    /**
     * The recorded signature says only java.util.List because the SwitchNumber element type is
     * erased at runtime.
     */
    override fun invoke(p1: List<SwitchNumber>?) {
        (this.receiver as PaltelHomeFragment).initSwitchNumberAdapter(p1)
    }
}
