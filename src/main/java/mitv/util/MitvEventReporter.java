package mitv.util;

import android.app.AppGlobals;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * To Report Event use the Mi Tv Statistics Library
 * <p/>
 * Events are sent as a broadcast carrying the JSON data.
 * <p/>
 * Generally, how to use this event class your codes shall be like this:
 * ----------------------------------------------
 * MitvEventReporter er = new MitvEventReporter("comp", "ty");
 * JSONObject jsonBody = new JSONObject();
 * er.setJSONRootData(jsonBody);
 * er.sendEvent();
 * ----------------------------------------------
 */

public class MitvEventReporter {
    public static final String COMPONENT_NAME = "component"; // mandatory, name of sender's component
    public static final String EVENT_TYPE = "type";          // mandatory, define which kind of event

    public static final String USER_LEVEL = "userlevel";     // Level of tester -> {'beta' | 'normal'}
    public static final String BETA_USER = "beta";
    public static final String NORMAL_USER = "normal";

    private final String mType;
    private final String mComponent;
    private JSONObject mObject;

    private static final String JSON_KEY = "json_data";
    private static final String TAG = "EventReporter";

    private static final String EVENT_ACTION = "mitv.statistics.action.EVENT_ADDED";

    public MitvEventReporter(String appName, String type) {
        super();
        this.mComponent = appName;
        this.mType = type;
    }

    /**
     * Keeps the caller's object itself, so later edits by the caller show up in the next send.
     * Null is refused with false.
     */
    public boolean setJSONRootData(JSONObject jsonBody) throws JSONException {
        if (jsonBody != null) {
            mObject = jsonBody;
            return true;
        }
        return false;
    }

    /**
     * Creates the root object on first use, so it never returns null.
     */
    public JSONObject getJSONRootData() {
        if (mObject == null) mObject = new JSONObject();
        return mObject;
    }

    /**
     * Overwrites any earlier user level, and returns this so calls can be chained.
     */
    public MitvEventReporter setEnabledUserLevel(boolean beta) throws JSONException {
        if (mObject == null) getJSONRootData();
        if (beta) mObject.put(USER_LEVEL, BETA_USER);
        else mObject.put(USER_LEVEL, NORMAL_USER);
        return this;
    }

    /**
     * Returns false without throwing when either name is empty, no data is set, there is no app
     * context, or the broadcast fails.
     */
    public boolean sendEvent() {
        if (mComponent == null || mComponent.length() <= 0
                || mType == null || mType.length() <= 0) {
            Log.d(TAG, "the most import keys are empty");
            return false;
        }

        if (mObject == null) {
            Log.d(TAG, "no json data");
            return false;
        }

        // Uses the process's initial application, so callers need no Context of their own.
        Context context = AppGlobals.getInitialApplication();
        if (context == null) {
            Log.d(TAG, "can not get Context");
            return false;
        }
        try {
            Intent intent = new Intent(EVENT_ACTION);
            // Written into the caller's object, so these two keys override any keys of the same
            // name set earlier.
            mObject.put(COMPONENT_NAME, mComponent);
            mObject.put(EVENT_TYPE, mType);
            intent.putExtra(JSON_KEY, mObject.toString());
            // Only receivers holding this permission get the event.
            context.sendBroadcast(intent, "mitv.permission.ACCESS_INNER_APPLICATION");
            return true;
        } catch (Exception e) {
            Log.d(TAG, "send broadcast find error " + e);
            return false;
        }
    }
}
