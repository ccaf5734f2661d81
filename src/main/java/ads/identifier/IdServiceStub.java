/*
 * Server-side binder that passes incoming transactions to the abstract getId and
 * isLimitAdTrackingEnabled implementations. Code 1 replies with the ID string, and code 2 replies
 * with the flag as 1 or 0. Any other code falls through to Binder's own handling.
 */
package ads.identifier;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class IdServiceStub extends Binder implements IdService, IInterface {
    public static final int TRANSACTION_BASE;
    public static final String DESCRIPTOR = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";

    static {
        TRANSACTION_BASE = 0;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1:
                // Rejects a parcel whose leading interface token is not DESCRIPTOR, the token
                // obtainRequestParcel writes first.
                data.enforceInterface(DESCRIPTOR);
                String id = getId();
                // Written before the result so the proxy's readException passes and the next read
                // gets the string.
                reply.writeNoException();
                reply.writeString(id);
                return true;
            case 2:
                data.enforceInterface(DESCRIPTOR);
                // Consumes the int that IdServiceProxy writes before this call.
                data.readInt();
                boolean limited = isLimitAdTrackingEnabled();
                reply.writeNoException();
                reply.writeInt(limited ? 1 : 0);
                return true;
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }
}
