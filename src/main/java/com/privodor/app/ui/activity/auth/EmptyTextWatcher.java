/*
 * A TextWatcher whose three callbacks all do nothing, so adding it to a field leaves typing and
 * the field's text unaffected.
 */
package com.privodor.app.ui.activity.auth;

import android.text.Editable;
import android.text.TextWatcher;

public final class EmptyTextWatcher implements TextWatcher {
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

    @Override
    public final void afterTextChanged(Editable editable) {
    }
}
