// Stand-in for the B4A AppCompat EditText wrapper, over android.widget.EditText: raises
// <name>_textchanged(old, new) on every change of the text, setText included.
package de.amberhome.objects.appcompat;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class ACEditTextWrapper extends ViewWrapper<EditText> {
    @Override
    public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
        super.innerInitialize(ba, eventName, keepOldObject);
        if (!ba.subExists(eventName + "_textchanged"))
            return;
        getObject().addTextChangedListener(new TextWatcher() {
            private String old;

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                old = s.toString();
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                ba.raiseEvent(getObject(), eventName + "_textchanged", old, s.toString());
            }

            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void setText(CharSequence text) {
        getObject().setText(text);
    }
}
