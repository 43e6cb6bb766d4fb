/*
 * Whitespace checks and trimming over any CharSequence, based on Character.isWhitespace.
 */
package unnamed;

/** Small text helpers. */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isBlank(CharSequence text) {
        // An empty text has no characters to test, so it counts as blank.
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static CharSequence trimmed(CharSequence text) {
        int start = 0;
        int end = text.length() - 1;
        while (start <= end && Character.isWhitespace(text.charAt(start))) {
            start++;
        }
        while (end >= start && Character.isWhitespace(text.charAt(end))) {
            end--;
        }
        // Example: " ab " ends with start 1 and end 2, giving "ab"; all-whitespace text leaves end
        // below start and gives an empty subsequence.
        return text.subSequence(start, end + 1);
    }
}
