/*
 * Holds three public int constants; nothing in this code reads or derives their values.
 */
package com.google.android.gms.dynamite.flags;

public final class uyuluswjlawqwwrvlpjwryvlasbwv {
    public static final int HFJRUICPSS = -42546255;
    public static final int QLMCIIKFZN = -1215241986;
    public static final int USYCROJXBZ = 1566677865;
}
