/*
 * Forwards a nullable Boolean loading flag to the fragment's isAnimationLoading without checking
 * or converting it.
 */
package ac.jawwal.info.ui.corporate.paltel.trouble_ticket.add_trouble_ticket.view

internal class IsAnimationLoadingFunction(private val fragment: AddTroubleTicketBottomSheetFragment): Function1<Boolean?, Unit> {
    override fun invoke(isLoading: Boolean?) {
        fragment.isAnimationLoading(isLoading)
    }
}
