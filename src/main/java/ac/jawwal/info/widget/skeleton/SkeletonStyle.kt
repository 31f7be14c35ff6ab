package ac.jawwal.info.widget.skeleton

/**
 * Defines how the skeleton looks: the mask drawn over the content and its shimmer.
 */
interface SkeletonStyle {
    var maskColor: Int
    var maskCornerRadius: Float
    var shimmerColor: Int
    var shimmerDurationInMillis: Int
}
