/*
 * Bound reference forwarding a nullable Boolean to showSwitchNumberCard on the receiver
 * PaltelHomeFragment.
 */
package ac.jawwal.info.ui.paltel_main.home.view

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ObserveDataShowSwitchNumberCard(receiverObject: Any?) :
    FunctionReferenceImpl(1, receiverObject, PaltelHomeFragment::class.java, "showSwitchNumberCard", "showSwitchNumberCard(Ljava/lang/Boolean;)V", 0),
    Function1<Boolean?, Any?> {
    /**
     * The flag is passed boxed, so null stays distinct from false.
     */
    override fun invoke(p1: Boolean?) {
        (this.receiver as PaltelHomeFragment).showSwitchNumberCard(p1)
    }
}
