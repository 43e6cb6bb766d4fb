package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Shared small helpers. */
public final class SharedUtils {
    private SharedUtils() {
    }

    /** A mutable list holding the one element. */
    public static <T> List<T> listOf(T element) {
        ArrayList<T> list = new ArrayList<>(1);
        list.add(element);
        return list;
    }

    /** Hands a result and its status to the target. */
    public static void notifyResult(Object result, Object status, ResultTarget target) {
        throw new UnsupportedOperationException();
    }
}
