/*
 * Client side of IdService. Each call builds a parcel headed by the interface token, sends it
 * through RemoteProxyBase with a code that matches IdServiceStub's switch, reads one result, and
 * recycles the reply.
 */
package ads.identifier;

import android.os.IBinder;
import android.os.Parcel;

public final class IdServiceProxy extends RemoteProxyBase implements IdService {
    public IdServiceProxy(IBinder remote) {
        super(remote);
    }

    @Override
    public final String getId() {
        Parcel data = obtainRequestParcel();
        Parcel reply = this.transactAndRead(data, 1);
        String id = reply.readString();
        reply.recycle();
        return id;
    }

    @Override
    public final boolean isLimitAdTrackingEnabled() {
        Parcel data = this.obtainRequestParcel();
        // The stub reads and discards this int before answering.
        data.writeInt(1);
        Parcel reply = this.transactAndRead(data, 2);
        boolean enabled = reply.readInt() != 0;
        reply.recycle();
        return enabled;
    }
}
