package color;

import review.ReviewSupport;

/**
 * R8 merged the app's null check of a listener argument with the log call whose output was stripped
 * from the build: both checks stay, nothing is printed.
 */
public final class ColorResolver {
    private ColorResolver() {
    }

    /** Checks value (named name), then the log text prefix + appended (named textName). */
    public static void checkMessage(Object value, String name, String prefix, Object appended, String textName) {
        ReviewSupport.checkNotNullParameter(value, name);
        ReviewSupport.checkNotNullParameter(prefix + appended, textName);
    }

    /** Starts a log text of text, number, text; the caller appends the rest. */
    public static StringBuilder startBuilder(String prefix, long value, String suffix) {
        StringBuilder builder = new StringBuilder();
        builder.append(prefix);
        builder.append(value);
        builder.append(suffix);
        return builder;
    }
}
