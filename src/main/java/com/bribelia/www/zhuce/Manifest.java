/*
 * Holds the custom permission name strings declared under this app's package, one constant per
 * permission, for code that must refer to them by name.
 */
package com.bribelia.www.zhuce;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.bribelia.www.zhuce.permission.C2D_MESSAGE";
        public static final String JPUSH_MESSAGE="com.bribelia.www.zhuce.permission.JPUSH_MESSAGE";
        public static final String MIPUSH_RECEIVE="com.bribelia.www.zhuce.permission.MIPUSH_RECEIVE";
    }
}
