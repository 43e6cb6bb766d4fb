/*
 * Client-side base for a Binder interface. Subclasses get a parcel pre-stamped with the interface
 * descriptor via obtainParcelWithToken, fill it in, and send it with transactForReply or
 * transactVoid. Both send synchronously and surface exceptions written by the remote side through
 * readException. Every error, including RemoteException, is rethrown unchanged.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class RemoteInterfaceProxy implements IInterface {

    public final int kind;
    public final IBinder remote;
    public final String descriptor;

    public RemoteInterfaceProxy(IBinder remote, String descriptor, int kind) {
        this.kind = kind;
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        // Every kind returns the same remote binder.
        switch (kind) {
            case 0:
                return this.remote;
            default:
                return this.remote;
        }
    }

    /**
     * Must be used to start each call's data parcel, so the remote side can check the descriptor.
     */
    public Parcel obtainParcelWithToken() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(this.descriptor);
        return parcel;
    }

    /**
     * Returns the reply still positioned after the exception header; the caller reads it and must
     * recycle it.
     */
    public Parcel transactForReply(Parcel parcel, int code) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                remote.transact(code, parcel, reply, 0);
                reply.readException();
                return reply;
            } catch (RuntimeException exception) {
                // The reply is recycled only when the call fails; on success ownership passes to
                // the caller.
                reply.recycle();
                throw exception;
            } finally {
                // The outgoing parcel is recycled in every case, so callers must not reuse it.
                parcel.recycle();
            }
        } catch (Throwable throwable) {
            // Declared to return a value, so the throw satisfies the compiler, although the method
            // itself always throws.
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * For calls without a result, both parcels are recycled whether or not the call fails.
     */
    public void transactVoid(Parcel parcel, int code) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                remote.transact(code, parcel, reply, 0);
                reply.readException();
            } finally {
                parcel.recycle();
                reply.recycle();
            }
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    // Rethrows checked exceptions such as RemoteException without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
