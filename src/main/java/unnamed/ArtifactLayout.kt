/*
 * The artifact state's two background passes, run through the code's lambda classes as a
 * coroutine scope's block: fetchRevisionPair parses a revision's HTML into its content and plain
 * text (FetchRevisionLambda, case 5), and layoutComments anchors the comments in that text and,
 * for rich text, lays the content out with them (AnchorResolver). quoteText is a quote as the
 * anchoring matches it, with its whitespace collapsed.
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

@Suppress("UNCHECKED_CAST")
private suspend fun <T> CoroutineScope.runBlock(block: Function2<Any?, Any?, Any?>): T =
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> block.invoke(this, continuation) } as T

suspend fun CoroutineScope.fetchRevisionPair(info: ArtifactInfo): Pair<ArtifactSelection, TextDraft> =
    runBlock(FetchRevisionLambda(info, null, 5))

suspend fun CoroutineScope.layoutComments(
    comments: List<ThreadComment>,
    draft: TextDraft,
    selection: ArtifactSelection,
    cellIds: Set<String>,
    withOutput: Boolean,
    plainText: Boolean,
): Pair<Map<*, *>, CommentLayout?> =
    runBlock(AnchorResolver(comments, draft, selection, cellIds, withOutput, plainText, null))

fun quoteText(text: String): String = ComposeStudioUi.collapseWhitespace(text).text
