/*
 * Function object that hands a nullable order number, unchanged, to the fragment's
 * onApproveOrderSuccess handler.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers_services.bundle_service_details.view

private class ApproveOrderSuccessCallback(
    private val fragment: BundleServiceDetailsFragment
) : (String?) -> Unit {
    override fun invoke(orderNumber: String?) {
        fragment.onApproveOrderSuccess(orderNumber)
    }
}
