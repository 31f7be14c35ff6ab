/*
 * Yields the ViewModelStore of the lazily resolved owner. The first call forces the owner to be
 * produced, and later calls reuse it.
 */
package ac.jawwal.info.ui.paltel_main.home.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelDefaultStore(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelStore>(0), () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
