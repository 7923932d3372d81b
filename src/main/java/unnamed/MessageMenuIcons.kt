/*
 * The icons of a message's options sheet. The holders keep the icons the sheet builds from their
 * paths on first use (reply, copy, menu book, mark unread, alarm). The getters give the icons
 * whose art is not here (filled bookmark, forward, edit, delete) as plain placeholders: one solid
 * shape each, told apart by their outline, built once.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/** A 24 dp icon filled in one colour: the polygon through the points (x, y pairs in a 24 by 24 box). */
internal fun placeholderIcon(name: String, vararg points: Float): ImageVector {
    val nodes = ArrayList<PathNode>()
    nodes.add(PathNode.MoveTo(points[0], points[1]))
    for (i in 2 until points.size step 2) nodes.add(PathNode.LineTo(points[i], points[i + 1]))
    nodes.add(PathNode.Close)
    return ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f)
        .addPath(nodes, fill = androidx.compose.ui.graphics.SolidColor(Color.Black))
        .build()
}

object ReplyIcons {
    @JvmField var reply: ImageVector? = null
}

object CopyIcons {
    @JvmField var contentCopy: ImageVector? = null
}

object ReadingIcons {
    @JvmField var menuBook: ImageVector? = null
}

object UnreadIcons {
    @JvmField var markChatUnread: ImageVector? = null
}

object UiTags {
    @JvmField var alarmIcon: ImageVector? = null
}

object BookmarkIcons {
    private val filled by lazy { placeholderIcon("Filled.Bookmark", 6f, 3f, 18f, 3f, 18f, 21f, 12f, 17f, 6f, 21f) }

    @JvmStatic
    fun filled(): ImageVector = filled
}

object ForwardIcons {
    private val forward by lazy { placeholderIcon("Outlined.Forward", 3f, 9f, 13f, 9f, 13f, 4f, 21f, 12f, 13f, 20f, 13f, 15f, 3f, 15f) }

    @JvmStatic
    fun getForwardIcon(): ImageVector = forward
}

object EditIcons {
    private val edit by lazy { placeholderIcon("Outlined.Edit", 3f, 21f, 4f, 16f, 16f, 4f, 20f, 8f, 8f, 20f) }

    @JvmStatic
    fun edit(): ImageVector = edit
}

object UiExtensions {
    private val delete by lazy { placeholderIcon("Outlined.Delete", 5f, 4f, 19f, 4f, 19f, 7f, 17f, 7f, 17f, 21f, 7f, 21f, 7f, 7f, 5f, 7f) }

    @JvmStatic
    fun deleteIcon(): ImageVector = delete
}
