// Stand-in for the B4A runtime's ButtonWrapper: a Button that raises <name>_click.
package anywheresoftware.b4a.objects;

import android.widget.Button;

public class ButtonWrapper extends ViewWrapper<Button> {
    public void setText(CharSequence text) {
        getObject().setText(text);
    }
}
