/*
 * Shows one static tutorial page inflated from fragment_tutorial_five.
 */
package com.cynetor.migenteandroid.fragment.pagerfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.cynetor.migenteandroid.R;

public class FiveTutorialFragment extends Fragment {

    /**
     * Stores the given string under the "msg" key in the arguments Bundle, which the framework
     * keeps when it re-creates the fragment.
     */
    public static FiveTutorialFragment newInstance(String string) {
        FiveTutorialFragment dialogLikeDisLikeFragment = new FiveTutorialFragment();
        Bundle args = new Bundle();
        args.putString("msg", string);
        dialogLikeDisLikeFragment.setArguments(args);
        return dialogLikeDisLikeFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tutorial_five, container, false);
    }

}
