/*
 * Bound reference that passes a nullable message String to showErrorMessage on the receiver
 * fragment.
 */
package ac.jawwal.info.ui.paltel_main.home.view

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ObserveDataShowErrorMessage(receiverObject: Any?) :
    FunctionReferenceImpl(1, receiverObject, PaltelHomeFragment::class.java, "showErrorMessage", "showErrorMessage(Ljava/lang/String;)V", 0),
    Function1<String?, Any?> {
    /**
     * A null message reaches the fragment unchanged.
     */
    override fun invoke(p1: String?) {
        (this.receiver as PaltelHomeFragment).showErrorMessage(p1)
    }
}
