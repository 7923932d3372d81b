/*
 * Reads the default channel buffer size once, from a system property, with 64 as the default and 1
 * to 2147483646 as the bounds.
 */
package unnamed;

public final class DefaultChannelConfig {
    public static final DefaultChannelConfig INSTANCE = new DefaultChannelConfig();
    public static final int DEFAULT_BUFFER_SIZE = (int) kotlinx.coroutines.internal.SystemPropsKt.systemProp("kotlinx.coroutines.channels.defaultBuffer", 64L, 1L, 2147483646L);
}
