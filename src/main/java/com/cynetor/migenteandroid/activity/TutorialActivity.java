/*
 * Builds the tutorial screen by nesting the pager layout inside the activity layout that holds the
 * continue button. A fragment adapter supplies one fragment per page. PAGES is read by both the
 * adapter's page count and the page listener's last-page check, so the two stay in step. The
 * listener shows or hides the button, and the button's click moves the pager forward by one page.
 */
package com.cynetor.migenteandroid.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.cynetor.migenteandroid.databinding.FragmentTutorialNewBinding;
import com.cynetor.migenteandroid.databinding.Tutorialactivity2Binding;
import com.cynetor.migenteandroid.fragment.pagerfragment.FirstTutorialFragment;
import com.cynetor.migenteandroid.fragment.pagerfragment.FiveTutorialFragment;
import com.cynetor.migenteandroid.fragment.pagerfragment.FourthTutorialFragment;
import com.cynetor.migenteandroid.fragment.pagerfragment.SecondTutorialFragment;
import com.cynetor.migenteandroid.fragment.pagerfragment.SixTutorialFragmentr;
import com.cynetor.migenteandroid.fragment.pagerfragment.ThirdTutorialFragment;

/**
 * The paged tutorial: six pages, the continue button turns to the next one. The last page has
 * its own buttons (go to the main screen or start over), so the continue button is hidden there.
 */
public class TutorialActivity extends BaseActivity {

    /**
     * Used as the adapter's page count and as the last index plus one; adding a page needs a new
     * case in getItem as well, or the default case would return the sixth fragment again.
     */
    private static final int PAGES = 6;

    private Tutorialactivity2Binding binding;
    private FragmentTutorialNewBinding tutorial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = Tutorialactivity2Binding.inflate(getLayoutInflater());
        // The root is passed only to get matching layout params; attachToRoot is false because the
        // next line inserts the view itself at a chosen index.
        tutorial = FragmentTutorialNewBinding.inflate(getLayoutInflater(), binding.getRoot(), false);
        // The pager goes under the continue button.
        binding.getRoot().addView(tutorial.getRoot(), 0);
        setContentView(binding.getRoot());

        tutorial.viewpagerTotorial.setAdapter(new TutorialPagerAdapter(getSupportFragmentManager()));
        tutorial.viewpagerTotorial.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // With six pages the last position is 5, so only page 5 hides the button; moving
                // back to any earlier page shows it again.
                binding.btnContinue.setVisibility(position == PAGES - 1 ? View.GONE : View.VISIBLE);
            }
        });
        // The button is gone on the last page, and ViewPager clamps an index past the end to the
        // last page anyway.
        binding.btnContinue.setOnClickListener(v ->
                tutorial.viewpagerTotorial.setCurrentItem(tutorial.viewpagerTotorial.getCurrentItem() + 1));
    }

    /**
     * Static, so it keeps no reference to the activity; FragmentPagerAdapter calls getItem only
     * for a position whose fragment the fragment manager does not already hold.
     */
    private static class TutorialPagerAdapter extends FragmentPagerAdapter {

        TutorialPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return FirstTutorialFragment.newInstance("");
                case 1:
                    return SecondTutorialFragment.newInstance("");
                case 2:
                    return ThirdTutorialFragment.newInstance("");
                case 3:
                    return FourthTutorialFragment.newInstance("");
                case 4:
                    return FiveTutorialFragment.newInstance("");
                // Covers position 5, the sixth and last page.
                default:
                    return SixTutorialFragmentr.newInstance("");
            }
        }

        @Override
        public int getCount() {
            return PAGES;
        }
    }
}
