package json;

import app.model.JsonResponse;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;

/** The app's JSON mapper: gson's Gson, which also knows {@link JsonResponse}. */
public class JsonParser {
    public final Gson gson;

    public JsonParser() {
        gson = new GsonBuilder().registerTypeAdapter(JsonResponse.class, new JsonResponse.Adapter()).create();
    }

    public <T> T fromJson(String json, Class<T> classOfT) {
        return gson.fromJson(json, classOfT);
    }

    public <T> T fromJson(String json, Type typeOfT) {
        return gson.fromJson(json, typeOfT);
    }

    public String toJson(Object src) {
        return gson.toJson(src);
    }

    public String toJson(Object src, Type typeOfSrc) {
        return gson.toJson(src, typeOfSrc);
    }
}
