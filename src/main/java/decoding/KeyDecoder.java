package decoding;

/**
 * Hands its text back unchanged.
 */
public final class KeyDecoder {
    public static String decode(String text) {
        return text;
    }
}
