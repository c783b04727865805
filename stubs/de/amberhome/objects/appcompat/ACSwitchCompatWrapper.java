// Stand-in for the B4A AppCompat SwitchCompat wrapper, over android.widget.Switch: raises
// <name>_checkedchange(checked).
package de.amberhome.objects.appcompat;

import android.widget.CompoundButton;
import android.widget.Switch;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class ACSwitchCompatWrapper extends ViewWrapper<Switch> {
    @Override
    public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
        super.innerInitialize(ba, eventName, keepOldObject);
        getObject().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                ba.raiseEvent(getObject(), eventName + "_checkedchange", checked);
            }
        });
    }
}
