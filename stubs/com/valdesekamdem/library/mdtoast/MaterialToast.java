// Stand-in for the B4A wrapper of MDToast: shows the text as a plain Android toast.
package com.valdesekamdem.library.mdtoast;

import android.graphics.Typeface;
import android.widget.Toast;

import anywheresoftware.b4a.BA;

public class MaterialToast {
    public static final int LENGTH_SHORT = Toast.LENGTH_SHORT;
    public static final int LENGTH_LONG = Toast.LENGTH_LONG;

    /** Shows the toast at once; the type (3 is an error) and the typeface only style the original. */
    public void Initialize(BA ba, String text, int duration, int type, Typeface typeface) {
        Toast.makeText(ba.context, text, duration).show();
    }
}
