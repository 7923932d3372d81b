/*
 * Keyed store interface: open sessions, list values, test or read keys.
 */
package unnamed;

import java.util.Map;

public interface KeyValueStore {
    androidx.compose.runtime.saveable.SaveableStateRegistry.Entry open(String keyName, ActionCallback callback);

    Map getValues();

    boolean contains(Object name);

    Object read(String keyName);
}
