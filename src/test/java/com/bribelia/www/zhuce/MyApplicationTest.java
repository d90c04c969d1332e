/*
 * Robolectric creates the application before the test runs, and this checks what startup leaves
 * behind. The app instance must be reachable through both static accessors and through xUtils'
 * x.app(). EaseUI must have a user profile provider, and the bitmap helper must be non-null and
 * the same object on every call.
 */
package com.bribelia.www.zhuce;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.bribelia.www.zhuce.ease_UI.easeController.EaseUI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xutils.x;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    @Test
    public void startSetsUpEachSdkAndSharesOneBitmapUtils() {
        // The Robolectric application, getInstance and applicationContext must all be one object.
        assertSame(RuntimeEnvironment.getApplication(), MyApplication.getInstance());
        assertSame(MyApplication.getInstance(), MyApplication.applicationContext);
        assertTrue(x.app() instanceof MyApplication);
        assertNotNull(EaseUI.getInstance().getUserProfileProvider());
        assertNotNull(MyApplication.getMybitmapUtils());
        // Two calls must return the same object, not a new one each time.
        assertSame(MyApplication.getMybitmapUtils(), MyApplication.getMybitmapUtils());
    }
}
