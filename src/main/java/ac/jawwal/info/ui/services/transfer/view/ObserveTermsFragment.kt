/*
 * Observer callback that passes each terms string, which may be null, to the fragment's
 * initTermsFragment.
 */
package ac.jawwal.info.ui.services.transfer.view

internal class ObserveTermsFragment(private val receiver: TransferBalanceFragment) :
    Function1<String?, Unit> {
    override fun invoke(terms: String?) {
        receiver.initTermsFragment(terms)
    }
}
