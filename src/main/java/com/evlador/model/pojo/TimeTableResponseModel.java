/*
 * Maps a JSON object's key "97" onto a list field through Gson's SerializedName; Expose only
 * matters when Gson is told to skip unexposed fields.
 */
package com.evlador.model.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TimeTableResponseModel {

    @SerializedName("97")
    @Expose
    private List<TImetable_97> _97 = new ArrayList<TImetable_97>();




    public List<TImetable_97> get97() {
        return _97;
    }

    public void set97(List<TImetable_97> _97) {
        this._97 = _97;
    }

}
