/*
 * Holds one constant set to zero in its static initializer.
 */
package ads.identifier;

public final class IdServiceCodes {
    public static final int TRANSACTION_OFFSET;

    static {
        TRANSACTION_OFFSET = 0;
        IdServiceCodes.class.getClassLoader();
    }
}
