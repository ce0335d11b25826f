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
}
