package com.bribelia.www.zhuce.chat.db;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

@RunWith(RobolectricTestRunner.class)
public class DbOpenHelperTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        DbOpenHelper.getInstance(context).closeDB();
        System.clearProperty("hyphenate.user");
    }

    /** Each table of the signed-in user's database with its sorted column names. */
    private Map<String, TreeSet<String>> openTables(String user) {
        // Closing first makes the next getWritableDatabase open the file for the new user, as the
        // path check confirms.
        DbOpenHelper.getInstance(context).closeDB();
        System.setProperty("hyphenate.user", user);
        SQLiteDatabase db = DbOpenHelper.getInstance(context).getWritableDatabase();
        assertEquals(6, db.getVersion());
        // The file is named after the user, e.g. hx_zhangwei gives hx_zhangwei_demo.db in the
        // app's database folder.
        assertEquals(context.getDatabasePath(user + "_demo.db").getPath(), db.getPath());
        Map<String, TreeSet<String>> tables = new TreeMap<>();
        for (String table : new String[]{"uers", "new_friends_msgs", "pref", "robots"}) {
            TreeSet<String> columns = new TreeSet<>();
            try (Cursor c = db.rawQuery("PRAGMA table_info(" + table + ")", null)) {
                while (c.moveToNext()) {
                    columns.add(c.getString(c.getColumnIndexOrThrow("name")));
                }
            }
            // A TreeMap of TreeSets makes equality and toString independent of the order of tables
            // and columns.
            tables.put(table, columns);
        }
        return tables;
    }

    @Test
    public void upgradeFromVersionOneGivesTheTablesOfACreate() {
        Map<String, TreeSet<String>> created = openTables("hx_zhangwei");
        assertEquals("[avatar, hxusername, nick]", created.get("uers").toString());
        assertEquals("[disabled_groups, disabled_ids]", created.get("pref").toString());
        assertEquals("[avatar, nick, username]", created.get("robots").toString());
        // The version 1 new_friends_msgs below has 8 columns, so the upgrade must add 2 more to
        // reach these 10.
        assertEquals(10, created.get("new_friends_msgs").size());

        // The old file is built for a second user without the helper: uers without avatar,
        // new_friends_msgs with 8 columns, and no pref or robots tables.
        SQLiteDatabase v1 = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("hx_lina_demo.db"), null);
        v1.execSQL("CREATE TABLE uers (nick TEXT, hxusername TEXT PRIMARY KEY);");
        v1.execSQL("CREATE TABLE new_friends_msgs (id INTEGER PRIMARY KEY AUTOINCREMENT, username TEXT, groupid TEXT,"
                + " groupname TEXT, reason TEXT, status INTEGER, isInviteFromMe INTEGER, time TEXT);");
        v1.setVersion(1);
        v1.close();
        // Opening it through the helper upgrades it, and all four tables must then match the
        // freshly created ones.
        assertEquals(created, openTables("hx_lina"));
    }
}
