/*
 * Wraps an inflated skeleton view in a SkeletonLayout subclass, styles it from XML attributes and
 * starts it in skeleton mode at construction. Both animate methods pivot on the root's top-right
 * corner: hiding pops the root to 1.2x, then collapses it to zero scale, and showing makes it
 * visible and scales it back to 1, reversing a prior hide.
 */
package ac.jawwal.info.widget.skeleton

import ac.jawwal.info.R
import ac.jawwal.info.databinding.SkeletonItemBinding
import ac.jawwal.info.utils.BindingAdapters
import ac.jawwal.info.utils.Utils
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat

class SkeletonItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SkeletonLayout(context, attrs) {
    private val _binding: SkeletonItemBinding

    private var skeleton: Skeleton

    init {
        _binding = SkeletonItemBinding.inflate(LayoutInflater.from(context), this, true)

        skeleton = _binding.skeleton

        val a = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.SkeletonItem,
            0, 0
        )
        try {
            // Attributes are read by styleable index, and each falls back to a default when
            // absent, for example a 2dp corner radius and a 600ms shimmer.
            skeleton.maskCornerRadius = a.getDimension(1, Utils.getDp(2))
            skeleton.maskColor = a.getColor(2, ContextCompat.getColor(context, R.color.skeleton_background_dark))
            skeleton.shimmerColor = a.getColor(0, ContextCompat.getColor(context, R.color.skeleton_background_light))
            skeleton.shimmerDurationInMillis = a.getInt(5, 600)
        } finally {
            // Recycling in finally returns the TypedArray even if a read throws.
            a.recycle()
        }
        skeleton.showSkeleton()
    }


    fun animateHideSkeleton() {
        _binding.root.pivotX = _binding.root.width.toFloat()
        _binding.root.pivotY = 0f
        // Grow slightly first, then shrink down to nothing
        _binding.root.animate().apply {
            scaleX(1.2f)
            scaleY(1.2f)
            duration = 200
            // The collapse starts only after the 200ms grow ends, so the whole hide takes 400ms.
            withEndAction{
                val skeletonAnim = _binding.root.animate().apply {
                    scaleX(0f)
                    scaleY(0f)
                    duration = 200
                }
                skeletonAnim.start()
            }
        }.start()
    }

    fun animateShowSkeleton() {
        _binding.root.pivotX = _binding.root.width.toFloat()
        _binding.root.pivotY = 0f
        BindingAdapters.visible(_binding.root, true)
        _binding.root.animate().apply {
            scaleX(1f)
            scaleY(1f)
            duration = 200
        }
    }
}
