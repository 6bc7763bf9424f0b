/*
 * Exercises MitvEventReporter in two ways: supplying a ready-made JSON body, and filling the
 * reporter's own lazily created body with flat keys, a nested object and an array before sending.
 */
package mitv.util;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONObject;

public class EventReporterTest {
    public void testJasonString() {
        // Test case 1: JASON type
        try {
            JSONObject jsonBody = new JSONObject();
            jsonBody.put("autor", "sample_author");

            MitvEventReporter er = new MitvEventReporter("mediaserver", "low speed download");
            // sendEvent writes the component and type keys into this same object before
            // broadcasting it as a string.
            er.setJSONRootData(jsonBody);
            er.sendEvent();
        } catch (Exception e) {
            // Only thrown exceptions are logged; the boolean from sendEvent is not checked.
            Log.d("TEST", "send event from native fail " + e);
            e.printStackTrace();
        }
    }

    public void testString() {
        // Test case 2: key-value type
        try {
            MitvEventReporter er = new MitvEventReporter("TvServie", "test");
            // getJSONRootData creates the root on first call, so the puts below land directly in
            // the reporter's object.
            JSONObject jsonBody = er.getJSONRootData();
            jsonBody.put("ele", "testEle");
            jsonBody.put("ele1", "testEle1");
            jsonBody.put("ele2", "testEle2");

            JSONObject jsonBody_elem = new JSONObject();
            jsonBody_elem.put("testkey", "testvalue");
            jsonBody_elem.put("testkey1", "testvalue1");
            jsonBody_elem.put("testkey2", "testvalue2");
            jsonBody.put("element", jsonBody_elem);

            JSONArray jsonBody_array = new JSONArray();
            jsonBody_array.put("cat");
            jsonBody_array.put("dog");
            jsonBody_array.put("bird");
            jsonBody_array.put("duck");
            jsonBody.put("array", jsonBody_array);
            er.sendEvent();
        } catch (Exception e) {
            Log.d("TEST", "send java event fail " + e);
            e.printStackTrace();
        }
    }
}
