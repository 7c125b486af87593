package c.c.b.b.h.a;

import android.os.RemoteException;

/** Stand-in for the ads service's native ad loader builder: keeps the listener that it is given. */
public class Iba {
    public mb a;

    public void a(mb listener) throws RemoteException {
        a = listener;
    }

    /** The built loader's side, which c_2 takes. */
    public Iba Z() throws RemoteException {
        return this;
    }
}
