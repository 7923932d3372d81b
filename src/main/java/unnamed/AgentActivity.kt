/*
 * What a conversation's agent is doing: whether it is still active, when it started and finished,
 * its id and how many steps it took. The working line (ChatUiUtils.renderWorkingStatus) shows it.
 */
package unnamed

import java.time.Instant

class AgentActivity(
    @JvmField val agentId: String?,
    @JvmField val active: Boolean,
    @JvmField val startedAt: Instant?,
    @JvmField val finishedAt: Instant?,
    @JvmField val steps: Int,
)
