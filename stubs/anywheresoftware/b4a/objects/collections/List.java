// Stand-in for the B4A runtime's List: a wrapper around a java.util.ArrayList.
package anywheresoftware.b4a.objects.collections;

import java.util.ArrayList;

public class List {
    private ArrayList<Object> list;

    public void Initialize() {
        list = new ArrayList<Object>();
    }

    public void AddAll(List other) {
        list.addAll(other.getObject());
    }

    public int getSize() {
        return list.size();
    }

    public Object Get(int index) {
        return list.get(index);
    }

    public ArrayList<Object> getObject() {
        return list;
    }
}
