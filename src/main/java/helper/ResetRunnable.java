package helper;

/**
 * Puts the shared flag back to false when run.
 */
public final class ResetRunnable implements Runnable {
    public final Boolean[] flag;
    public final boolean value;
    public final int kind;

    public ResetRunnable(Boolean[] flag, boolean value, int kind) {
        this.flag = flag;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        flag[0] = Boolean.FALSE;
    }
}
