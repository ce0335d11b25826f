package format;

/** String building for log and display texts. */
public final class StringFormatter {
    private StringFormatter() {
    }

    /** Starts a message of text, number, text, number, text; the caller appends the rest. */
    public static StringBuilder buildMessage(String first, int firstValue, String second, int secondValue, String third) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(firstValue);
        builder.append(second);
        builder.append(secondValue);
        builder.append(third);
        return builder;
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

    /** The month key of a day record (ModelContents.contYearMonth): year and month joined, unpadded. */
    public static String formatYearMonth(String year, String month) {
        return year + month;
    }
}
