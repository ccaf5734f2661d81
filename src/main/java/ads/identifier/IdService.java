/*
 * Binder-capable interface with an ID query and a tracking-limit flag query.
 */
package ads.identifier;

import android.os.IInterface;

public interface IdService extends IInterface {
    String getId();
    boolean isLimitAdTrackingEnabled();
}
