/*
 * Calls the lib1 helpers directly with fixed inputs and compares their results: currency wording,
 * character checks and padding, hashing, interpolation, and URL and prime checks.
 */
package com.lanredor.alert.flashlightoncall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lanredor.alert.flashlightoncall.lib1.AppUtils;
import com.lanredor.alert.flashlightoncall.lib1.SyncHelper;
import com.lanredor.alert.flashlightoncall.lib1.ac.ActionTracker;
import com.lanredor.alert.flashlightoncall.lib1.ac.TextHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The small helpers under lib1/. */
@RunWith(RobolectricTestRunner.class)
public class Lib1HelpersTest {

    @Test
    public void syncHelperWritesChineseMoney() {
        SyncHelper h = new SyncHelper();
        // The three amounts cover a fractional part, zeros between digits and a negative value.
        assertEquals("壹佰贰拾叁元肆角伍分", h.toChineseCurrency(123.45));
        assertEquals("壹万零伍元整", h.toChineseCurrency(10005));
        assertEquals("负贰元整", h.toChineseCurrency(-2));
    }

    @Test
    public void appUtilsChecksEveryCharacter() {
        AppUtils u = new AppUtils();
        assertFalse(u.isAllLetters("ab1"));
        assertTrue(u.isAllLetters("abc"));
        assertFalse(u.isAllWhitespace(" a"));
        // padLeft fills with "0" until the length is 3, so "7" becomes "007".
        assertEquals("007", u.padLeft("7", "0", 3));
    }

    @Test
    public void textHelperHashesAndWraps() {
        TextHelper t = new TextHelper();
        assertEquals("900150983cd24fb0d6963f7d28e17f72", t.md5("abc"));
        assertEquals(0f, t.wrapLerp(350f, 10f, 0.5f), 0.001f);
    }

    @Test
    public void actionTrackerChecks() {
        assertTrue(ActionTracker.INSTANCE.isImageUrl("https://a.b/c.png"));
        // 91 is 7 times 13 and must be rejected, while 97 has no divisor but 1 and itself.
        assertFalse(ActionTracker.INSTANCE.isPrime(91));
        assertTrue(ActionTracker.INSTANCE.isPrime(97));
    }
}
