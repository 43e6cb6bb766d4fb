/*
 * Concatenates two strings; a null argument appears as the text "null".
 */
package unnamed;

public final class TextUtil {
    private TextUtil() {
    }

    public static String join(String first, String second) {
        return first + second;
    }
}
