/*
 * Carries two lists of MessagedMatches, messaged_matches and matches. The getters return the
 * stored list itself, not a copy, and both lists are null until set, so callers should check
 * before iterating.
 */
package com.cynetor.migenteandroid.model;

import java.util.ArrayList;

public class MatchesData
{
    private ArrayList<MessagedMatches> messaged_matches;

    private ArrayList<MessagedMatches> matches;

    public ArrayList<MessagedMatches> getMessaged_matches() {
        return messaged_matches;
    }

    public void setMessaged_matches(ArrayList<MessagedMatches> messaged_matches) {
        this.messaged_matches = messaged_matches;
    }

    public ArrayList<MessagedMatches> getMatches() {
        return matches;
    }

    public void setMatches(ArrayList<MessagedMatches> matches) {
        this.matches = matches;
    }



}
