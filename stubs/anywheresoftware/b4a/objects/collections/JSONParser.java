// Stand-in for the B4A runtime's JSONParser: hands the parsing on to org.json; objects become
// maps (nested ones as Map.MyMap) and JSON null becomes null.
package anywheresoftware.b4a.objects.collections;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

public class JSONParser {
    private String text;

    public void Initialize(String text) {
        this.text = text;
    }

    public Map NextObject() throws JSONException {
        Map map = new Map();
        map.setObject(toMap(new JSONObject(text)));
        return map;
    }

    private static Map.MyMap toMap(JSONObject object) throws JSONException {
        Map.MyMap map = new Map.MyMap();
        for (Iterator<String> keys = object.keys(); keys.hasNext();) {
            String key = keys.next();
            Object value = object.get(key);
            if (value instanceof JSONObject)
                value = toMap((JSONObject) value);
            map.put(key, value == JSONObject.NULL ? null : value);
        }
        return map;
    }
}
