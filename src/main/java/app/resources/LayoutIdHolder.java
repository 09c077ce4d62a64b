/*
 * Holds one integer id, assigned once during class initialization.
 */
package app.resources;

public final class LayoutIdHolder {
    public static final int layoutIdValue;

    static {
        layoutIdValue = 2131361794;
    }
}
