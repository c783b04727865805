// Stand-in for the B4A runtime's ViewWrapper: holds a view, moves it in its absolute-position
// parent and raises its events by the view's name.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.BA;

public class ViewWrapper<T extends View> {
    public static int lastId;
    private T view;

    public T getObject() {
        return view;
    }

    public void setObject(T view) {
        this.view = view;
    }

    /** Hooks the view's events under eventName; a subclass adds its own. */
    public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
        // Only <name>_click is hooked and keepOldObject is ignored, whereas B4A views also raise
        // <name>_longclick.
        if (ba.subExists(eventName + "_click")) {
            view.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    ba.raiseEvent(view, eventName + "_click");
                }
            });
        }
    }

    private AbsoluteLayout.LayoutParams position() {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp instanceof AbsoluteLayout.LayoutParams)
            return (AbsoluteLayout.LayoutParams) lp;
        AbsoluteLayout.LayoutParams abs = new AbsoluteLayout.LayoutParams(lp == null ? 0 : lp.width, lp == null ? 0 : lp.height, 0, 0);
        view.setLayoutParams(abs);
        return abs;
    }

    public void setLeft(int left) {
        position().x = left;
        view.requestLayout();
    }

    public void setTop(int top) {
        position().y = top;
        view.requestLayout();
    }

    public int getLeft() {
        return position().x;
    }

    public int getTop() {
        return position().y;
    }

    public void setWidth(int width) {
        if (view.getLayoutParams() == null)
            position();
        view.getLayoutParams().width = width;
        view.requestLayout();
    }

    public void setHeight(int height) {
        if (view.getLayoutParams() == null)
            position();
        view.getLayoutParams().height = height;
        view.requestLayout();
    }

    public int getWidth() {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        return lp != null && lp.width >= 0 ? lp.width : view.getWidth();
    }

    public int getHeight() {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        return lp != null && lp.height >= 0 ? lp.height : view.getHeight();
    }
}
