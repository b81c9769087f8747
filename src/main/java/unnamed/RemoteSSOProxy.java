/*
 * Client-side Binder proxy for RemoteSSO. Each of its three getters writes the interface token,
 * makes a transaction with its own code (1, 2 or 3), rethrows any exception the remote side wrote
 * into the reply, then reads back one string. Both parcels come from the pool and are recycled in
 * finally, so they go back even when transact or readException throws.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.sina.sso.RemoteSSO;

public class RemoteSSOProxy implements RemoteSSO {
  private IBinder remote;

  @Override public IBinder asBinder() {
    return remote;
  }

  public RemoteSSOProxy(IBinder remote) {
    this.remote = remote;
  }

  public String getPackageName() throws RemoteException {
    Parcel _data = Parcel.obtain();
    Parcel _reply = Parcel.obtain();
    String _result;
    try {
      // The remote stub checks this token before it handles the call, so it must match the
      // interface name the service expects.
      _data.writeInterfaceToken("com.sina.sso.RemoteSSO");
      // Flag 0 makes this a blocking call that waits for the reply, which is why the reply can be
      // read at once.
      remote.transact(1, _data, _reply, 0);
      _reply.readException();
      _result = _reply.readString();
    } finally {
      _reply.recycle();
      _data.recycle();
    }
    return _result;
  }

  public String getActivityName() throws RemoteException {
    Parcel _data = Parcel.obtain();
    Parcel _reply = Parcel.obtain();
    String _result;
    try {
      _data.writeInterfaceToken("com.sina.sso.RemoteSSO");
      remote.transact(2, _data, _reply, 0);
      _reply.readException();
      _result = _reply.readString();
    } finally {
      _reply.recycle();
      _data.recycle();
    }
    return _result;
  }

  public String getLoginUserName() throws RemoteException {
    Parcel _data = Parcel.obtain();
    Parcel _reply = Parcel.obtain();
    String _result;
    try {
      _data.writeInterfaceToken("com.sina.sso.RemoteSSO");
      remote.transact(3, _data, _reply, 0);
      _reply.readException();
      _result = _reply.readString();
    } finally {
      _reply.recycle();
      _data.recycle();
    }
    return _result;
  }
}
