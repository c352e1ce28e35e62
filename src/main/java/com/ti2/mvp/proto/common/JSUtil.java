package com.ti2.mvp.proto.common;

import com.google.gson.Gson;
import com.ti2.mvp.proto.model.http.HttpResponse;

/** JSON (de)serialisation of the JS* classes, by their @SerializedName keys. */
public final class JSUtil {
    private static final Gson GSON = new Gson();

    private JSUtil() {
    }

    public static String json2String(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T json2Object(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }

    /** Decodes the body of an HTTP response. */
    public static <T> T json2Object(HttpResponse response, Class<T> clazz) {
        return GSON.fromJson(response.getContents(), clazz);
    }
}
