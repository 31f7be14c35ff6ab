/*
 * Bound callable reference to addTawjihiSection on a PaltelHomeFragment, taking one
 * ResponseData<String>.
 */
package ac.jawwal.info.ui.paltel_main.home.view

import ac.jawwal.info.tawjihi.model.ResponseData
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ObserveDataAddTawjihiSection(receiverObject: Any?) :
    FunctionReferenceImpl(1, receiverObject, PaltelHomeFragment::class.java, "addTawjihiSection", "addTawjihiSection(Lac/jawwal/info/tawjihi/model/ResponseData;)V", 0),
    Function1<ResponseData<String>, Any?> {
    /**
     * The stored receiver is cast on each call, so building this with anything but a
     * PaltelHomeFragment fails here with ClassCastException.
     */
    override fun invoke(p1: ResponseData<String>) {
        (this.receiver as PaltelHomeFragment).addTawjihiSection(p1)
    }
}
