/*
 * code renders the number as text. description has one fixed message for 3; any other code, such
 * as 8, gives "Fehler 8".
 */
package unnamed;

/** Error texts by code. */
public final class ErrorCodes {
    private ErrorCodes() {
    }

    public static String code(int code) {
        return String.valueOf(code);
    }

    public static String description(int code) {
        return code == 3 ? "Standort-Einstellungen nicht erreichbar" : "Fehler " + code;
    }
}
