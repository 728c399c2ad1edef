/*
 * Checks SplashPage's timed hand-off. Started with the package's launch intent, the splash starts
 * nothing at first. After 3000 ms of main-looper time it must have started LevelSelectMenu, be
 * finishing, and have logged an interstitial show through the stub's tag. The second test leaves
 * and destroys the splash before the timer runs out, and then no menu may start.
 */
package com.MiveNia.BubbleSpinner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SplashPageTest {

    @Test
    public void launcherShowsSplashThenOpensMenuAndShowsAd() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.MiveNia.BubbleSpinner");
        SplashPage splash = Robolectric.buildActivity(SplashPage.class, launch).setup().get();
        // Nothing is started before the timer has run.
        assertNull(shadowOf(splash).getNextStartedActivity());

        // Moves the looper clock 3000 ms ahead, running the delayed tasks that fall due in that
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));

        assertEquals(LevelSelectMenu.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // The stub's show() logs "show " followed by the ad unit id, so this checks which unit was
        // shown.
        assertEquals("show ca-app-pub-3940256099942544/1033173712",
                ShadowLog.getLogsForTag("InterstitialAd").get(0).msg);
    }

    @Test
    public void backDuringSplashOpensNoMenu() {
        ActivityController<SplashPage> controller = Robolectric.buildActivity(SplashPage.class).setup();
        controller.get().onBackPressed();
        // The activity is torn down fully while its timer is still pending.
        controller.pause().stop().destroy();

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));

        // Even after the timer's time has passed, no activity may start.
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }
}
