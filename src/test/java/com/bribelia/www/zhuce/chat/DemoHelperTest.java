/*
 * Inserts one contact into the uers table of the signed-in user's database. It then checks that
 * DemoHelper's contact list and EaseUserUtils' profile lookup both read that row. A name missing
 * from the table yields null. tearDown closes the database and clears the user property so other
 * tests start afresh.
 */
package com.bribelia.www.zhuce.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.bribelia.www.zhuce.chat.db.DbOpenHelper;
import com.bribelia.www.zhuce.ease_UI.easeDomain.EaseUser;
import com.bribelia.www.zhuce.ease_UI.ease_Utils.EaseUserUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DemoHelperTest {

    @After
    public void tearDown() {
        DbOpenHelper.getInstance(RuntimeEnvironment.getApplication()).closeDB();
        System.clearProperty("hyphenate.user");
    }

    @Test
    public void contactsAndProfilesComeFromTheUsersTable() {
        System.setProperty("hyphenate.user", "hx_zhangwei");
        DbOpenHelper.getInstance(RuntimeEnvironment.getApplication()).getWritableDatabase().execSQL(
                "INSERT INTO uers (hxusername, nick, avatar) VALUES (?, ?, ?)",
                new Object[]{"hx_lina", "李娜", "http://www.service-host.example/files/avatar2.png"});
        // Contacts are keyed by hxusername, and the signed-in user's own name is not among them.
        assertEquals("[hx_lina]", DemoHelper.getInstance().getContactList().keySet().toString());
        EaseUser lina = EaseUserUtils.getUserInfo("hx_lina");
        assertEquals("李娜", lina.getNick());
        assertEquals("http://www.service-host.example/files/avatar2.png", lina.getAvatar());
        // An unknown name gives null, not an empty placeholder user.
        assertNull(EaseUserUtils.getUserInfo("hx_nobody"));
    }
}
