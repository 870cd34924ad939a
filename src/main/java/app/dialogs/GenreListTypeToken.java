package app.dialogs;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Type token so the parser can write the chosen genres' ids (a List of String).
 */
class GenreListTypeToken extends TypeToken<List<String>> {
}
