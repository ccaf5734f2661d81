package androidx.lifecycle;

/**
 * Holds one value.
 */
public final class XO2PNbC22XRZvAk_2<T> {
    public T Rq8ec5zn9Zwmq4h;

    public XO2PNbC22XRZvAk_2(T value) {
        this.Rq8ec5zn9Zwmq4h = value;
    }
}
