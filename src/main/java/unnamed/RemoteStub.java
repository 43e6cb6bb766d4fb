/*
 * Binder base that registers itself under an interface descriptor and routes each incoming
 * transaction by variant. Variant 0 goes to dispatchTransaction, variant 1 to handleTransaction,
 * and any other to dispatchSimpleTransaction, which gets no reply parcel. Every branch first lets
 * Binder handle codes above 16777215 and checks the interface token on the rest.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RemoteStub extends Binder implements IInterface {
    public final int variant;

    public RemoteStub(String str, int i) {
        this.variant = i;
        // attachInterface makes queryLocalInterface return this object for the given descriptor.
        attachInterface(this, str);
    }

    @Override
    public final IBinder asBinder() {
        // Every branch returns this.
        switch (this.variant) {
            case 0:
                return this;
            case 1:
                return this;
            default:
                return this;
        }
    }

    /**
     * Returns false by default, which reports the code as unhandled.
     */
    public boolean handleTransaction(int i, Parcel parcel, Parcel parcel2) {
        return false;
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        switch (this.variant) {
            case 0:
                // 16777215 is Binder.LAST_CALL_TRANSACTION; higher codes are system transactions,
                // and if Binder does not handle them they still fall through to dispatch.
                if (i > 16777215) {
                    if (super.onTransact(i, parcel, parcel2, i2)) {
                        return true;
                    }
                } else {
                    // enforceInterface throws SecurityException when the caller's descriptor token
                    // does not match.
                    parcel.enforceInterface(getInterfaceDescriptor());
                }
                return dispatchTransaction(i, parcel, parcel2);
            case 1:
                if (i > 16777215) {
                    if (super.onTransact(i, parcel, parcel2, i2)) {
                        return true;
                    }
                } else {
                    parcel.enforceInterface(getInterfaceDescriptor());
                }
                return handleTransaction(i, parcel, parcel2);
            default:
                if (i > 16777215) {
                    if (super.onTransact(i, parcel, parcel2, i2)) {
                        return true;
                    }
                } else {
                    parcel.enforceInterface(getInterfaceDescriptor());
                }
                // The reply parcel is not passed on, and the arguments come in swapped order.
                return dispatchSimpleTransaction(parcel, i);
        }
    }

    public abstract boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2);

    public abstract boolean dispatchSimpleTransaction(Parcel parcel, int i);
}
