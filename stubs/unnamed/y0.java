/*
 * Stand-in for the engine host's method call (not served by any registry here): e is
 * the request name and f(key) reads an argument from a Map of arguments.
 */
package unnamed;

import java.util.Map;

public final class y0 {
    public Object e;
    public final Object arguments;

    public y0(String name, Object arguments) {
        this.e = name;
        this.arguments = arguments;
    }

    /** The named argument, or null when the arguments are no map or lack the key. */
    public Object f(String key) {
        return arguments instanceof Map ? ((Map) arguments).get(key) : null;
    }
}
