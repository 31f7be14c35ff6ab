/*
 * Wraps the dialog fragment as a String callback that forwards each value to
 * onAddServiceSucceeded.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers_services.number_picker.view

private class AddServiceSucceededReference(private val fragment: NumberPickerCorporateDialogFragment) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        fragment.onAddServiceSucceeded(p1)
    }
}
