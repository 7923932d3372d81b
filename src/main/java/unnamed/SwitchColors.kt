/*
 * A switch's colours (packed): the thumb and track while checked and not, and the border of the
 * unchecked track.
 */
package unnamed

class SwitchColors(
    @JvmField val checkedThumb: Long,
    @JvmField val checkedTrack: Long,
    @JvmField val uncheckedThumb: Long,
    @JvmField val uncheckedTrack: Long,
    @JvmField val uncheckedBorder: Long,
)
