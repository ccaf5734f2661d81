/*
 * Callback ActivityBridge runs once its tracked activity is destroyed.
 */
package activity.bridge;

public interface ActivityListener {
    void onActivityEvent();
}
