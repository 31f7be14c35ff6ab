/*
 * Supplies the ViewModelProvider.Factory for a lazily resolved owner, for use as the factory
 * producer of a view-model lookup.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Uses the owner's default factory when it has one, otherwise the fragment's default factory.
 */
class ViewModelsDefaultLambda10(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    /**
     * Reading ownerDelegate.value resolves the owner on the first call only. Later calls reuse
     * that same owner, so the factory always comes from one owner instance. The owner is resolved
     * here, not when the lambda is built.
     */
    override fun invoke() =
        ownerDelegate.value.run {
            (this as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: fragment.defaultViewModelProviderFactory
        }
}
