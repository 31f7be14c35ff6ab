/*
 * Bound reference forwarding a nullable Boolean to setSwitchLoading on the PaltelHomeFragment held
 * as receiver.
 */
package ac.jawwal.info.ui.paltel_main.home.view

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ObserveDataSetSwitchLoading(receiverObject: Any?) :
    FunctionReferenceImpl(1, receiverObject, PaltelHomeFragment::class.java, "setSwitchLoading", "setSwitchLoading(Ljava/lang/Boolean;)V", 0),
    Function1<Boolean?, Any?> {
    /**
     * The boxed Boolean is forwarded as is, null included.
     */
    override fun invoke(p1: Boolean?) {
        (this.receiver as PaltelHomeFragment).setSwitchLoading(p1)
    }
}
