/*
 * Bound one-argument reference that hands a nullable CustomerInfo to initAdapter on the
 * PaltelHomeFragment given as receiver.
 */
package ac.jawwal.info.ui.paltel_main.home.view

import ac.jawwal.info.ui.main.home.model.CustomerInfo
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ObserveDataInitAdapter(receiverObject: Any?) :
    FunctionReferenceImpl(1, receiverObject, PaltelHomeFragment::class.java, "initAdapter", "initAdapter(Lac/jawwal/info/ui/main/home/model/CustomerInfo;)V", 0),
    Function1<CustomerInfo?, Any?> {
    /**
     * Null passes through unchanged to the fragment.
     */
    override fun invoke(p1: CustomerInfo?) {
        (this.receiver as PaltelHomeFragment).initAdapter(p1)
    }
}
