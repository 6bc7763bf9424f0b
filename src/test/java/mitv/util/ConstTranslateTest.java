/*
 * Checks that ConstTranslate's name lookups map known codes to their labels and codes outside a
 * table to a fallback string.
 */
package mitv.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ConstTranslateTest {

    @Test
    public void namesKnownAndUnknownValues() {
        // Each pair tests one known code and one unknown code; input sources fall back to
        // "UNSUPPORT", and every other table here falls back to "unknown".
        assertEquals("HDMI2", ConstTranslate.getInputSourceName(24));
        assertEquals("UNSUPPORT", ConstTranslate.getInputSourceName(-1));
        assertEquals("sports", ConstTranslate.getSceneModeName(6));
        assertEquals("unknown", ConstTranslate.getSceneModeName(10));
        assertEquals("warm", ConstTranslate.getColorTempName(2));
        assertEquals("unknown", ConstTranslate.getColorTempName(3));
        assertEquals("news", ConstTranslate.getSoundEffectModeName(2));
        assertEquals("unknown", ConstTranslate.getSoundEffectModeName(3));
        // Aspect code 0 is unknown while 3 is named, so that table does not start at zero.
        assertEquals("vendor smart scretch", ConstTranslate.getAspectRadioName(3));
        assertEquals("unknown", ConstTranslate.getAspectRadioName(0));
        assertEquals("close 3d", ConstTranslate.get3DName(0));
        assertEquals("unknown", ConstTranslate.get3DName(5));
        assertEquals("DVBT", ConstTranslate.getDtvRouteName(2));
        assertEquals("unknown", ConstTranslate.getDtvRouteName(3));
        assertEquals("off", ConstTranslate.getSpdifOutputName(2));
        assertEquals("unknown", ConstTranslate.getSpdifOutputName(3));
    }
}
