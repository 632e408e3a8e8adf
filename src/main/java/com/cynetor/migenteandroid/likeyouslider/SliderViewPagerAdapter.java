/*
 * Supplies one SliderFragment per WhoLikeMe in a list to a ViewPager through a state-saving
 * fragment adapter. getItem builds each fragment and hands it a callback that forwards clicks to a
 * static callback shared by every adapter instance, which the screen sets through
 * setItemClickCallback. addData swaps the list, and because every item reports POSITION_NONE, each
 * refresh rebuilds all pages.
 */
package com.cynetor.migenteandroid.likeyouslider;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import com.cynetor.migenteandroid.listener.OnClickCallback;
import com.cynetor.migenteandroid.model.WhoLikeMe;

import java.util.ArrayList;
import java.util.List;

/*Slider adapter class*/

public class SliderViewPagerAdapter extends FragmentStatePagerAdapter {
    private Activity context;
    private List<WhoLikeMe> userModelArrayList = new ArrayList<>();
    /**
     * Static, so it outlives any one adapter and is also what a fragment without its own callback
     * calls; the last setItemClickCallback call on any instance wins.
     */
    public static OnClickCallback<WhoLikeMe, Integer, View, String> mSingleCallback;
    /**
     * Holds the fragment most recently built by getItem, which need not be the one on screen,
     * since neighbouring pages are built ahead.
     */
    public SliderFragment sliderFragment;

    public SliderViewPagerAdapter(FragmentManager manager, Activity context, List<WhoLikeMe> users) {
        super(manager);
        this.context = context;
        this.userModelArrayList = users;

    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Object obj = super.instantiateItem(container, position);
        return obj;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // A page belongs to a fragment when it is that fragment's root view; a null object never
        // matches.
        return object != null && ((Fragment) object).getView() == view;
    }

    public SliderFragment getSliderFragment() {
        return sliderFragment;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes notifyDataSetChanged drop and re-create every page, so the fragments
        // always show the current list.
        return PagerAdapter.POSITION_NONE;
    }

    @Override
    public Fragment getItem(int position) {
        sliderFragment = SliderFragment.newInstance(userModelArrayList.get(position), position);
        sliderFragment.setItemClickCallback(new OnClickCallback<WhoLikeMe, Integer, View, String>() {
            @Override
            public void onClickCallBack(WhoLikeMe response, Integer pos, View v, String flag) {
                // The static callback is read at click time, so one set after the pages were built
                // still receives clicks; while it is null, clicks are ignored.
                if (mSingleCallback != null) {
                    mSingleCallback.onClickCallBack(response, pos, v, "");
                }
            }
        });
        return sliderFragment;
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return userModelArrayList == null ? 0 : userModelArrayList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return userModelArrayList.get(position).getL_id();
    }

    public void setItemClickCallback(OnClickCallback mSingleCallback) {
        SliderViewPagerAdapter.mSingleCallback = mSingleCallback;
    }

    public void addData(List<WhoLikeMe> userModel) {
        // Keeps the given list itself, so later changes the caller makes to it show up at the next
        // refresh.
        this.userModelArrayList = userModel;
        notifyDataSetChanged();
    }
}
