/*
 * Exercises the lib helpers one call at a time. Each result is compared with a fixed value, or,
 * where it depends on the machine or the clock, with a value the test works out the same way. The
 * banner test waits for the application to finish initializing before it loads, and the scheduler
 * test moves the main looper's simulated clock instead of sleeping. The last test changes the
 * device qualifiers, so it checks the default screen first.
 */
package com.lanredor.alert.flashlightoncall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.lanredor.alert.flashlightoncall.app.MyApp;
import com.lanredor.alert.flashlightoncall.lib.ad.AdHolder;
import com.lanredor.alert.flashlightoncall.lib.ads.BannerAds;
import com.lanredor.alert.flashlightoncall.lib.ads2.TextFormatter;
import com.lanredor.alert.flashlightoncall.lib.dispatch.ContextTextHelper;
import com.lanredor.alert.flashlightoncall.lib.display.DateValidator;
import com.lanredor.alert.flashlightoncall.lib.display.FileUtils;
import com.lanredor.alert.flashlightoncall.lib.display.ResourceUtils;
import com.lanredor.alert.flashlightoncall.lib.math.AdBase;
import com.lanredor.alert.flashlightoncall.lib.math.EventReporter;
import com.lanredor.alert.flashlightoncall.lib.math.StringStore;
import com.lanredor.alert.flashlightoncall.lib.req.init.UrlHelper;
import com.lanredor.alert.flashlightoncall.lib.text.PhoneNumberFormatter;
import com.lanredor.alert.flashlightoncall.lib.utility.CharSearchHelper;
import com.lanredor.alert.flashlightoncall.lib.utility.UiScheduler;
import com.lanredor.alert.flashlightoncall.lib.utility.UrlStringHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.BufferedReader;
import java.io.FileReader;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** The helpers under lib/: ad loading, scheduling, text, files and dates. */
@RunWith(RobolectricTestRunner.class)
public class LibHelpersTest {

