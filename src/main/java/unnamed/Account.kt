/*
 * The code's observable state holder (remembered in composition, read with getValue and written
 * with setValue): a Compose snapshot state, so a write recomposes every reader. StateFactory makes
 * every state as one, so the code's casts to Account hold.
 */
package unnamed

import androidx.compose.runtime.structuralEqualityPolicy

class Account<T>(value: T) : unnamed.MutableState<T>(value, structuralEqualityPolicy())
