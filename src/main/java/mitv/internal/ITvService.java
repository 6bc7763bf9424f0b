/*
 * Declares the two calls that the TV system service takes, along with the Binder code that carries
 * them across processes. A caller gets an ITvService through Stub.asInterface. In the service's
 * own process that is the Stub itself. Elsewhere it is a Proxy that writes the interface token and
 * the arguments into a Parcel, makes the transaction and rethrows any exception the service
 * recorded in the reply. On the service side, Stub.onTransact checks the token, reads the
 * arguments in the order the Proxy wrote them and calls the abstract method that a concrete Stub
 * supplies.
 */
package mitv.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface of the TV system service.
 */
public interface ITvService extends IInterface {

    /**
     * Passes the result of a network diagnosis to the service.
     */
    public void diagnoseNetwork(int ret) throws RemoteException;

    /**
     * Asks the service to set a system property, which needs its privileges.
     */
    public void systemPropertiesSet(String key, String value) throws RemoteException;

    /** Local-side IPC implementation stub class. */
    public static abstract class Stub extends Binder implements ITvService {
        /**
         * The Proxy writes this string first and enforceInterface checks it in onTransact; both
         * sides must use the same string or the call is refused.
         */
        private static final String DESCRIPTOR = "mitv.internal.ITvService";
        /**
         * Transaction codes must match on both sides; a new method would take the next code after
         * FIRST_CALL_TRANSACTION + 1.
         */
        static final int TRANSACTION_diagnoseNetwork = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_systemPropertiesSet = IBinder.FIRST_CALL_TRANSACTION + 1;

        public Stub() {
            // Registering the descriptor lets queryLocalInterface on this binder return the Stub
            // itself, which asInterface relies on to skip the Proxy for callers in the same
            // process.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Casts an IBinder object into an ITvService interface, generating a proxy if needed.
         * A null binder gives null.
         */
        public static ITvService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // A non-null result means the binder lives in this process, so calls go straight to
            // the object without parcelling.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof ITvService) {
                return (ITvService) iin;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            switch (code) {
                case TRANSACTION_diagnoseNetwork:
                    data.enforceInterface(DESCRIPTOR);
                    diagnoseNetwork(data.readInt());
                    // Marks the reply as successful, so readException on the calling side returns
                    // normally.
                    reply.writeNoException();
                    return true;
                case TRANSACTION_systemPropertiesSet:
                    data.enforceInterface(DESCRIPTOR);
                    // The key is read before the value, matching the order in which the Proxy's
                    // systemPropertiesSet writes them.
                    systemPropertiesSet(data.readString(), data.readString());
                    reply.writeNoException();
                    return true;
            }
            // Unknown codes go to Binder, which handles its built-in transactions and returns
            // false for the rest.
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements ITvService {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void diagnoseNetwork(int ret) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(ret);
                    // Flag 0 makes this a blocking call that waits for the reply.
                    mRemote.transact(TRANSACTION_diagnoseNetwork, data, reply, 0);
                    // Rethrows an exception that the service side recorded in the reply, so remote
                    // failures surface here.
                    reply.readException();
                } finally {
                    // Both parcels go back to the pool even if transact throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void systemPropertiesSet(String key, String value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(key);
                    data.writeString(value);
                    mRemote.transact(TRANSACTION_systemPropertiesSet, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