    @Test
    public void bannerLoadReportsNoFillAfterANetworkWithNoLoader() throws InterruptedException {
        // Initialization is polled every 20 ms on the test thread with no upper bound. The main
        // looper is then idled so anything the setup posted there runs before the load.
        while (!MyApp.getInstance().isInitialized()) {
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        final List<Boolean> results = new ArrayList<>();
        AdHolder holder = new AdHolder();
        // The stub listener records every setEnabled value and load does nothing, so the list
        // holds only what the banner load reported.
        holder.listener = new AdBase() {
            @Override
            public void setEnabled(boolean loaded) {
                results.add(loaded);
            }

            @Override
            public void load() {
            }
        };
        BannerAds.loadBanner(holder);
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one call, carrying false, must have arrived once the main looper is idle.
        assertEquals("[false]", results.toString());
    }

    @Test
    public void postDelayedWaitsTheGivenDelay() {
        final List<String> ran = new ArrayList<>();
        UiScheduler.postDelayed(() -> ran.add("ran"), 1000);
        // After 999 ms of simulated time the task is still pending, and one more millisecond runs
        // it, so the delay is kept to the millisecond.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999));
        assertEquals(0, ran.size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(1, ran.size());
    }

    @Test
    public void textHelpers() {
        // clamp returns a long, hence 5L and 10L; 15 is above the upper bound and comes back as
        // 10.
        assertEquals(5L, TextFormatter.INSTANCE.clamp(5, 0, 10));
        assertEquals(10L, TextFormatter.INSTANCE.clamp(15, 0, 10));
        // toFullWidth maps A to U+FF21, the space to the ideographic space U+3000 and b to U+FF42,
        // one char for each input char, as the 48-letter check also shows.
        assertEquals("\uFF21\u3000\uFF42", ContextTextHelper.INSTANCE.toFullWidth("A b"));
        String s48 = "abcdefghijklmnopqrstuvwxyzabcdefghijklmnopqrstuv";
        assertEquals(s48.length(), ContextTextHelper.INSTANCE.toFullWidth(s48).length());
        // The suffix is what follows the last dot, and an empty text has no occurrences.
        assertEquals("txt", EventReporter.INSTANCE.getSuffixAfter("a.b.txt", "."));
        assertEquals(2, EventReporter.INSTANCE.countOccurrences("a-b-c", "-"));
        assertEquals(0, EventReporter.INSTANCE.countOccurrences("", "-"));
        // The first index where the strings differ is 2 for abc and abd, and the result is -1 when
        // they match.
        assertEquals(2, new StringStore().indexOfDifference("abc", "abd"));
        assertEquals(-1, new StringStore().indexOfDifference("abc", "abc"));
        // indexOfFirstMissing gives the first index whose char is not in the second string: 1 for
        // aba, and -1 when every char is a.
        assertEquals(1, new CharSearchHelper().indexOfFirstMissing("aba", "a"));
        assertEquals(-1, new CharSearchHelper().indexOfFirstMissing("aaa", "a"));
        assertEquals(0.5, new CharSearchHelper().safeRatio(100, 200), 0.0);
        // The CSV name is the input in lower case with .csv appended.
        assertEquals("my_list5.csv", new UrlHelper().toCsvFileName("My_List5"));
        assertTrue(new UrlStringHelper().isAddressValid("12 Main St."));
    }

    @Test
    public void phoneNumbersAndColors() {
        PhoneNumberFormatter f = new PhoneNumberFormatter();
        // The fourth group of digits becomes an extension after x.
        assertEquals("(123) 456-7890x55", f.formatPhoneNumber("123.456.7890.55"));
        assertEquals("#FF112233", f.toHexColor(0xFF112233, true, true));
    }

    @Test
    public void fileUtils() throws Exception {
        // extractFileName drops the directories and the extension, with or without a path.
        assertEquals("c", FileUtils.INSTANCE.extractFileName("/a/b/c.txt"));
        assertEquals("c", FileUtils.INSTANCE.extractFileName("c.txt"));
        assertEquals(10.0, FileUtils.INSTANCE.clamp(15, 0, 10), 0.0);
        assertEquals(0.0, FileUtils.INSTANCE.clamp(-5, 0, 10), 0.0);
        // The expected total comes from the host's /proc/meminfo, whose first line is MemTotal in
        // kB. Stripping the non-digits from "MemTotal: 16384 kB" gives 16384, and times 1024 that
        // is 16777216 bytes, so the test needs a host that has this file.
        String first;
        try (BufferedReader r = new BufferedReader(new FileReader("/proc/meminfo"))) {
            first = r.readLine();
        }
        long kb = Long.parseLong(first.replaceAll("\\D+", ""));
        Context app = RuntimeEnvironment.getApplication();
        assertEquals(kb * 1024, FileUtils.INSTANCE.getTotalMemory(app));
    }

    @Test
    public void datesAndScreens() {
        DateValidator v = new DateValidator();
        // Month 13, day 40 and trailing text after a valid date must all be rejected, so parsing
        // is strict and must use up the whole input.
        assertTrue(v.isValidDate("2024-02-10", "yyyy-MM-dd"));
        assertFalse(v.isValidDate("2024-13-10", "yyyy-MM-dd"));
        assertFalse(v.isValidDate("2024-02-40", "yyyy-MM-dd"));
        assertFalse(v.isValidDate("2024-02-10junk", "yyyy-MM-dd"));
        int year = Calendar.getInstance().get(Calendar.YEAR);
        // formatDate fills in the current year, so the expected value is built from the calendar
        // at run time.
        assertEquals(year + "-01-01", new ResourceUtils().formatDate(1, 1));

        Context app = RuntimeEnvironment.getApplication();
        // The default configuration is not wide. Setting w800dp changes the qualifiers for the
        // rest of the test, and the application is fetched again before the second check.
        assertFalse(new CharSearchHelper().isWideScreen(app));
        RuntimeEnvironment.setQualifiers("w800dp");
        assertTrue(new CharSearchHelper().isWideScreen(RuntimeEnvironment.getApplication()));
    }
}
