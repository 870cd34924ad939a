/*
 * Static helpers that wrap an int in an ImmutableConfig, read a remote object from a parcel, and
 * turn small int codes into TLS protocol names or image format labels.
 */
package app.async;

import android.os.Parcel;

import java.util.Collections;
import java.util.HashMap;

import config.ImmutableConfig;
import parcel.ParcelChecks;
import remote.RemoteObject;

public final class ConfigMapUtils {
   public static ImmutableConfig createImmutableConfig(HashMap map, int value) {
      Collections.unmodifiableMap(new HashMap(map));
      return new ImmutableConfig(value);
   }

   public static RemoteObject readBinder(Parcel data, Parcel reply) {
      RemoteObject remoteObject = RemoteObject.Stub.asInterface(data.readStrongBinder());
      ParcelChecks.ensureConsumed(reply);
      return remoteObject;
   }

   /**
    * Codes 1 to 5 run from the newest protocol name to the oldest. Any other code reaches throw
    * null, which raises a NullPointerException.
    */
   public static String tlsVersionName(int version) {
      if (version == 1) {
         return "TLSv1.3";
      } else if (version == 2) {
         return "TLSv1.2";
      } else if (version == 3) {
         return "TLSv1.1";
      } else if (version == 4) {
         return "TLSv1";
      } else if (version == 5) {
         return "SSLv3";
      } else {
         throw null;
      }
   }

   /**
    * Codes 1 to 4 give the labels; any other code returns the four-letter text null, not a null
    * reference.
    */
   public static String imageFormatName(int configType) {
      if (configType == 1) {
         return "PRIV";
      } else if (configType == 2) {
         return "YUV";
      } else if (configType == 3) {
         return "JPEG";
      } else {
         return configType == 4 ? "RAW" : "null";
      }
   }
}
