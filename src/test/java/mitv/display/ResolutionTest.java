/*
 * Checks three things about Resolution. An object built from an id fills in width, height, refresh
 * rate, scan type and name from that id. An id the class does not know falls back to
 * RESOLUTION_ID_UNKNOWN with zero size and an empty name. Equality and hashing follow the
 * resolution fields but not the recommended flag.
 */
package mitv.display;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;

public class ResolutionTest {

    @Test
    public void idDescribesItsResolution() {
        Resolution interlaced = new Resolution(Resolution.RESOLUTION_ID_1080I50HZ);
        assertEquals(1920, interlaced.getWidth());
        assertEquals(1080, interlaced.getHeight());
        assertEquals(50, interlaced.getRefreshRate());
        assertFalse(interlaced.isProgressive());
        // toString shows the id and name, the size with i or p, the rate, and the recommended flag
        // after the star.
        assertEquals("resolution [10-1080I50HZ, 1920x1080i@50Hz, *: false]", interlaced.toString());

        Resolution progressive = new Resolution(Resolution.RESOLUTION_ID_720P60HZ);
        assertEquals("resolution [4-720P60HZ, 1280x720p@60Hz, *: false]", progressive.toString());

        Resolution smpte = new Resolution(Resolution.RESOLUTION_ID_4K2KSMPTE24HZ);
        assertEquals(4096, smpte.getWidth());
        assertEquals(2160, smpte.getHeight());
        assertEquals(24, smpte.getRefreshRate());
        assertTrue(smpte.isProgressive());
        assertEquals("4K2KSMPTE24HZ", smpte.getResolutionName());
    }

    @Test
    public void unknownIdStaysUnknown() {
        // An id the class does not know falls back to unknown instead of keeping the value passed
        // in.
        Resolution unknown = new Resolution(19);
        assertEquals(Resolution.RESOLUTION_ID_UNKNOWN, unknown.getResolutionId());
        assertEquals(0, unknown.getWidth());
        assertEquals("", unknown.getResolutionName());
    }

    @Test
    public void equalsIgnoresTheRecommendedFlag() {
        Resolution a = new Resolution(Resolution.RESOLUTION_ID_1080P60HZ);
        Resolution b = new Resolution(Resolution.RESOLUTION_ID_1080P60HZ);
        b.mIsRecommended = true;
        assertEquals(a, b);
        // The hash set lookup shows that hashCode, like equals, ignores the flag.
        assertTrue(new HashSet<Resolution>(Arrays.asList(a)).contains(b));
        assertNotEquals(a, new Resolution(Resolution.RESOLUTION_ID_1080P50HZ));
        // Changing the scan type does break equality, so isProgressive is one of the compared
        // fields.
        b.mIsProgressive = false;
        assertNotEquals(a, b);
    }
}
