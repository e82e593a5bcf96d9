/*
 * Drives MainActivity under Robolectric with a rigged Random, so each Spin stops at a chosen
 * angle. The tests then check the shown pocket, the ad log lines and the stored wheel position,
 * each starting from a freshly launched activity.
 */
package com.example.sergeyivanina.roulette;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Random;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;

    @Before
    public void launch() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Taps Spin with the wheel set to stop at target degrees and returns the result line. */
    private String spin(int target) {
        // Each tap gets a new Random whose nextInt ignores its bound and returns target minus 720.
        activity.random = new Random() {
            @Override
            public int nextInt(int bound) {
                return target - 720;
            }
        };
        activity.button.performClick();
        // Advances the main looper four seconds so that work the spin posts for later has run
        // before the text is read.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        return activity.textView.getText().toString();
    }

    @Test
    public void bannerLoadsOnStart() {
        assertEquals("onAdLoaded", ShadowLog.getLogsForTag("Ads").get(0).msg);
    }

    @Test
    public void spinShowsThePocketUnderThePointer() {
        assertEquals("17 black", spin(1000));
    }

    @Test
    public void interstitialShowsBeforeTheFirstSpinOnly() {
        spin(1000);
        assertTrue(ShadowLog.getLogsForTag("TAG").isEmpty());
        assertEquals("8 black", spin(2000));
        assertEquals("The interstitial wasn't loaded yet.", ShadowLog.getLogsForTag("TAG").get(0).msg);
    }

    @Test
    public void pocketsMeetAtZero() {
        // Pointer angle = (360 - target % 360) % 360.
        assertEquals("0 green", spin(720));
        // 725 leaves a pointer angle of 355 and 726 leaves 354, so the zero pocket ends between
        // them. 1075 gives 5, just on the other side of zero.
        assertEquals("0 green", spin(725));
        assertEquals("26 black", spin(726));
        assertEquals("32 red", spin(1075));
    }

    @Test
    public void nextSpinStartsWhereTheLastStopped() {
        spin(1000);
        spin(2000);
        assertEquals(280, activity.degree_old);
    }
}
