package listener;

public interface ChangeListener {
    void onChanged();
}
