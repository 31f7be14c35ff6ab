/*
 * Wraps another ViewModelStoreOwner producer and calls it anew on each invoke, with no caching of
 * its result.
 */
package ac.jawwal.info.ui.paltel_main.home.view

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelDefaultOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
