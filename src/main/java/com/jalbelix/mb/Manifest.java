/*
 * Holds the app's custom C2D_MESSAGE permission name as a constant.
 */
package com.jalbelix.mb;

public final class Manifest {
    public static final class permission {

        public static final String C2D_MESSAGE = "com.jalbelix.mb.permission.C2D_MESSAGE";
    }
}
