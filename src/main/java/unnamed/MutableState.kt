/*
 * A snapshot state made with a given mutation policy, as the code's painters and nodes create one
 * (new MutableState(value, policy)); Account, the code's other state, is one with structural
 * equality.
 */
package unnamed

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf

open class MutableState<T>(value: T, policy: SnapshotMutationPolicy<T>) :
    androidx.compose.runtime.MutableState<T> by mutableStateOf(value, policy)
