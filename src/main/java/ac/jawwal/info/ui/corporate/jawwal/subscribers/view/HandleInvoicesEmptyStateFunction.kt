/*
 * Binds a SubscribersDetailsFragment so that its handleInvoicesEmptyState can be passed around as
 * a one-argument function of a nullable Installment list.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers.view

import ac.jawwal.info.ui.bills.installment.model.Installment
import kotlin.Unit
import kotlin.jvm.functions.Function1

internal class HandleInvoicesEmptyStateFunction(receiver: Any?) :
    kotlin.jvm.internal.FunctionReferenceImpl(1, receiver, SubscribersDetailsFragment::class.java, "handleInvoicesEmptyState", "handleInvoicesEmptyState(Ljava/util/List;)V", 0),
    Function1<List<Installment>?, Any?> {

    /**
     * The receiver is cast on every call, so it must be a SubscribersDetailsFragment or a
     * ClassCastException is thrown; a null list is forwarded unchanged.
     */
    override fun invoke(p1: List<Installment>?) {
        (receiver as SubscribersDetailsFragment).handleInvoicesEmptyState(p1)
    }
}
