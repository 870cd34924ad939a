/*
 * Declares an empty type with no fields, methods or JSON bindings.
 */
package com.privodor.app.data.model.moviedetail.mediapage;

public class SeasonsDataModel {
}
