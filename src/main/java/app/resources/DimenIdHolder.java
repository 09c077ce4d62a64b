/*
 * Holds one integer id, assigned once during class initialization.
 */
package app.resources;

public final class DimenIdHolder {
    public static final int dimenIdValue;

    static {
        dimenIdValue = 2131230952;
    }
}
