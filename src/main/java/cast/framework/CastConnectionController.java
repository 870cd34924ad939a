/*
 * Marker binder interface for a cast connection controller; declares no methods.
 */
package cast.framework;

import android.os.IInterface;

public interface CastConnectionController extends IInterface {
}
