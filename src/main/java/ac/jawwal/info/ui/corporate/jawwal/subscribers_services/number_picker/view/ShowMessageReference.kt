/*
 * Adapts the fragment's showMessage into a (String) -> Unit function that passes each string
 * straight through.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers_services.number_picker.view

private class ShowMessageReference(private val fragment: NumberPickerCorporateDialogFragment) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        fragment.showMessage(p1)
    }
}
