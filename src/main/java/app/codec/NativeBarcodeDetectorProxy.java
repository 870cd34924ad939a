/*
 * Client-side Binder proxy for a remote detector. detect writes the wrapped object, then a 1
 * marking the options as present, then the options themselves, and sends transaction 1. It reads
 * the reply as a typed array of zzu built through zzu.CREATOR. The reply parcel is recycled only
 * after that array has been read.
 */
package app.codec;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.mlkit_vision_barcode.zzan;
import com.google.android.gms.internal.mlkit_vision_barcode.zzu;

import app.dynamic.ObjectWrapper;

public final class NativeBarcodeDetectorProxy extends RemoteProxy {
    public NativeBarcodeDetectorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector");
    }

    public final zzu[] detect(ObjectWrapper wrapper, zzan options) throws RemoteException {
        Parcel newParcel = newParcel();
        BinderUtil.writeBinder(newParcel, wrapper);
        newParcel.writeInt(1);
        options.writeToParcel(newParcel, 0);
        Parcel transactForReply = transactForReply(1, newParcel);
        zzu[] zzuArr = transactForReply.createTypedArray(zzu.CREATOR);
        transactForReply.recycle();
        return zzuArr;
    }
}
