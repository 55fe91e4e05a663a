/*
 * Calls the shared helpers of BaseFunActivity directly on a plain instance, with no activity
 * lifecycle, and checks that RecyclerViewHolder's pixelsToDp gives the same result.
 */
package com.lanredor.alert.flashlightoncall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import com.lanredor.alert.flashlightoncall.base.BaseFunActivity;
import com.lanredor.alert.flashlightoncall.common.recycleView.RecyclerViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BaseHelpersTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void screenBaseConvertsTextNumbersAndUnits() {
        BaseFunActivity base = new BaseFunActivity();
        assertEquals("FlashOnCall", base.convertUpperToCamelCase("FLASH_ON_CALL"));
        assertTrue(base.isTrimEmpty("  "));
        assertFalse(base.isTrimEmpty(" a "));
        // In Java, -0.0 == 0.0 is true, so this pair shows the helper tells the two signs apart.
        assertTrue(base.isNegativeZero(-0.0));
        assertFalse(base.isNegativeZero(0.0));
        assertEquals(Math.PI, base.degreesToRadians(180f), 1e-5);
        // Read as milliseconds, 5040 minus 40 is 5000, giving 5 seconds.
        assertEquals(5, base.getNumberOfSecondsBetween(40, 5040));
        int dpi = app.getResources().getDisplayMetrics().densityDpi;
        // dp = px × 160 / dpi, cut to an int; for example, 480 px is 480 dp at 160 dpi and 160 dp
        // at 480 dpi.
        int expected = (int) (480 * 160f / dpi);
        assertEquals(expected, base.pixelsToDp(app, 480));
        assertEquals(expected, new RecyclerViewHolder(new View(app)).pixelsToDp(app, 480));
    }
}
