// Stand-in for the maker's stark library (not published): SharedPreferences helpers, objects stored as gson JSON.
package stark.common.basic.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public final class SPUtil {
    private static final String NAME = "stk_sp";
    private static final Gson GSON = new Gson();

    private SPUtil() {
    }

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /** Returns the object stored for {@code type}, or null when none is stored. */
    public static <T> T getObject(Context context, Type type) {
        String json = sp(context).getString(type.toString(), null);
        return json == null ? null : GSON.<T>fromJson(json, type);
    }

    public static void putObject(Context context, Object obj, Type type) {
        sp(context).edit().putString(type.toString(), GSON.toJson(obj, type)).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return sp(context).getBoolean(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    public static String getString(Context context, String key, String defValue) {
        return sp(context).getString(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }
}
