package textsearch;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * Kotlin's String.replace and split with their default arguments (case-sensitive, no limit), as
 * the Java callers reach them.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /** Every occurrence of oldValue replaced by newValue. */
    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    /** The parts of text between the delimiters. */
    public static List<String> split(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }
}
