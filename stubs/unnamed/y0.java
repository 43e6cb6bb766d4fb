/*
 * Stand-in for the engine host's method call (not served by any registry here). As a call, e is
 * the request name and f(key) reads an argument from a Map of arguments. The code also uses the
 * class as a notification's big-text style: y0(15, false) with f, the text.
 */
package unnamed;

import java.util.Map;

public final class y0 {
    public Object e;
    public CharSequence f;
    public final Object arguments;

    public y0(String name, Object arguments) {
        this.e = name;
        this.arguments = arguments;
    }

    public y0(int kind, boolean unused) {
        this.arguments = null;
    }

    /** The named argument, or null when the arguments are no map or lack the key. */
    public Object f(String key) {
        return arguments instanceof Map ? ((Map) arguments).get(key) : null;
    }
}
