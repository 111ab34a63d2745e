/*
 * Holds the app's custom permission names as string constants usable from code.
 */
package tech.drarivia.com.techcare;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "tech.drarivia.com.techcare.permission.C2D_MESSAGE";
        public static final String MAPS_RECEIVE = "tech.drarivia.com.techcare.permission.MAPS_RECEIVE";
    }
}
