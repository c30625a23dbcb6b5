/*
 * The check that the privacy screens' resources exist: with the app's resources, with resources
 * that lack them, and without a context.
 */
package org.cocos2dx.javascript.PrivacyPolicy;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Robolectric supplies a real application with the app's merged resources, so resource lookups
 * behave as they would on a device.
 */
@RunWith(RobolectricTestRunner.class)
public class ResourceIntegrityCheckerTest {

    @Test
    public void appResourcesAreComplete() {
        Context app = RuntimeEnvironment.getApplication();
        assertTrue(ResourceIntegrityChecker.checkPrivacyResources(app));
        String report = ResourceIntegrityChecker.getIntegrityReport(app);
        // The "Overall Status: " prefix keeps this from matching an INCOMPLETE line, and the
        // newline keeps extra text on the status line from passing.
        assertTrue(report, report.contains("Overall Status: COMPLETE\n"));
        // A complete report must not mention fallback values anywhere.
        assertFalse(report, report.contains("fallback"));
    }

    @Test
    public void missingResourcesOrNullContextAreIncomplete() {
        // The platform's own resources hold none of the app's ids.
        Context withoutAppResources = new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public Resources getResources() {
                // Resources.getSystem() holds only framework resources, so every app id looked up
                // through this context fails.
                return Resources.getSystem();
            }
        };
        assertFalse(ResourceIntegrityChecker.checkPrivacyResources(withoutAppResources));

        // A null context must give false rather than throw, and the report for it must still build
        // and say that fallbacks will be used.
        assertFalse(ResourceIntegrityChecker.checkPrivacyResources(null));
        String report = ResourceIntegrityChecker.getIntegrityReport(null);
        assertTrue(report, report.contains("Overall Status: INCOMPLETE\n"));
        assertTrue(report, report.contains("Missing resources will be replaced with fallback values"));
    }
}
