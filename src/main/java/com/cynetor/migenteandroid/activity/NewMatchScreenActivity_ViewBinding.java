/*
 * Connects NewMatchScreenActivity to its layout. The constructor looks up each view by id, stores
 * it in the activity's field and attaches click listeners that call the activity's two click
 * handlers. unbind undoes all of this once, clearing the fields and removing the listeners.
 * ButterKnife.bind(this) in the activity's onCreate creates an instance of this class.
 */
package com.cynetor.migenteandroid.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cynetor.migenteandroid.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class NewMatchScreenActivity_ViewBinding implements Unbinder {
    private NewMatchScreenActivity target;

    private View tvMessageView;
    private View tvContinueView;

    /**
     * With no root view given, the activity window's decor view serves as the root for every
     * lookup.
     */
    public NewMatchScreenActivity_ViewBinding(NewMatchScreenActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public NewMatchScreenActivity_ViewBinding(final NewMatchScreenActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout, and its message names both
        // the field and the click method that need it.
        view = Utils.findRequiredView(source, R.id.tv_message, "field 'tvMessage' and method 'onMessageClicked'");
        target.tvMessage = Utils.castView(view, R.id.tv_message, "field 'tvMessage'", TextView.class);
        // The view is kept so that unbind can remove its listener after the field on the target is
        // cleared.
        tvMessageView = view;
        // DebouncingOnClickListener filters rapid repeat taps, so one burst of taps starts
        // ChatActivity only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onMessageClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_continue, "field 'tvContinue' and method 'onViewClicked'");
        target.tvContinue = Utils.castView(view, R.id.tv_continue, "field 'tvContinue'", TextView.class);
        tvContinueView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
        // These two views get no click handling, so a typed lookup is enough and no reference to
        // them is kept.
        target.imageProfile = Utils.findRequiredViewAsType(source, R.id.imageProfile, "field 'imageProfile'", CircleImageView.class);
        target.txtUserName = Utils.findRequiredViewAsType(source, R.id.txtUserName, "field 'txtUserName'", TextView.class);
    }

    @Override
    public void unbind() {
        NewMatchScreenActivity target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMessage = null;
        target.tvContinue = null;
        target.imageProfile = null;
        target.txtUserName = null;

        // Removing the listeners drops the anonymous classes that hold the activity, so the views
        // no longer keep it reachable.
        tvMessageView.setOnClickListener(null);
        tvMessageView = null;
        tvContinueView.setOnClickListener(null);
        tvContinueView = null;
    }
}
