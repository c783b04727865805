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

    public void Put(Object key, Object value) {
        map.put(key, value);
    }

    public void Remove(Object key) {
        map.remove(key);
    }

    public Object GetKeyAt(int index) {
        return map.keySet().toArray()[index];
    }

    public int getSize() {
        return map.size();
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
