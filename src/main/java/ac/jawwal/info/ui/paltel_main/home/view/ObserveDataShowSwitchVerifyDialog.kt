/*
 * Bound reference that hands a nullable SwitchNumber to showSwitchVerifyDialog on the receiver
 * fragment.
 */
package ac.jawwal.info.ui.paltel_main.home.view

import ac.jawwal.info.ui.main.home.model.SwitchNumber
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ObserveDataShowSwitchVerifyDialog(receiverObject: Any?) :
    FunctionReferenceImpl(1, receiverObject, PaltelHomeFragment::class.java, "showSwitchVerifyDialog", "showSwitchVerifyDialog(Lac/jawwal/info/ui/main/home/model/SwitchNumber;)V", 0),
    Function1<SwitchNumber?, Any?> {
    /**
     * Each call re-reads and casts the receiver captured at construction.
     */
    override fun invoke(p1: SwitchNumber?) {
        (this.receiver as PaltelHomeFragment).showSwitchVerifyDialog(p1)
    }
}
