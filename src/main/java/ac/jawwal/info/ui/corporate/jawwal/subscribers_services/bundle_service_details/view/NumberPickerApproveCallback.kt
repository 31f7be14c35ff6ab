/*
 * Hands a nullable order number, unchanged, to the fragment's
 * onApproveOrderSuccessFromNumberPicker handler.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers_services.bundle_service_details.view

private class NumberPickerApproveCallback(
    private val fragment: BundleServiceDetailsFragment
) : (String?) -> Unit {
    override fun invoke(orderNumber: String?) {
        fragment.onApproveOrderSuccessFromNumberPicker(orderNumber)
    }
}
