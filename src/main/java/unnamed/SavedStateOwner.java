/*
 * Wraps a TrieRegistry as a key-value store and saved-state holder, forwarding store calls to it.
 * At construction it reads any Bundle stored under the saved-state registry key and restores a
 * lazily built StateController from it. It then registers an IndexedAction provider under that
 * same key. The controller and the LifecycleTracker are each created once, on first use, and then
 * kept.
 */
package unnamed;

import android.os.Bundle;

import java.util.Map;

public final class SavedStateOwner implements KeyValueStore, SavedStateHolder {
    public final TrieRegistry delegate;
    public LifecycleTracker lifecycleRegistry;
    public StateController controller;

    public SavedStateOwner(TrieRegistry trieRegistry) {
        this.delegate = trieRegistry;
        // A missing or non-Bundle entry skips the restore here; getRegistry later builds the
        // controller with a null bundle.
        Object obj = trieRegistry.get("androidx.savedstate.SavedStateRegistry");
        Bundle bundle = null;
        if (obj instanceof Bundle) {
            bundle = (Bundle) obj;
        }
        if (bundle != null) {
            restoreController(bundle);
        }
        trieRegistry.open("androidx.savedstate.SavedStateRegistry", new IndexedAction(11, this));
    }

    @Override
    public final StoreEntry open(String str, ActionCallback function0) {
        return this.delegate.open(str, function0);
    }

    @Override
    public final StateController getRegistry() {
        // Builds the controller on the first call and casts its registry field to StateController.
        return (StateController) restoreController(null).registry;
    }

    @Override
    public final boolean contains(Object obj) {
        return this.delegate.contains(obj);
    }

    @Override
    public final Map asMap() {
        return this.delegate.asMap();
    }

    @Override
    public final Object get(String str) {
        return this.delegate.get(str);
    }

    @Override
    public final LifecycleTracker getLifecycle() {
        LifecycleTracker lifecycleRegistry = this.lifecycleRegistry;
        if (lifecycleRegistry == null) {
            lifecycleRegistry = new LifecycleTracker(this, false);
            this.lifecycleRegistry = lifecycleRegistry;
        }
        return lifecycleRegistry;
    }

    /**
     * Only the first call builds and restores the controller; later calls ignore bundle and return
     * the same instance.
     */
    public final StateController restoreController(Bundle bundle) {
        StateController controller = this.controller;
        if (controller == null) {
            SavedStateSource savedStateOwner = new SavedStateSource(this, new IndexedAction(12, this));
            controller = new StateController(savedStateOwner, 9);
            this.controller = controller;
            controller.restore(bundle);
        }
        return controller;
    }
}
