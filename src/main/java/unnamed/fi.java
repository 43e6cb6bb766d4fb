package unnamed;

import java.util.Map;

/** Map helper. */
public final class fi {
    private fi() {
    }

    public static Map T(ik... pairs) {
        return MapUtils.mapOf(pairs);
    }
}
