package com.privodor.app.ui.activity.common;

import java.util.List;

import reflect.TypeTokenBase;

/**
 * Fixes List<String> as the generic superclass argument, which stays readable at runtime despite
 * erasure.
 */
class StringListTypeToken extends TypeTokenBase<List<String>> {
    public StringListTypeToken() {}
}
