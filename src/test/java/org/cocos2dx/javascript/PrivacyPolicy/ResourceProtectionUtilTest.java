/*
 * Resource lookups that return the app's values, or the caller's default when the context is
 * null, the id is 0 or the id is in no resource table.
 */
package org.cocos2dx.javascript.PrivacyPolicy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.sum.wsdk.R;

import org.cocos2dx.javascript.PrivacyPolicy.ResourceProtectionUtil.PrivacyColors;
import org.cocos2dx.javascript.PrivacyPolicy.ResourceProtectionUtil.PrivacyStrings;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourceProtectionUtilTest {

    /** In the app's package range, but in no resource table. */
    private static final int UNKNOWN_ID = 0x7f0fffff;

    /**
     * JUnit makes a new test instance for each method, so each test gets this context afresh.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void stringAndColorComeFromTheApp() {
        // The expected values are the constants in the nested PrivacyStrings and PrivacyColors, so
        // those constants must match the resource files; changing one without the other fails
        // here.
        assertEquals(PrivacyStrings.PRIVACY_AGREE,
                ResourceProtectionUtil.getStringSafely(app, R.string.privacy_agree, "default"));
        assertEquals(PrivacyColors.COLOR_ORANGE,
                ResourceProtectionUtil.getColorSafely(app, R.color.colorOrange, 0));
    }

    @Test
    public void stringAndColorFallBackToDefault() {
        // 0 is never a valid resource id, and UNKNOWN_ID has the app's 0x7f package byte but an
        // entry that no table holds; both must give the caller's default instead of throwing.
        for (int id : new int[] {0, UNKNOWN_ID}) {
            assertEquals("default", ResourceProtectionUtil.getStringSafely(app, id, "default"));
            // 0x12345678 is not the colour the lookup would find, so getting it back proves that
            // the default path ran.
            assertEquals(0x12345678, ResourceProtectionUtil.getColorSafely(app, id, 0x12345678));
        }
        // A null context takes the default even for an id that exists.
        assertEquals("default", ResourceProtectionUtil.getStringSafely(null, R.string.privacy_agree, "default"));
        assertEquals(0x12345678, ResourceProtectionUtil.getColorSafely(null, R.color.colorOrange, 0x12345678));
    }

    @Test
    public void dimensionInPixelsOrDefault() {
        // The framework's icon size, read straight from Resources, is the expected value;
        // getDimension already gives pixels for the test device's density, so the helper must not
        // convert it again.
        float iconSize = app.getResources().getDimension(android.R.dimen.app_icon_size);
        assertTrue(iconSize > 0);
        // A delta of 0 means the helper must return the very same float.
        assertEquals(iconSize, ResourceProtectionUtil.getDimensionSafely(app, android.R.dimen.app_icon_size, -1f), 0f);
        assertEquals(-1f, ResourceProtectionUtil.getDimensionSafely(app, UNKNOWN_ID, -1f), 0f);
    }

    @Test
    public void resourceExistsOnlyForKnownIds() {
        assertTrue(ResourceProtectionUtil.isResourceExists(app, R.drawable.back));
        // An id must resolve, not merely be nonzero or in the app's range.
        assertFalse(ResourceProtectionUtil.isResourceExists(app, 0));
        assertFalse(ResourceProtectionUtil.isResourceExists(app, UNKNOWN_ID));
    }
}
