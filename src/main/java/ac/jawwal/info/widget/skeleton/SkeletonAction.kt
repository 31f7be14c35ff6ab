package ac.jawwal.info.widget.skeleton

/**
 * Defines the actions the skeleton layout does.
 */
interface SkeletonAction {
    /**
     * Displays the actual layout.
     */
    fun showOriginal()

    /**
     * Displays the skeleton layout.
     */
    fun showSkeleton()

    /**
     * Checks if skeleton layout is being displayed.
     */
    val isSkeleton: Boolean
}
