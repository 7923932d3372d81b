/*
 * Which intrinsic size an intrinsic measurable of the second (Chart) and third (Grid) kind stands
 * for: the width or the height, and the minimum or the maximum.
 */
package unnamed

enum class ChartDimension { Width, Height }

enum class ChartIntrinsicSize { Min, Max }

enum class GridDimension { Width, Height }

enum class GridIntrinsicSize { Min, Max }
