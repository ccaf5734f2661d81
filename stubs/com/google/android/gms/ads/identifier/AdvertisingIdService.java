// Stand-in for Google Play services' advertising-ID service, which isn't on this machine: a
// Binder service that answers IdServiceProxy with an id made once and the flag it holds.
package com.google.android.gms.ads.identifier;

import ads.identifier.IdServiceStub;

import java.util.UUID;

public final class AdvertisingIdService extends IdServiceStub {
    /**
     * A new random id for each instance, whereas the Play services id stays the same across calls
     * until the user resets it.
     */
    private final String id = UUID.randomUUID().toString();
    /**
     * A plain public field here; the real flag follows the user's ad setting.
     */
    public boolean limitAdTracking;

    @Override
    public String getId() {
        return id;
    }

    @Override
    public boolean isLimitAdTrackingEnabled() {
        return limitAdTracking;
    }
}
