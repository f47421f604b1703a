/*
 * Holds the app's own permission name as a string constant for code to reference.
 */
package com.zenlalio.development.guitaridoljustin;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.zenlalio.development.guitaridoljustin.permission.C2D_MESSAGE";
    }
}
