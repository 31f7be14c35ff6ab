package ac.jawwal.info.widget.skeleton

/**
 * Defines methods and properties required for classes to implement as skeleton.
 */
interface Skeleton : SkeletonStyle, SkeletonAction
