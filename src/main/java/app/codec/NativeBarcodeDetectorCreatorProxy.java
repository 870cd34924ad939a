/*
 * Client-side Binder proxy that asks a remote creator interface, identified by the descriptor
 * given to RemoteProxy, for a barcode detector. createDetector writes a wrapped object and an
 * options parcelable and sends transaction 1. It then turns the binder in the reply into a
 * NativeBarcodeDetectorProxy, or returns null when the reply holds no binder.
 */
package app.codec;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.mlkit_vision_barcode.zzah;

import app.dynamic.ObjectWrapper;

public final class NativeBarcodeDetectorCreatorProxy extends RemoteProxy implements ItemPresenter {
    public NativeBarcodeDetectorCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetectorCreator");
    }

    @Override
    public final NativeBarcodeDetectorProxy createDetector(ObjectWrapper wrapper, zzah options) throws RemoteException {
        Parcel newParcel = newParcel();
        BinderUtil.writeBinder(newParcel, wrapper);
        // The 1 marks a present parcelable ahead of its contents, which is the standard AIDL
        // layout the receiving side reads.
        newParcel.writeInt(1);
        options.writeToParcel(newParcel, 0);
        Parcel transactForReply = transactForReply(1, newParcel);
        IBinder readStrongBinder = transactForReply.readStrongBinder();
        NativeBarcodeDetectorProxy nativeBarcodeDetectorProxy = null;
        if (readStrongBinder != null) {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector");
            // queryLocalInterface hands back the local object when the service lives in this
            // process, which avoids a needless proxy. Otherwise the raw binder is wrapped.
            nativeBarcodeDetectorProxy = queryLocalInterface instanceof NativeBarcodeDetectorProxy ? (NativeBarcodeDetectorProxy) queryLocalInterface : new NativeBarcodeDetectorProxy(readStrongBinder);
        }
        transactForReply.recycle();
        return nativeBarcodeDetectorProxy;
    }
}
