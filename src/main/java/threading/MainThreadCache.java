package threading;

public final class MainThreadCache {
    public static Thread mainThread;
}
