/*
 * Holds the push message permission name as a string constant.
 */
package com.ralvavo;

public final class Manifest {

    public static final class permission {
        public static final java.lang.String JPUSH_MESSAGE = "com.ralvavo.permission.JPUSH_MESSAGE";
    }
}
