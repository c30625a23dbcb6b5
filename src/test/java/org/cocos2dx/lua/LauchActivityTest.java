/*
 * The launch job: the splash shows white, then opens the privacy screen and closes itself.
 */
package org.cocos2dx.lua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import org.cocos2dx.javascript.PrivacyPolicy.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LauchActivityTest {

    @Test
    public void splashOpensPrivacyScreenAndFinishes() {
        // setup() runs create, start and resume, so the splash layout is in place.
        LauchActivity splash = Robolectric.buildActivity(LauchActivity.class).setup().get();
        ViewGroup content = splash.findViewById(android.R.id.content);
        // The first child of the content frame carries the splash colour, which must be white.
        assertEquals(Color.WHITE, ((ColorDrawable) content.getChildAt(0).getBackground()).getColor());
        // Nothing is started before time passes on the main looper.
        assertNull(shadowOf(splash).getNextStartedActivity());

        // Three seconds of main-looper time runs any delayed splash callback that was posted for
        // up to that long.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The splash finishes itself, so Back does not return to it.
        assertTrue(splash.isFinishing());
        // Launching the privacy screen with the exact intent the splash sent checks that this
        // intent brings it to the resumed stage.
        MainActivity privacy = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertEquals(Stage.RESUMED, ActivityLifecycleMonitorRegistry.getInstance().getLifecycleStageOf(privacy));
    }
}
