/*
 * Supplies ViewPager pages, one per Prompt, each inflated from prompt_slider_item with the prompt
 * text and an answer button. Each page's root view is both added to the container and returned as
 * its key, which is why isViewFromObject compares with equals and destroyItem casts the key back
 * to View to remove it. Pressing the answer button hands the prompt, its position and two empty
 * strings to the callback set through setItemClickCallback, which must be set before any press.
 */
package com.cynetor.migenteandroid.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.cynetor.migenteandroid.R;
import com.cynetor.migenteandroid.activity.EditProfileActivity;
import com.cynetor.migenteandroid.listener.OnClickCallback;
import com.cynetor.migenteandroid.model.Prompt;

import java.util.ArrayList;

public class SmooliderAdapter extends PagerAdapter  {
    private EditProfileActivity mContext;
    private ArrayList<Prompt> promptModelArrayList=new ArrayList<>();
    private OnClickCallback<Prompt,Integer,String,String> mSingleCallback;
    /**
     * The given list is stored by reference, so later changes to it are seen here, though the
     * pager only redraws after notifyDataSetChanged.
     */
    public SmooliderAdapter(ArrayList<Prompt> modelArrayList, EditProfileActivity context) {
        mContext = context;
        this.promptModelArrayList=modelArrayList;
    }
    @Override
    public int getCount() {
        // A null list yields zero pages.
        if(promptModelArrayList!=null) {
            return promptModelArrayList.size();
        }
        return 0;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view.equals(o);
    }

    @NonNull
    @Override
    public View instantiateItem(@NonNull ViewGroup containter, final int position) {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without attaching, because the page is added to the container explicitly below,
        // as the PagerAdapter contract requires.
        View view = inflater.inflate(R.layout.prompt_slider_item, containter, false);
        LinearLayout lnr_main = (LinearLayout) view.findViewById(R.id.lnr_main);
        TextView txtQuestion =(TextView)view.findViewById(R.id.txtQuestion);
        ImageView btnAnswer =(ImageView)view.findViewById(R.id.btnAnswer);
        txtQuestion.setText(promptModelArrayList.get(position).getText());
        btnAnswer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSingleCallback.onClickCallBack(promptModelArrayList.get(position),position,"","");
            }
        });

        containter.addView(view);
        // Tags each page by position, e.g. "myview2" for the page at position 2, so a page can be
        // looked up with findViewWithTag.
        view.setTag("myview" + position);

        return  view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    public void setItemClickCallback(OnClickCallback itemClickCallback) {
        this.mSingleCallback = itemClickCallback;
    }

}
