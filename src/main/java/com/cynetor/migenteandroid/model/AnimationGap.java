package com.cynetor.migenteandroid.model;

/**
 * Start and end frame of one slice of the profile progress animation, one slice per gallery page;
 * kept on the client only.
 */
public class AnimationGap {

    private float start;
    private float end;

    /**
     * Both values are stored as given. Nothing here makes start come before end.
     */
    public AnimationGap(float start, float end) {
        this.start = start;
        this.end = end;
    }

    public float getStart() {
        return start;
    }

    public void setStart(float start) {
        this.start = start;
    }

    public float getEnd() {
        return end;
    }

    public void setEnd(float end) {
        this.end = end;
    }
}
