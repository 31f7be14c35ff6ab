/*
 * Wraps any view binding as a placeholder row; from runs the given inflate lambda and wraps what
 * it returns.
 */
package ac.jawwal.info.ui.main.home.adapter

import ac.jawwal.info.base.view.BaseViewHolder

import androidx.viewbinding.ViewBinding

class SkeletonVH<T : ViewBinding>(
    binding: T
) : BaseViewHolder<ViewBinding>(binding) {

    companion object {
        inline fun <T : ViewBinding> from(crossinline inflate: () -> T) = inflate()
            .let { SkeletonVH(it) }
    }

}
