package ac.jawwal.info.ui.payment.mangecard.view

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * ##### Class responsible for observing data on [CardsManagementFragment] #####
 * @param arg for setLoading(loading)
 * @see [observeData]
 */
internal class CardsManagementFragmentObserveData2(arg:CardsManagementFragment) : FunctionReferenceImpl(1, arg, CardsManagementFragment::class.java, "setLoading", "setLoading(Ljava/lang/Boolean;)V", 0), Function1<Boolean?, Any?> {
    /**
     * Forwards every loading value, including null, straight to setLoading on the fragment bound
     * at construction.
     */
    override fun invoke(p1: Boolean?) {
        (receiver as CardsManagementFragment).setLoading(p1)
    }
}
