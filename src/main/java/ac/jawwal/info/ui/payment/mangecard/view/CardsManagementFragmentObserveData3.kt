package ac.jawwal.info.ui.payment.mangecard.view

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * ##### Class responsible for observing data on [CardsManagementFragment] #####
 * @param arg for setLoading(loading)
 * @see [observeData]
 */
internal class CardsManagementFragmentObserveData3(arg:CardsManagementFragment) : FunctionReferenceImpl(1, arg, CardsManagementFragment::class.java, "setLoading", "setLoading(Ljava/lang/Boolean;)V", 0), Function1<Boolean?, Any?> {
    /**
     * The cast cannot fail: the receiver is always the CardsManagementFragment passed to the
     * constructor; null flows through.
     */
    override fun invoke(p1: Boolean?) {
        (receiver as CardsManagementFragment).setLoading(p1)
    }
}
