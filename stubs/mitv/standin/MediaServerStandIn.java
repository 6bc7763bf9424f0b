/*
 * Stand-in for the media server ("media.player"), which the platform runs and Robolectric lacks.
 * It answers transaction 5000 with the playing-with-surface flag, uid and pid it was given.
 */
package mitv.standin;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

public class MediaServerStandIn extends Binder {
    private static final String DESCRIPTOR = "android.media.IMediaPlayerService";
    private static final int QUERY_PLAYING_WITH_SURFACE = 5000;

    private final boolean mPlayingWithSurface;
    private final int mUid;
    private final int mPid;

    public MediaServerStandIn(boolean playingWithSurface, int uid, int pid) {
        mPlayingWithSurface = playingWithSurface;
        mUid = uid;
        mPid = pid;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        if (code != QUERY_PLAYING_WITH_SURFACE) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        reply.writeInt(mPlayingWithSurface ? 1 : 0);
        reply.writeInt(mUid);
        reply.writeInt(mPid);
        return true;
    }
}
