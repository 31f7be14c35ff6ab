package ac.jawwal.info.ui.payment.mangecard.view

import ac.jawwal.info.ui.payment.types.model.CardsType
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * ##### Class responsible for observing data on [CardsManagementFragment] #####
 * @param arg for initAdapter(list)
 * @see [observeData]
 */
internal class CardsManagementFragmentObserveData1(arg:CardsManagementFragment) : FunctionReferenceImpl(1, arg, CardsManagementFragment::class.java, "initAdapter", "initAdapter(Ljava/util/List;)V", 0), Function1<List<CardsType>, Any?> {
    /**
     * Passes each emitted list to initAdapter on the bound fragment; the cast holds because the
     * constructor always binds a CardsManagementFragment.
     */
    override fun invoke(p1: List<CardsType>) {
        (receiver as CardsManagementFragment).initAdapter(p1)
    }
}
