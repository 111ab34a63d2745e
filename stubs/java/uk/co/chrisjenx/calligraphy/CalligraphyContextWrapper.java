// Stand-in for Calligraphy's CalligraphyContextWrapper, which no reachable registry serves.
// The app configures no font, so wrapping changes nothing: the wrapper passes every call through
// to the context it wraps.
package uk.co.chrisjenx.calligraphy;

import android.content.Context;
import android.content.ContextWrapper;

public class CalligraphyContextWrapper extends ContextWrapper {

    public CalligraphyContextWrapper(Context base) {
        super(base);
    }

    public static ContextWrapper wrap(Context base) {
        return new CalligraphyContextWrapper(base);
    }
}
