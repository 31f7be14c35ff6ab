/*
 * Bound reference forwarding a nullable Boolean loading flag to setLoading on the receiver
 * PaltelHomeFragment.
 */
package ac.jawwal.info.ui.paltel_main.home.view

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ObserveDataSetLoading(receiverObject: Any?) :
    FunctionReferenceImpl(1, receiverObject, PaltelHomeFragment::class.java, "setLoading", "setLoading(Ljava/lang/Boolean;)V", 0),
    Function1<Boolean?, Any?> {
    /**
     * Null is forwarded as is, not turned into false.
     */
    override fun invoke(p1: Boolean?) {
        (this.receiver as PaltelHomeFragment).setLoading(p1)
    }
}
