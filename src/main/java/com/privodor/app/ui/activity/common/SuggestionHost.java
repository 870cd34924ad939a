/*
 * Abstract base for suggestion sources; it only stores the Context passed to its constructor.
 */
package com.privodor.app.ui.activity.common;

import android.content.Context;

public abstract class SuggestionHost<T>
{
    public Context context;
    
    public SuggestionHost(final Context context) {
        super();
        this.context = context;
    }
    
    public interface Callback<E>
    {
    }
}
