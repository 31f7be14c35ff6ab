/*
 * Adapts the fragment into a nullable Boolean callback that forwards each value to
 * notifyIsAddToPhoneBook.
 */
package ac.jawwal.info.ui.guest.sub_new_request_manual_fill.view

internal class SubNewRequestManualFillFragmentObserveData7(private val receiver: SubNewRequestManualFillFragment) :
    (Boolean?) -> Unit {
    override fun invoke(p1: Boolean?) {
        receiver.notifyIsAddToPhoneBook(p1)
    }
}
