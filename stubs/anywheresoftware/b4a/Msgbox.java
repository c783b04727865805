// Stand-in for the B4A runtime's Msgbox: closes the open dialog when its activity pauses.
package anywheresoftware.b4a;

import anywheresoftware.b4a.keywords.Common;

public class Msgbox {
    public static boolean isDismissing;

    public static void dismiss(boolean onlyDialogs) {
        Common.ProgressDialogHide();
    }
}
