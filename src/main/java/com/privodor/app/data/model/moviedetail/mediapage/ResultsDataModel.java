/*
 * Wraps a single list read from the JSON key results, and MediaPageDataModel holds a list of
 * these. The getter returns the stored list itself, so edits made through it change this object.
 */
package com.privodor.app.data.model.moviedetail.mediapage;

import com.privodor.app.data.model.home.trailler.VideoDataModel;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ResultsDataModel implements Serializable {

    @SerializedName("results")
    public List<VideoDataModel> results;

    public List<VideoDataModel> getResults() {
        return results;
    }

    public void setResults(List<VideoDataModel> results) {
        this.results = results;
    }

    @Override
    public String toString() {
        return "ResultsDataModel{" +
                "results=" + results +
                '}';
    }
}
