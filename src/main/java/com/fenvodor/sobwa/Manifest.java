/*
 * Declares the app's C2D_MESSAGE permission name as one string constant.
 */
package com.fenvodor.sobwa;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "com.fenvodor.sobwa.permission.C2D_MESSAGE";
    }
}
