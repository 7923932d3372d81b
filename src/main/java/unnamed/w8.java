/*
 * Reflection kept once it has been looked up: R0 is android.os.SystemProperties, S0 its
 * getBoolean(String, boolean).
 */
package unnamed;

import java.lang.reflect.Method;

public final class w8 {
    public static Class R0;
    public static Method S0;
}
