package codec;

/**
 * Hands its text back unchanged.
 */
public final class StringCodec {
    public static String decode(String text) {
        return text;
    }
}
