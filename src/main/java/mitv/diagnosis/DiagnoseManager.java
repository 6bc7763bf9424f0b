/*
 * Provides a process-wide singleton for TV diagnostics. It forwards a network diagnosis code to
 * the TV service, asks the system media player service whether video is playing on a surface and
 * under which uid, and writes app event reports to DropBox. The player query hands off between the
 * calling thread and an AsyncTask through the shared ThirdPartyPlayerInfo, whose generation
 * counter lets late answers be discarded. isThirdPartyPlayingVideo builds on isPlayingVideo and
 * then checks whether the playing uid's first package is a non-system app.
 */
package mitv.diagnosis;

import android.app.AppGlobals;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.AsyncTask;
import android.os.DropBoxManager;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.ServiceManager;
import android.util.Log;

import mitv.internal.ITvService;
import mitv.internal.TvUtils;

/** Exposes diagnosis helpers of the MiTv system.
 * @hide */
public final class DiagnoseManager {

    private DiagnoseManager() {

    }

    private final static String TAG = "MiTv-Intf-DiagnoseManager";
    private static DiagnoseManager mDiagnoseManager = null;
    /**
     * Shared by every player query: its own monitor serializes whole queries, while its lock
     * object carries the handoff to the background task.
     */
    private ThirdPartyPlayerInfo mInfo = new ThirdPartyPlayerInfo();

    /**
     * Result of the media player query. Fields are written by a background task and read by the
     * caller; waiting is coordinated through lock.
     */
    class ThirdPartyPlayerInfo {
        boolean isPlayingWithSurface;
        int uid;
        int pid;
        boolean workDone;
        /**
         * Generation number that resetData leaves alone. Each query bumps it once waiting ends, so
         * a background answer tagged with an older value is ignored.
         */
        int query;
        Object lock = new Object();

        public void resetData() {
            isPlayingWithSurface = false;
            pid = -1;
            uid = -1;
            workDone = false;
        }
    };

    public static DiagnoseManager getInstance() {
        if (mDiagnoseManager == null) {
            synchronized (DiagnoseManager.class) {
                if (mDiagnoseManager == null) {
                    mDiagnoseManager = new DiagnoseManager();
                }
            }
        }
        return mDiagnoseManager;
    }

    /** Network diagnose, forwards 'ret' to the TV service.
     * @hide */
    public void diagnoseNetwork(int ret) {
        // If the TV service can't be reached, the call does nothing; a remote failure is only
        // logged.
        ITvService it = TvUtils.checkService();
        if (it != null) {
            try {
                it.diagnoseNetwork(ret);
            } catch (RemoteException e) {
                Log.e(TAG, "diagnoseNetwork find error " + e);
            }
        }
    }

    public boolean isThirdPartyPlayingVideo() {
        int uid = 0;
        // Holding mInfo across isPlayingVideo, which is allowed because the monitor is reentrant,
        // keeps another query from overwriting uid before it is copied.
        synchronized (mInfo) {
            if (!isPlayingVideo()) {
                return false;
            }

            uid = mInfo.uid;
        }

        try {
            Context context = AppGlobals.getInitialApplication();
            if (context == null) {
                Log.w(TAG, "no context find here");
                return false;
            }
            // Only the first package of the uid is checked, so a uid shared by several packages is
            // judged by that one. A null result or any other exception lands in the catch and
            // gives false.
            String[] packages = context.getPackageManager().getPackagesForUid(uid);
            if (packages.length <= 0) {
                return false;
            }

            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packages[0], 0);
            if (packageInfo == null) {
                return false;
            }

            if ((packageInfo.applicationInfo.flags & android.content.pm.ApplicationInfo.FLAG_SYSTEM) != 0)
                return false;

        } catch (Exception e) {
            return false;
        }

