/*
 * Shows the last tutorial page, fragment_tutorials_ready, with two buttons that each close the
 * host activity. btYes then opens MainActivity2 and btNoBaba opens TutorialActivity. The views are
 * looked up in onViewCreated and then given their listeners.
 */
package com.cynetor.migenteandroid.fragment.pagerfragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.cynetor.migenteandroid.R;
import com.cynetor.migenteandroid.activity.MainActivity2;
import com.cynetor.migenteandroid.activity.TutorialActivity;

public class SixTutorialFragmentr extends Fragment {
    private Button btNoBaba;
    private Button btYes;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tutorials_ready, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must come before clickListeners, which uses the buttons it finds.
        initViews(view);
        clickListeners();
    }

    private void clickListeners() {
        // finish only schedules the activity to close, so getActivity still returns it and can
        // start the next screen.
        btYes.setOnClickListener(v -> {
            getActivity().finish();
            getActivity().startActivity(new Intent(getActivity(), MainActivity2.class));
        });
        btNoBaba.setOnClickListener(v -> {
            getActivity().finish();
            getActivity().startActivity(new Intent(getActivity(), TutorialActivity.class));
        });
    }

    private void initViews(View v) {
        btNoBaba = v.findViewById(R.id.btNoBaba);
        btYes = v.findViewById(R.id.btYes);
    }

    /**
     * Stores msg under the "msg" key in the arguments Bundle, which the framework keeps when it
     * re-creates the fragment.
     */
    public static SixTutorialFragmentr newInstance(String msg) {
        SixTutorialFragmentr fragment = new SixTutorialFragmentr();
        Bundle args = new Bundle();
        args.putString("msg", msg);
        fragment.setArguments(args);
        return fragment;
    }

}
