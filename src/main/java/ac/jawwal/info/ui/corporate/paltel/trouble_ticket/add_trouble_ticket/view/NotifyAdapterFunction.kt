/*
 * Passes an Int position unchanged to the fragment's notifyAdapter, exposing it as a function
 * value.
 */
package ac.jawwal.info.ui.corporate.paltel.trouble_ticket.add_trouble_ticket.view

internal class NotifyAdapterFunction(private val fragment: AddTroubleTicketBottomSheetFragment): Function1<Int, Unit> {
    override fun invoke(position: Int) {
        fragment.notifyAdapter(position)
    }
}
