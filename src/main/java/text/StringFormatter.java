package text;

/** String joins (the build's outlined string concatenation). */
public final class StringFormatter {
    private StringFormatter() {
    }

    /** first, second and third joined with no separator ("09", ":", "05" give "09:05"). */
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
