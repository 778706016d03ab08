/*
 * Thin BaseProxy subclass that passes its binder, descriptor and code unchanged to the parent
 * constructor.
 */
package parcel;

import android.os.IBinder;

import app.binder.BaseProxy;

public final class BinderConnection extends BaseProxy {
   public BinderConnection(IBinder binder, String descriptor, int code) {
      super(binder, descriptor, code);
   }
}
