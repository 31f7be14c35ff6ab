/*
 * Wraps the fragment's onOtherServiceClick so a clicked service item can be delivered through a
 * plain one-argument function.
 */
package ac.jawwal.info.ui.main.services.view

import ac.jawwal.info.ui.main.services.model.ServiceItem

internal class OtherServiceClickFunction(
    private val fragment: ServicesFragment,
) : Function1<ServiceItem, kotlin.Unit> {
    override fun invoke(item: ServiceItem) {
        fragment.onOtherServiceClick(item)
    }
}
