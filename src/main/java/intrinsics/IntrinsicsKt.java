package intrinsics;

import java.util.Arrays;
import java.util.List;

/**
 * Base of the system-bar controllers, with the list helper beside it.
 */
public abstract class IntrinsicsKt {
    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return Arrays.asList(elements);
    }

    public abstract void hideSystemBars();

    public abstract void applyBarsBehavior();
}
