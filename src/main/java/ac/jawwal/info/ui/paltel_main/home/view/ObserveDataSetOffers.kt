/*
 * Bound reference handing a nullable list of Offer to setOffers on the receiver fragment.
 */
package ac.jawwal.info.ui.paltel_main.home.view

import ac.jawwal.info.ui.main.home.model.Offer
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ObserveDataSetOffers(receiverObject: Any?) :
    FunctionReferenceImpl(1, receiverObject, PaltelHomeFragment::class.java, "setOffers", "setOffers(Ljava/util/List;)V", 0),
    Function1<List<Offer>?, Any?> {
    /**
     * The receiver is cast on every call, so the bound object must be a PaltelHomeFragment.
     */
    override fun invoke(p1: List<Offer>?) {
        (this.receiver as PaltelHomeFragment).setOffers(p1)
    }
}
