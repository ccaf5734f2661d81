package activity.bridge;

public interface ActivityEventHandler extends ActivityListener {
}
