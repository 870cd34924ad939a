/*
 * Firebase ComponentFactory whose create hands the container to FirebasePerfRegistrar.a. The class
 * also holds static helpers for string building, map copying and entry insertion.
 */
package app.metrics;

import com.privodor.app.ui.custview.CustomTextView;
import com.google.firebase.perf.FirebasePerfRegistrar;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import entries.IndexedEntry;
import values.ValueKind;

public final class PerfComponentFactory implements ComponentFactory {


  public static final PerfComponentFactory INSTANCE = new PerfComponentFactory();

  @Override
  public Object create(ComponentContainer container) {
    return FirebasePerfRegistrar.a(container);
  }

    /**
     * Appends the float and the char, then returns the whole builder content. For example, a
     * builder holding "x=" with 1.5f and ';' returns "x=1.5;".
     */
    public static String appendFloatChar(StringBuilder builder, float f, char c) {
        builder.append(f);
        builder.append(c);
        return builder.toString();
    }

    public static String appendStringChar(StringBuilder builder, String str, char c) {
        builder.append(str);
        builder.append(c);
        return builder.toString();
    }

    /**
     * The copy is taken first, so later edits to hashMap do not show. Calling put on the result
     * throws UnsupportedOperationException.
     */
    public static Map unmodifiableCopy(HashMap hashMap) {
        return Collections.unmodifiableMap(new HashMap(hashMap));
    }

    /**
     * Stores an IndexedEntry under num. An existing entry for the same key is replaced, because
     * HashMap.put overwrites it.
     */
    public static void putEntry(int first, int second, ValueKind kind, HashMap hashMap, Integer num) {
        hashMap.put(num, new IndexedEntry(first, second, kind));
    }

    /**
     * The view receives the builder's full text, including anything it held before these appends.
     */
    public static void appendAndSetText(StringBuilder builder, int i, String str, CustomTextView customTextView) {
        builder.append(i);
        builder.append(str);
        customTextView.setText(builder.toString());
    }

    /**
     * Returns nothing; the caller reads the result from the builder.
     */
    public static void appendSeparated(StringBuilder builder, String str, char c, String str2) {
        builder.append(str);
        builder.append(c);
        builder.append(str2);
    }
}
