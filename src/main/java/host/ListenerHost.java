package host;

public interface ListenerHost {
}
