/*
 * Abstract base tying java.util.Collection to CollectionMarker; it implements no methods.
 */
package unnamed;

import java.util.Collection;

public abstract class AbstractItemCollection implements Collection, kotlin.jvm.internal.markers.KMappedMarker {}
