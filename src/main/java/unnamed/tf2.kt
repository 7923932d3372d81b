/*
 * A saver for rememberSaveable built from two blocks: save gets (scope, value) and gives what is
 * kept, or null for nothing; restore turns what was kept back into the value.
 */
package unnamed

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

class tf2(private val kind: Int, private val save: c71, private val restore: y61) : Saver<Any?, Any> {
    /** A saver that keeps the value as it is (Defaults' shared one). */
    constructor(kind: Int) : this(kind, c71 { _, value -> value }, y61 { it })

    override fun SaverScope.save(value: Any?): Any? = save.h(this, value)

    override fun restore(value: Any): Any? = restore.i(value)
}