        return true;
    }

    public boolean isPlayingVideo() {
        synchronized (mInfo) {

            mInfo.resetData();
            final int query = mInfo.query;

            // Query the media player service in the background and wait briefly for the answer.
            AsyncTask.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        IBinder playerService = ServiceManager.getService("media.player");
                        if (playerService != null) {
                            Parcel data = Parcel.obtain();
                            Parcel reply = Parcel.obtain();
                            data.writeInterfaceToken("android.media.IMediaPlayerService");
                            // Sends transaction code 5000 with only the interface token. On
                            // success the reply is read as three ints in order: the surface flag
                            // (1 means true), the uid and the pid.
                            if (playerService.transact(5000, data, reply, 0)) {
                                // An answer that comes after its caller stopped waiting is dropped.
                                synchronized(mInfo.lock) {
                                    if (query == mInfo.query) {
                                        mInfo.isPlayingWithSurface = reply.readInt() == 1;
                                        mInfo.uid = reply.readInt();
                                        mInfo.pid = reply.readInt();
                                    }
                                }
                            }

                            data.recycle();
                            reply.recycle();
                            synchronized(mInfo.lock) {
                                // A stale task returns without signalling, so it can't wake a
                                // newer query or mark it done.
                                if (query != mInfo.query) return;
                                mInfo.workDone = true;
                                mInfo.lock.notifyAll();
                            }
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "query media player info fail " + e);
                    }
                }
            });

            synchronized(mInfo.lock) {
                try {
                    // Waits at most 200 ms. If the task finished before this wait began, its
                    // notify is missed and the wait runs out, but the fields are already filled,
                    // so the result still holds.
                    mInfo.lock.wait(200);
                    if (!mInfo.workDone) {
                        Log.d(TAG, "get data timeout ...");
                    }
                } catch (InterruptedException e) {
                }
                // Bumped whether or not the answer came, so any reply arriving later fails the
                // generation check and can't change mInfo.
                mInfo.query++;
            }

            // On timeout the reset value false stands, so a slow player service reads as not
            // playing.
            if (!mInfo.isPlayingWithSurface) {
                return false;
            }
        }
        return true;
    }

    /**
     * @param context Application's context.
     * @param processName    Process name of current reporting Application.
     * @param eventDesc  Event description, like: Application crashed.
     * @param eventDetail Event detail.
     * @param collectLogcat Collect logcat or not.
     * @return Whether the event has been reported.
     */
    public boolean reportAppEventsText(Context context, String processName, String eventDesc, String eventDetail,
                    boolean collectLogcat) {
        // Requires a non-empty process name and at least one of description or detail; otherwise
        // nothing is written.
        if (context == null || processName == null || processName.length() == 0)
            return false;
        if ((eventDesc == null || eventDesc.length() == 0) && (eventDetail == null || eventDetail.length() == 0))
            return false;

        DropBoxManager dbox = (DropBoxManager) context.getSystemService(Context.DROPBOX_SERVICE);
        if (dbox == null) {
            return false;
        }
        StringBuilder sb = new StringBuilder(1024);
        sb.append("Process: ").append(processName).append("\n");
        if (eventDesc != null && eventDesc.length() != 0) {
            sb.append("Reason: ").append(eventDesc).append("\n");
        }

        // isPlainProcessName keeps slashes, whitespace and control characters out of the service
        // argument and the log path built from the name.
        if (collectLogcat && isPlainProcessName(processName)) {
            ITvService it = TvUtils.checkService();
            if (it != null) {
                try {
                    // Requests start of the misysdiagnose service with the process name as its
                    // argument. A failure is only logged, and the report is still written.
                    it.systemPropertiesSet("ctl.start", "misysdiagnose:-b name=" + processName);
                } catch (RemoteException e) {
                    Log.e(TAG, "set property find error " + e);
                }
            }

            // Example: process com.foo, reason crash and detail trace give Process: com.foo,
            // Reason: crash, Log: /data/diagnosis/com.foo.tar.gz, a blank line, then trace.
            sb.append("Log: ").append("/data/diagnosis/" + processName + ".tar.gz").append("\n");
        }

        sb.append("\n");
        if (eventDetail != null && eventDetail.length() != 0) {
            sb.append(eventDetail).append("\n");
        }
        dbox.addText("app_report_events", sb.toString());
        return true;
    }

    private static boolean isPlainProcessName(String name) {
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (c == '/' || c == '\\' || Character.isWhitespace(c) || Character.isISOControl(c)) {
                return false;
            }
        }
        return true;
    }

}
