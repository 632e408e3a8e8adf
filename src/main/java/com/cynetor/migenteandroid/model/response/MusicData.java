package com.cynetor.migenteandroid.model.response;

import com.cynetor.migenteandroid.model.Datum;

import java.util.List;

/**
 * Tracks of a music list or search, under the data key.
 */
public class MusicData {

    private List<Datum> data;

    public List<Datum> getData() {
        return data;
    }

    public void setData(List<Datum> data) {
        this.data = data;
    }
}
