package f.m;

import kotlin.text.StringsKt;

/** Stand-in for the Kotlin standard library's string helpers. */
public class f_2 {
    /** Whether text starts with prefix. */
    public static boolean b(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
