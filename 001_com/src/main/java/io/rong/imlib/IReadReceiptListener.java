/*
 * Defines a Binder IPC contract for delivering a batch of message read receipts from one process
 * to another. Callers get an implementation from Stub.asInterface, which returns the local object
 * when the binder lives in the same process and otherwise wraps it in a Proxy. The Proxy writes
 * the interface token and the typed list into a Parcel and transacts. On the receiving side,
 * Stub.onTransact checks the token, rebuilds the list through ReadReceiptInfoV5.CREATOR and calls
 * the concrete implementation. A static fallback implementation, which can be set once, handles
 * the call when the remote transact returns false.
 */
package io.rong.imlib;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import io.rong.imlib.model.ReadReceiptInfoV5;

import java.util.List;

/**
 * 已读回执的接收监听器（V5）
 */
public interface IReadReceiptListener extends android.os.IInterface {

    /**
     * 收到消息的已读回执时回调。
     *
     * @param readReceiptInfoList 读回执信息列表，即已读回执集合。
     */
    void OnReadReceiptReceivedForMessages(List<ReadReceiptInfoV5> readReceiptInfoList) throws RemoteException;

    /** Default implementation for IReadReceiptListener. */
    class Default implements IReadReceiptListener {
        /**
         * Ignores every callback, so receipts passed here are dropped.
         */
        @Override
        public void OnReadReceiptReceivedForMessages(List<ReadReceiptInfoV5> readReceiptInfoList) throws RemoteException {}

        @Override
        public android.os.IBinder asBinder() {
            // It returns no binder, so this object is not backed by any Binder.
            return null;
        }
    }

    /** Local-side IPC implementation stub class. */
    abstract class Stub extends Binder implements IReadReceiptListener {
        /**
         * Proxy writes this token and Stub checks it, so both sides must use the same string or
         * the call is rejected.
         */
        private static final String DESCRIPTOR = "io.rong.imlib.IReadReceiptListener";

        /**
         * Proxy and Stub must agree on this code; it is the only custom transaction, so it takes
         * the first user code.
         */
        static final int TRANSACTION_OnReadReceiptReceivedForMessages = (android.os.IBinder.FIRST_CALL_TRANSACTION);

        /** Construct the stub and attach it to the interface. */
        public Stub() {
            // Registering this object under DESCRIPTOR is what lets queryLocalInterface in
            // asInterface return it directly for in-process callers.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an io.rong.imlib.IReadReceiptListener interface,
         * generating a proxy if needed.
         */
        public static IReadReceiptListener asInterface(android.os.IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            // This is non-null only when obj is a local Stub attached with this descriptor; in
            // that case no Parcel marshalling takes place.
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof IReadReceiptListener))) {
                return ((IReadReceiptListener) iin);
            }
            // Any other binder is treated as remote, and every call on it goes through a
            // transaction.
            return new Proxy(obj);
        }

        /**
         * Returns the fallback implementation the proxy calls when a transaction
         * is not handled by the remote side.
         */
        public static IReadReceiptListener getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        /**
         * Sets the fallback implementation; it may be set only once.
         *
         * @param impl The new implementation.
         * @return true if the input implementation is non-null and was set.
         */
        public static boolean setDefaultImpl(IReadReceiptListener impl) {
            // A second call throws even when impl is null; false is returned only when nothing was
            // set yet and impl is null.
            if ((Proxy.sDefaultImpl != null)) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            } else if ((impl != null)) {
                Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            String descriptor = DESCRIPTOR;
            switch (code) {
                case INTERFACE_TRANSACTION:
                    // Answers the framework's descriptor query with this interface's token.
                    reply.writeString(descriptor);
                    return true;
                case TRANSACTION_OnReadReceiptReceivedForMessages:
                    // Rejects a parcel whose interface token does not match DESCRIPTOR before any
                    // data is read.
                    data.enforceInterface(descriptor);
                    // Reads the list in the format that Proxy wrote with writeTypedList, so the
                    // element order and CREATOR must match on both sides.
                    java.util.List<ReadReceiptInfoV5> _arg0 = data.createTypedArrayList(ReadReceiptInfoV5.CREATOR);
                    this.OnReadReceiptReceivedForMessages(_arg0);
                    // Tells the Proxy's readException that the call finished without error.
                    reply.writeNoException();
                    return true;
                default:
                    // Unknown codes fall through to Binder's own handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /** Remote-side IPC proxy. */
        public static class Proxy implements IReadReceiptListener {
            /**
             * Static and shared by all proxies. It is consulted only when transact reports the
             * code was not handled.
             */
            public static IReadReceiptListener sDefaultImpl;

            private android.os.IBinder mRemote;

            public Proxy(android.os.IBinder remote) {
                mRemote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            /**
             * 收到消息的已读回执时回调。
             *
             * @param readReceiptInfoList 读回执信息列表，即已读回执集合。
             */
            @Override
            public void OnReadReceiptReceivedForMessages(List<ReadReceiptInfoV5> readReceiptInfoList) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeTypedList(readReceiptInfoList);
                    // Flags 0 make this a blocking two-way call that waits for the reply parcel.
                    boolean _status = mRemote.transact(TRANSACTION_OnReadReceiptReceivedForMessages, _data, _reply, 0);
                    // When the remote side did not handle the code, the fallback receives the
                    // original list instead, and the reply is not read.
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().OnReadReceiptReceivedForMessages(readReceiptInfoList);
                        return;
                    }
                    _reply.readException();
                } finally {
                    // Recycling in finally returns both parcels to the pool even when transact or
                    // readException throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
