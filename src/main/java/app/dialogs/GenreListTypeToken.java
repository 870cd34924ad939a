package app.dialogs;

import reflect.TypeTokenBase;

import java.util.List;

/**
 * Type token so the parser can write the chosen genres' ids (a List of String).
 */
class GenreListTypeToken extends TypeTokenBase<List<String>> {
}
