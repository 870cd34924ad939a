package parsing;

import app.model.JsonResponse;

import json.JsonParser;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Reads the list under {@code response[outerKey][innerKey]} (a JSON array) as a list of type. The
 * callers name this one read parseNested, parseList, parseResults or parse.
 */
public final class ResponseParser {
    private ResponseParser() {
    }

    public static List parseNested(JsonResponse response, String outerKey, String innerKey, JsonParser gson, Type type) {
        return gson.fromJson(response.get(outerKey).getAsJsonObject().get(innerKey).getAsJsonArray().toString(), type);
    }

    public static List parseList(JsonResponse response, String outerKey, String innerKey, JsonParser gson, Type type) {
        return parseNested(response, outerKey, innerKey, gson, type);
    }

    public static List parseResults(JsonResponse response, String outerKey, String innerKey, JsonParser gson, Type type) {
        return parseNested(response, outerKey, innerKey, gson, type);
    }

    public static List parse(JsonResponse response, String outerKey, String innerKey, JsonParser gson, Type type) {
        return parseNested(response, outerKey, innerKey, gson, type);
    }
}
