package parsing;

import app.model.JsonResponse;

import json.JsonParser;

import java.lang.reflect.Type;
import java.util.List;

/** Reads the list under {@code response[outerKey][innerKey]} (a JSON array) as a list of type. */
public final class ResponseParser {
    private ResponseParser() {
    }

    public static List parseNested(JsonResponse response, String outerKey, String innerKey, JsonParser gson, Type type) {
        return gson.fromJson(response.get(outerKey).getAsJsonObject().get(innerKey).getAsJsonArray().toString(), type);
    }
}
