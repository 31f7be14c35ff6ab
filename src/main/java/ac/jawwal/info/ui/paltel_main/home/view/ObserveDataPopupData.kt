/*
 * Bound reference delivering a nullable OfferDetails to popupData on the receiver fragment.
 */
package ac.jawwal.info.ui.paltel_main.home.view

import ac.jawwal.info.ui.offer.model.OfferDetails
import kotlin.jvm.internal.AdaptedFunctionReference

internal class ObserveDataPopupData(receiverObject: Any?) :
    AdaptedFunctionReference(1, receiverObject, PaltelHomeFragment::class.java,  "popupData", "popupData(Lac/jawwal/info/ui/offer/model/OfferDetails;Lac/jawwal/info/ui/main/home/model/ThemeInfo;)V", 0),
    Function1<OfferDetails?, Any?> {
    /**
     * Only the offer is passed here, although the recorded signature also lists a ThemeInfo
     * parameter.
     */
    override fun invoke(p1: OfferDetails?) {
        (this.receiver as PaltelHomeFragment).popupData(p1)
    }
}
