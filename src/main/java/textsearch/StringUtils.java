package textsearch;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

/** String helpers (the build's outlined kotlin.text replace and split). */
public final class StringUtils {
    private StringUtils() {
    }

    /** Every occurrence of oldValue replaced by newValue. */
    public static String replace(String text, String oldValue, String newValue) {
        return text.replace(oldValue, newValue);
    }

    /** The parts between the delimiters, empty parts kept ("15일 부터 x" split on "일 부터" gives "15", " x"). */
    public static List<String> split(CharSequence text, String[] delimiters) {
        StringBuilder regex = new StringBuilder();
        for (String delimiter : delimiters) {
            if (regex.length() > 0) {
                regex.append('|');
            }
            regex.append(Pattern.quote(delimiter));
        }
        return Arrays.asList(text.toString().split(regex.toString(), -1));
    }
}
