/*
 * Wraps a PaltelHomeVM instance as a no-argument function, and each call runs that instance's
 * emptyIsWrongPin method and returns no value.
 */
package ac.jawwal.info.ui.profile.index.view

import ac.jawwal.info.ui.paltel_main.home.veiwmodel.PaltelHomeVM
import kotlin.jvm.internal.FunctionReferenceImpl

internal class EmptyIsWrongPin(receiver: Any?) :
    FunctionReferenceImpl(0, receiver, PaltelHomeVM::class.java, "emptyIsWrongPin", "emptyIsWrongPin()V", 0),
    Function0<Any?> {
    override fun invoke() {
        (this.receiver as PaltelHomeVM).emptyIsWrongPin();
    }
}
