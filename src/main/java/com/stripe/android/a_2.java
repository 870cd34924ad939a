package com.stripe.android;

import app.model.JsonResponse;

import com.google.gson.Gson;

import java.lang.reflect.Type;

import json.JsonParser;

/** Reads one value out of a backend response with the caller's JSON mapper. */
public final class a_2 {
    private a_2() {
    }

    /** The mapper's gson: a Gson itself, or the one a JsonParser holds. */
    static Gson gson(Object parser) {
        if (parser instanceof Gson) return (Gson) parser;
        if (parser instanceof JsonParser) return ((JsonParser) parser).gson;
        return new JsonParser().gson;
    }

    /** response[outerKey][innerKey] as type, e.g. a("data", "pagination", ..., PaginationDataModel.class). */
    public static Object a(JsonResponse response, String outerKey, String innerKey, Object parser, Type type) {
        return gson(parser).fromJson(response.get(outerKey).get(innerKey).element, type);
    }

    /** response[key] as type. */
    public static Object b(JsonResponse response, String key, Object parser, Type type) {
        return gson(parser).fromJson(response.get(key).element, type);
    }
}
