/*
 * Keeps one SQLiteOpenHelper for the signed-in user, whose file name comes from the current user
 * name, and builds or migrates four tables at schema version 6. getInstance creates the helper
 * lazily with the application context. closeDB closes the database and clears the instance, so the
 * next getInstance builds a helper for whichever user is current at that time.
 */
package com.bribelia.www.zhuce.chat.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.bribelia.www.zhuce.chat.DemoHelper;

public class DbOpenHelper extends SQLiteOpenHelper {

    /**
     * Raising this value makes SQLiteOpenHelper call onUpgrade on existing files, while onCreate
     * must itself yield the newest schema for fresh files.
     */
    private static final int DATABASE_VERSION = 6;

    private static DbOpenHelper instance;

    /**
     * 联系人
     */
    private static final String USERNAME_TABLE_CREATE = "CREATE TABLE uers (nick TEXT, avatar TEXT, hxusername TEXT PRIMARY KEY);";

    /**
     * 添加朋友
     */
    private static final String INIVTE_MESSAGE_TABLE_CREATE = "CREATE TABLE new_friends_msgs (id INTEGER PRIMARY KEY AUTOINCREMENT, username TEXT, groupid TEXT, groupname TEXT, reason TEXT, status INTEGER, isInviteFromMe INTEGER, unreadMsgCount INTEGER, time TEXT, groupinviter TEXT); ";

    /**
     * 群聊和聊天室屏蔽的ID
     */
    private static final String CREATE_PREF_TABLE = "CREATE TABLE pref (disabled_groups TEXT, disabled_ids TEXT);";

    /**
     * 智能聊天
     */
    private static final String ROBOT_TABLE_CREATE = "CREATE TABLE robots (username TEXT PRIMARY KEY, nick TEXT, avatar TEXT);";

    private DbOpenHelper(Context context) {
        super(context, getUserDatabaseName(), null, DATABASE_VERSION);
    }

    public static DbOpenHelper getInstance(Context context) {
        if (instance == null) {
            // The application context keeps the helper from holding an Activity; the file name is
            // fixed when this runs, so a change of user needs closeDB first.
            instance = new DbOpenHelper(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * 获取登录的username和设置实例化的数据库名称
     */
    private static String getUserDatabaseName() {
        //根据用户环信ID去命名db
        return DemoHelper.getInstance().getCurrentUsernName() + "_demo.db";
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Creates the full version 6 schema directly, including unreadMsgCount and groupinviter,
        // so new files never run onUpgrade.
        db.execSQL(USERNAME_TABLE_CREATE);
        db.execSQL(INIVTE_MESSAGE_TABLE_CREATE);
        db.execSQL(CREATE_PREF_TABLE);
        db.execSQL(ROBOT_TABLE_CREATE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The checks are independent rather than else-if, so every step above the old version runs
        // in order; a file at version 4 gets the unreadMsgCount step and then the groupinviter
        // step.
        if (oldVersion < 2) {
            db.execSQL("ALTER TABLE uers ADD COLUMN avatar TEXT ;");
        }
        if (oldVersion < 3) {
            db.execSQL(CREATE_PREF_TABLE);
        }

        if (oldVersion < 4) {
            db.execSQL(ROBOT_TABLE_CREATE);
        }
        if (oldVersion < 5) {
            db.execSQL("ALTER TABLE new_friends_msgs ADD COLUMN unreadMsgCount INTEGER ;");

        }
        if (oldVersion < 6) {
            db.execSQL("ALTER TABLE new_friends_msgs ADD COLUMN groupinviter TEXT;");

        }
    }


    /**
     * 关闭数据库
     */
    public void closeDB() {
        if (instance != null) {
            try {
                // getWritableDatabase opens the file if it is not yet open before it is closed;
                // any failure is printed and the instance is still cleared.
                SQLiteDatabase db = instance.getWritableDatabase();
                db.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            instance = null;
        }
    }
}
