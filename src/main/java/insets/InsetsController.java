package insets;

/**
 * Base of the system-bar controllers.
 */
public abstract class InsetsController {
    public abstract void hideSystemBars();

    public abstract void applyBarsBehavior();
}
