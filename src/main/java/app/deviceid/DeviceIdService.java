/*
 * Declares a Binder interface for reading a device identifier and asking whether one is supported.
 * Stub.asInterface returns an implementation living in the same process when there is one, and
 * otherwise wraps the remote IBinder in a Proxy. Each Proxy call puts the interface descriptor
 * token into a Parcel and sends it with a fixed transaction code. It then rethrows any exception
 * the other side reported, reads the result and recycles both parcels.
 */
package app.deviceid;

public interface DeviceIdService extends android.os.IInterface {
    public String getDeviceId() throws android.os.RemoteException;

    public boolean isDeviceIdSupported() throws android.os.RemoteException;

    public static abstract class Stub extends android.os.Binder implements app.deviceid.DeviceIdService {
        /**
         * Cast an IBinder object into an app.deviceid.DeviceIdService interface, generating a
         * proxy if needed.
         */
        public static app.deviceid.DeviceIdService asInterface(android.os.IBinder binder) {
            // A null binder gives null rather than a proxy, so callers must check the result
            // before calling methods on it.
            if ((binder == null)) {
                return null;
            }
            // queryLocalInterface returns an object only when one was registered on this binder in
            // the same process under a matching descriptor; calls on it then run directly with no
            // parceling.
            android.os.IInterface iin = binder.queryLocalInterface("com.zui.deviceidservice.IDeviceidInterface");
            if (((iin != null) && (iin instanceof app.deviceid.DeviceIdService))) {
                return ((app.deviceid.DeviceIdService) iin);
            }
            // Any other binder is wrapped in a Proxy, so every call on it goes through transact.
            return new app.deviceid.DeviceIdService.Stub.Proxy(binder);
        }

        public static class Proxy implements app.deviceid.DeviceIdService {
            public android.os.IBinder remote;

            public Proxy(android.os.IBinder remote) {
                this.remote = remote;
            }

            /**
             * The interface token goes first so the receiving side can check which interface the
             * call is for. readException rethrows an exception reported in the reply before the
             * string is read.
             */
            @Override
            public String getDeviceId() throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                String result;
                try {
                    data.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
                    // transaction code 1: getDeviceId
                    remote.transact(1, data, reply, 0);
                    reply.readException();
                    result = reply.readString();
                } finally {
                    // Both parcels go back to the pool in finally, even when transact throws
                    // RemoteException. result is only assigned on the success path.
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            @Override
            public android.os.IBinder asBinder() {
                return remote;
            }

            @Override
            public boolean isDeviceIdSupported() throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                boolean result;
                try {
                    data.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
                    // transaction code 3: isDeviceIdSupported
                    remote.transact(3, data, reply, 0);
                    reply.readException();
                    // The boolean travels as an int, and any nonzero value reads as true.
                    result = (0 != reply.readInt());
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }
        }
    }
}
