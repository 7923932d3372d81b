/*
 * The entries of a message list as AddMemberLambda kind 2 draws them, one per row: a date header,
 * a placeholder, a count banner (its show-all switch in ListState) and a message (grouped with the
 * one before it or not). CountEntryEffect switches show-all; StateUpdate kind 8 stores the selected
 * value; IdAction opens a message in conversation id; Dates gives the zone that today is taken in.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter

interface ListEntry {
    /** The entry's key in a lazy list (ItemsBuilder variant 1). */
    val id: Any get() = toString()
}

data class DateEntry(@JvmField val date: LocalDate) : ListEntry

data class CountEntry(@JvmField val count: Int?) : ListEntry

data class MessageEntry(@JvmField val message: ChatMessage, @JvmField val grouped: Boolean) : ListEntry

object PlaceholderEntry : ListEntry

class ListState {
    @JvmField val showAll: MutableState<Any?> = mutableStateOf(false)
    /** Whether older entries remain (ItemsBuilder variant 1 then ends with its "older" entry). */
    @JvmField val olderFlag: MutableState<Any?> = mutableStateOf(false)
}

class CountEntryEffect(
    private val listState: ListState,
    @Suppress("unused") private val sync: WorkspaceSync,
    @Suppress("unused") private val id: Int,
    @Suppress("unused") private val entry: Any?,
    @Suppress("unused") private val continuation: Any?,
) : c71 {
    override fun h(p1: Any?, p2: Any?): Any {
        listState.showAll.value = listState.showAll.value != true
        return Unit
    }
}

class StateUpdate(@Suppress("unused") private val kind: Int, private val state: MutableState<Any?>) : y61 {
    override fun i(p: Any?): Any {
        state.value = p
        return Unit
    }
}

class IdAction(private val conversationId: Int, @Suppress("unused") private val kind: Int) : y61 {
    override fun i(p: Any?): Any {
        Navigator.send(NavigationRequest(conversationId, (p as ChatMessage).id, null, 4))
        return Unit
    }
}

object Dates {
    @JvmField val formatter: DateTimeFormatter = DateTimeFormatter.ISO_LOCAL_DATE

    @JvmStatic
    fun zone(): ZoneId = ZoneId.systemDefault()
}
