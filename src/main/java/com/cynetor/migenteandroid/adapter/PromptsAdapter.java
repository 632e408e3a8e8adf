/*
 * Shows saved prompt answers as list rows. Each row holds the question text, looked up from the
 * prompt id, and the stored answer. Tapping the row sends an "Edit" tag and tapping its delete
 * icon sends a "Delete" tag. Either way the callback also gets the item, its position and the
 * question as shown. The edit or delete itself is left to whoever receives the callback.
 */
package com.cynetor.migenteandroid.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cynetor.migenteandroid.R;
import com.cynetor.migenteandroid.listener.OnClickCallback;
import com.cynetor.migenteandroid.model.AllPromptAnswerModel;
import com.cynetor.migenteandroid.utils.Constant;

import java.util.ArrayList;

public class PromptsAdapter extends BaseAdapter {
    private Activity activity;
    private ArrayList<AllPromptAnswerModel> promptModelArrayList = new ArrayList<>();
    /**
     * Holds the row most recently built by getView; each call overwrites it.
     */
    private View view;
    private OnClickCallback<AllPromptAnswerModel, Integer, String, String> mSingleCallback;

    public PromptsAdapter(Activity activity) {
        this.activity = activity;
    }


    /**
     * Replaces the list by reference and redraws every row.
     */
    public void addData(ArrayList<AllPromptAnswerModel> promptModelArrayList) {
        this.promptModelArrayList = promptModelArrayList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return promptModelArrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return promptModelArrayList.get(position);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Inflates a new row on every call and ignores convertView, so nothing carries over from a
        // recycled row.
        view = activity.getLayoutInflater().inflate(R.layout.prompts_item_ans, parent, false);

        final LinearLayout mainView = (LinearLayout) view.findViewById(R.id.mainView);
        final TextView txtQuestion = (TextView) view.findViewById(R.id.txtQuestion);
        TextView txtAns = (TextView) view.findViewById(R.id.txtAns);
        ImageView btnDelete = (ImageView) view.findViewById(R.id.btnDelete);

        // The question text comes from Constant.getPrompQuestion, keyed by this answer's prompt
        // id.
        txtQuestion.setText(Constant.getPrompQuestion(activity,promptModelArrayList.get(position).getPrompt_id()));
        txtAns.setText(promptModelArrayList.get(position).getAnswer());

        mainView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the question text as it appears in the row, so the receiver does not need
                // to look it up again.
                mSingleCallback.onClickCallBack(promptModelArrayList.get(position),position,"Edit",txtQuestion.getText().toString());
            }
        });
        btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mSingleCallback.onClickCallBack(promptModelArrayList.get(position),position,"Delete",txtQuestion.getText().toString());
            }
        });


        return view;
    }

    public void setItemClickCallback(final OnClickCallback onItemClickCallback) {
        this.mSingleCallback = onItemClickCallback;
    }
}
