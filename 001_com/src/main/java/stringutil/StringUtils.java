package stringutil;

/**
 * Text checks.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /** Null, empty or only blanks. */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.toString().trim().isEmpty();
    }
}
