/*
 * Adapts the fragment to a function taking a nullable list of SubscriptionTypeBody items. Each
 * call hands that list, null included, to initInternetProblem unchanged.
 */
package ac.jawwal.info.ui.corporate.paltel.trouble_ticket.add_trouble_ticket.view

import ac.jawwal.info.ui.corporate.paltel.trouble_ticket.add_trouble_ticket.model.SubscriptionTypeBody

internal class InitInternetProblemFunction(private val fragment: AddTroubleTicketBottomSheetFragment): Function1<List<SubscriptionTypeBody>?, Unit> {
    override fun invoke(subscriptions: List<SubscriptionTypeBody>?) {
        fragment.initInternetProblem(subscriptions)
    }
}
