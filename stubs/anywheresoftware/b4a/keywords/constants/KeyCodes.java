// Stand-in for the B4A runtime's KeyCodes constants.
package anywheresoftware.b4a.keywords.constants;

public class KeyCodes {
    public static final int KEYCODE_HOME = 3;
    public static final int KEYCODE_BACK = 4;
}
