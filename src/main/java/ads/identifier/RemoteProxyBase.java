/*
 * Shared binder-client plumbing. obtainRequestParcel starts a request with the descriptor as
 * interface token, and each transact helper sends it, rethrows any exception the remote side
 * reported, and recycles the request parcel in a finally block. transactAndRead and
 * transactForReply hand back the reply, which the caller reads and recycles. transactVoid recycles
 * both parcels itself. The one-argument constructor fixes kind to 0 and the descriptor to
 * IdService's, and the three-argument one takes both as given.
 */
package ads.identifier;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteProxyBase implements IInterface {
    public final int kind;
    public final IBinder remote;
    public final String descriptor;

    public RemoteProxyBase(IBinder remote) {
        this.kind = 0;
        this.remote = remote;
        this.descriptor = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";
    }

    /**
     * On failure the reply is recycled before rethrowing. sneakyThrow then passes the checked
     * RemoteException through unchanged, so callers need no throws clause.
     */
    public final Parcel transactAndRead(Parcel data, int code) {
        try {
            Parcel reply = Parcel.obtain();

            try {
                {
                    remote.transact(code, data, reply, 0);
                    // readException rethrows locally any exception the remote side wrote. On
                    // success it skips the no-exception header, so the caller's next read is the
                    // result.
                    reply.readException();
                }
            } catch (RemoteException | RuntimeException e) {
                reply.recycle();
                throw e;
            } finally {
                {
                    // The request is recycled even on success, so callers must not reuse it after
                    // this call.
                    data.recycle();
                }
            }

            return reply;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * For calls with no result: both parcels are recycled whether the call succeeds or fails.
     */
    public final void transactVoid(Parcel data, int code) {
        try {
            Parcel reply = Parcel.obtain();

            try {
                remote.transact(code, data, reply, 0);
                reply.readException();
            } finally {
                data.recycle();
                reply.recycle();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Same flow as transactAndRead, but RemoteException is declared instead of passed through
     * sneakyThrow.
     */
    public final Parcel transactForReply(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();

        try {
            this.remote.transact(code, data, reply, 0);
            reply.readException();
        } catch (RemoteException | RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            {
                data.recycle();
            }
        }

        return reply;
    }

    public RemoteProxyBase(IBinder remote, String descriptor, int kind) {
        this.kind = kind;
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    public final Parcel obtainRequestParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(this.descriptor);
        return parcel;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
