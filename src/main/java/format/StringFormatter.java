package format;

/**
 * String joining shared by the click listeners.
 */
public final class StringFormatter {
    private StringFormatter() {
    }

    /**
     * Concatenates the parts in order with no separator, so "2024", "3", "5" give "202435". A null
     * part is written as "null", as a string template would.
     */
    public static String join(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
