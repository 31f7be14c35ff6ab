/*
 * Bound reference that passes a nullable String to loadProfileImage on the PaltelHomeFragment held
 * as receiver.
 */
package ac.jawwal.info.ui.paltel_main.home.view

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ObserveDataLoadProfileImage(receiverObject: Any?) :
    FunctionReferenceImpl(1, receiverObject, PaltelHomeFragment::class.java, "loadProfileImage", "loadProfileImage(Ljava/lang/String;)V", 0),
    Function1<String?, Any?> {
    override fun invoke(p1: String?) {
        (this.receiver as PaltelHomeFragment).loadProfileImage(p1)
    }
}
