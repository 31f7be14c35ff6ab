/*
 * Bound reference passing a nullable Int to updateNotifications on the receiver
 * PaltelHomeFragment.
 */
package ac.jawwal.info.ui.paltel_main.home.view

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ObserveDataUpdateNotifications(receiverObject: Any?) :
    FunctionReferenceImpl(1, receiverObject, PaltelHomeFragment::class.java, "updateNotifications", "updateNotifications(Ljava/lang/Integer;)V", 0),
    Function1<Int?, Any?> {
    /**
     * The signature records java.lang.Integer because a nullable Int is boxed.
     */
    override fun invoke(p1: Int?) {
        (this.receiver as PaltelHomeFragment).updateNotifications(p1)
    }
}
