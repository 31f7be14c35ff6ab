/*
 * Bound reference forwarding a nullable CustomerInfo to updateItems on the receiver fragment.
 */
package ac.jawwal.info.ui.paltel_main.home.view

import ac.jawwal.info.ui.main.home.model.CustomerInfo
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ObserveDataUpdateItems(receiverObject: Any?) :
    FunctionReferenceImpl(1, receiverObject, PaltelHomeFragment::class.java, "updateItems", "updateItems(Lac/jawwal/info/ui/main/home/model/CustomerInfo;)V", 0),
    Function1<CustomerInfo?, Any?> {
    /**
     * Takes the same argument type as the initAdapter reference but targets a different fragment
     * method.
     */
    override fun invoke(p1: CustomerInfo?) {
        (this.receiver as PaltelHomeFragment).updateItems(p1)
    }
}
