/*
 * Bound reference passing a nullable SwitchNumber to switchSuccess on the PaltelHomeFragment held
 * as receiver.
 */
package ac.jawwal.info.ui.paltel_main.home.view

import ac.jawwal.info.ui.main.home.model.SwitchNumber
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ObserveDataSwitchSuccess(receiverObject: Any?) :
    FunctionReferenceImpl(1, receiverObject, PaltelHomeFragment::class.java, "switchSuccess", "switchSuccess(Lac/jawwal/info/ui/main/home/model/SwitchNumber;)V", 0),
    Function1<SwitchNumber?, Any?> {
    /**
     * Every call uses the same receiver and the same target, and nothing is cached between calls.
     */
    override fun invoke(p1: SwitchNumber?) {
        (this.receiver as PaltelHomeFragment).switchSuccess(p1)
    }
}
