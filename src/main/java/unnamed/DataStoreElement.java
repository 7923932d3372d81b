/*
 * Context element that records the store each running update works on and links to the element of
 * the enclosing update, forming a chain. The kotlin.coroutines.CoroutineContext.Element methods delegate to ContextFactory and report
 * TextFormatter.KEY as the key. checkNotNested walks the chain to catch a nested update on the
 * same store.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.CoroutineContext.Key;

public final class DataStoreElement implements kotlin.coroutines.CoroutineContext.Element {
    public final DataStoreElement parent;
    public final Object store;

    public DataStoreElement(DataStoreElement dataStoreElement, Object dataUpdate) {
        this.parent = dataStoreElement;
        this.store = dataUpdate;
    }

    @Override // unnamed.Label
    public final Object fold(Object obj, kotlin.jvm.functions.Function2 c) {
        return c.invoke(obj, this);
    }

    @Override // unnamed.Label
    public final Element get(Key key) {
        return ContextFactory.getElement(this, key);
    }

    @Override // unnamed.Label
    public final Key getKey() {
        return TextFormatter.KEY;
    }

    @Override // unnamed.Label
    public final CoroutineContext plus(CoroutineContext context) {
        return ContextFactory.plusElement(this, context);
    }

    @Override // unnamed.Label
    public final CoroutineContext minusKey(Key key) {
        return ContextFactory.minusElement(this, key);
    }

    // Walks up the chain of enclosing updates and fails if one already runs on the same store.
    public final void checkNotNested(final Object update) {
        // Stores are compared by identity. In a chain from an inner update on store A up to an
        // outer one on store B, checking B passes A, matches at the parent and fails, while
        // checking a third store ends at the null parent without error.
        if (this.store != update) {
            DataStoreElement dataStoreElement = this.parent;
            if (dataStoreElement != null) {
                dataStoreElement.checkNotNested(update);
            }
            return;
        }
        ErrorReporter.reportError("Calling updateData inside updateData on the same DataStore instance is not supported\nsince updates made in the parent updateData call will not be visible to the nested\nupdateData call. See https://issuetracker.google.com/issues/241760537 for details.");
    }
}
