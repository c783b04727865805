// Stand-in for the B4A runtime's LayoutBuilder: loads res/layout/<name>.xml into a panel, binds
// and hooks its named views (android:tag) and runs the layout's designer script.
package anywheresoftware.b4a.keywords;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.LinkedHashMap;

public class LayoutBuilder {
    private static double scaleRate;
    private static int width, height;
    private static float scale;

    public static class ViewWrapperAndAnchor {
        public final ViewWrapper<View> vw;

        ViewWrapperAndAnchor(ViewWrapper<View> vw) {
            this.vw = vw;
        }
    }

    public static void LoadLayout(String file, BA ba, ViewGroup parent) throws Exception {
        Context context = ba.context;
        ViewGroup root = (ViewGroup) LayoutInflater.from(context).inflate(
                context.getResources().getIdentifier(file, "layout", context.getPackageName()), null);
        LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
        while (root.getChildCount() > 0) {
            View view = root.getChildAt(0);
            root.removeViewAt(0);
            parent.addView(view);
            bind(view, ba, views);
        }
        width = parent.getWidth() > 0 ? parent.getWidth() : ba.vg.getWidth();
        height = parent.getHeight() > 0 ? parent.getHeight() : ba.vg.getHeight();
        scale = BALayout.deviceScale;
        try {
            Class.forName(ba.packageName + ".designerscripts.LS_" + file)
                    .getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
                    .invoke(null, views, width, height, scale);
        } catch (InvocationTargetException e) {
            throw (Exception) e.getCause();
        }
    }

    /** Sets the module's field _<name> to the view and hooks its events under that name. */
    @SuppressWarnings("unchecked")
    private static void bind(View view, BA ba, LinkedHashMap<String, ViewWrapperAndAnchor> views) throws Exception {
        if (view.getTag() instanceof String) {
            String name = ((String) view.getTag()).toLowerCase(BA.cul);
            ViewWrapper<View> wrapper;
            try {
                Field field = ba.activity.getClass().getField("_" + name);
                if (field.get(ba.activity) == null)
                    field.set(ba.activity, field.getType().getDeclaredConstructor().newInstance());
                wrapper = (ViewWrapper<View>) field.get(ba.activity);
            } catch (NoSuchFieldException e) {
                wrapper = new ViewWrapper<View>();
            }
            wrapper.setObject(view);
            wrapper.innerInitialize(ba, name, true);
            views.put(name, new ViewWrapperAndAnchor(wrapper));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                bind(((ViewGroup) view).getChildAt(i), ba, views);
        }
    }

    public static void setScaleRate(double rate) {
        scaleRate = rate;
    }

    /** Scales every view by how much bigger the screen is than the 320 x 430 dip design. */
    public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
        double factor = 1 + scaleRate * ((width + height) / ((320 + 430) * scale) - 1);
        // Only the position and size of each view are scaled here, whereas B4A's scaling also
        // changes the text size of views that show text.
        for (ViewWrapperAndAnchor v : views.values()) {
            v.vw.setLeft((int) (v.vw.getLeft() * factor));
            v.vw.setTop((int) (v.vw.getTop() * factor));
            v.vw.setWidth((int) (v.vw.getWidth() * factor));
            v.vw.setHeight((int) (v.vw.getHeight() * factor));
        }
    }
}
