package unnamed;

/** Error texts by code. */
public final class xo {
    private xo() {
    }

    public static String e(int code) {
        return String.valueOf(code);
    }

    public static String d(int code) {
        return code == 3 ? "Standort-Einstellungen nicht erreichbar" : "Fehler " + code;
    }
}
