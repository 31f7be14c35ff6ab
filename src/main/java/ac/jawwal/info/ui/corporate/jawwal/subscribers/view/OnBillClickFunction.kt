/*
 * Binds a SubscribersDetailsFragment so that its onBillClick can be handed over as a two-argument
 * function of an Invoice and a Boolean flag.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers.view

import ac.jawwal.info.ui.bills.index.model.Invoice
import kotlin.Unit
import kotlin.jvm.functions.Function2

internal class OnBillClickFunction(receiver: Any?) :
    kotlin.jvm.internal.FunctionReferenceImpl(2, receiver, SubscribersDetailsFragment::class.java, "onBillClick", "onBillClick(Lac/jawwal/info/ui/bills/index/model/Invoice;Z)V", 0),
    Function2<Invoice, Boolean, Any?> {

    override fun invoke(p1: Invoice, p2: Boolean) {
        (receiver as SubscribersDetailsFragment).onBillClick(p1, p2)
    }
}
