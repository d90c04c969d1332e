/*
 * Opens the new-friends message screen without starting the service and checks that its back
 * button finishes the activity.
 */
package com.bribelia.www.zhuce.activity;

import static org.junit.Assert.assertTrue;

import com.bribelia.www.zhuce.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NewFirendsMsgActivityTest {

    @Test
    public void backClosesTheScreen() {
        // setupActivity runs the activity through create, start and resume.
        NewFirendsMsgActivity activity = Robolectric.setupActivity(NewFirendsMsgActivity.class);
        activity.findViewById(R.id.newfirends_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
