package androidx.lifecycle;

/**
 * Holds one value.
 */
public final class ValueHolder<T> {
    public T value;

    public ValueHolder(T value) {
        this.value = value;
    }
}
