// Stand-in for the B4A runtime's Map: a wrapper around an insertion-ordered java.util.Map.
package anywheresoftware.b4a.objects.collections;

import java.util.LinkedHashMap;

public class Map {
    public static class MyMap extends LinkedHashMap<Object, Object> {
    }

    private MyMap map;

    public void Initialize() {
        map = new MyMap();
    }

    public Object Get(Object key) {
        return map.get(key);
    }

    public boolean ContainsKey(Object key) {
        return map.containsKey(key);
    }

    public MyMap getObject() {
        return map;
    }

    public void setObject(MyMap map) {
        this.map = map;
    }
}
