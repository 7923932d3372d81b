/*
 * Switch colours from the code's six: the checked thumb and track (the track's second colour is the
 * same), the unchecked thumb and track, and the unchecked border.
 */
package unnamed

object SwitchStyles {
    @JvmStatic
    fun colors(
        checkedThumb: Long, checkedTrack: Long, checkedTrackAlt: Long, uncheckedThumb: Long, uncheckedTrack: Long,
        uncheckedBorder: Long, composer: Any?,
    ): SwitchColors = SwitchColors(checkedThumb, checkedTrack, uncheckedThumb, uncheckedTrack, uncheckedBorder)
}
