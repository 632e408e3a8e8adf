/*
 * Builds one card of a swipeable list of people who liked the user, from a WhoLikeMe model. A
 * static factory stores the model and position in fields and, as JSON, in the arguments. onCreate
 * restores them from the arguments when the fields are empty. onCreateView then picks one of three
 * layouts: a liked or commented photo, a liked or commented prompt answer, or a liked profile. It
 * also covers the card with a blur layer depending on the subscription tier and stored gender, and
 * wires a tap to report model and position to a callback; slideUp animates the card off screen.
 */
package com.cynetor.migenteandroid.likeyouslider;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.github.mmin18.widget.RealtimeBlurView;
import com.google.gson.Gson;
import com.cynetor.migenteandroid.MyApp;
import com.cynetor.migenteandroid.R;
import com.cynetor.migenteandroid.billing.SubscriptionTier;
import com.cynetor.migenteandroid.listener.OnClickCallback;
import com.cynetor.migenteandroid.model.WhoLikeMe;
import com.cynetor.migenteandroid.preference.PreferenceConnector;
import com.cynetor.migenteandroid.utils.Constant;

/*Like you slider fragment*/

public final class SliderFragment extends Fragment {

    /**
     * Set through setItemClickCallback; the adapter sets it in getItem, before the fragment is
     * added. A fragment that the framework re-created has none, and its click goes to the
     * adapter's callback.
     */
    private OnClickCallback<WhoLikeMe, Integer, View, String> mSingleCallback;

    /**
     * Read in onCreateView and passed to the click callback; it is null only until onCreate
     * restores it from the arguments.
     */
    private WhoLikeMe userModel;
    private int pos;

    private static final String TAG = "SliderFragment";

    /**
     * Model and position are kept in plain fields, and in the arguments bundle for a fragment that
     * the framework re-creates after the process was ended.
     */
    public static SliderFragment newInstance(WhoLikeMe userModel, int position) {
        SliderFragment sliderFragment = new SliderFragment();
        sliderFragment.userModel = userModel;
        sliderFragment.pos = position;
        Bundle args = new Bundle();
        // The model is serialised to a JSON string so the bundle holds only a String; onCreate
        // parses it back under the same key, so the two key names must stay in step.
        args.putString("userModel", new Gson().toJson(userModel));
        args.putInt("pos", position);
        sliderFragment.setArguments(args);
        return sliderFragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps the plain fields across configuration changes, so the JSON
        // in the arguments is parsed only when a fresh instance is built, such as after the
        // process was ended.
        setRetainInstance(true);
        // Fields are null only in a fragment the framework built with its no-argument constructor;
        // requireArguments throws if no arguments were set.
        if (userModel == null) {
            userModel = new Gson().fromJson(requireArguments().getString("userModel"), WhoLikeMe.class);
            pos = requireArguments().getInt("pos");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.thinkyou_slider_item, container, false);

        RelativeLayout mainView = rootView.findViewById(R.id.mainView);
        ImageView commentThumb = rootView.findViewById(R.id.imgThumbComment);
        ImageView thumb = rootView.findViewById(R.id.imgThumb);
        ImageView otherUserThumb = rootView.findViewById(R.id.otheruserThumb);
        RealtimeBlurView blurContainer = rootView.findViewById(R.id.blur_container);
        TextView hintText = rootView.findViewById(R.id.txtHint);
        TextView titleText = rootView.findViewById(R.id.txtTitle);
        TextView commentText = rootView.findViewById(R.id.txtComment);
        TextView likeCommentPhotoText = rootView.findViewById(R.id.txtLikeCommentPhoto);
        TextView userNameText = rootView.findViewById(R.id.txt_userName);
        TextView userNameCommentText = rootView.findViewById(R.id.txt_userNameComment);
        RelativeLayout promptCommentView = rootView.findViewById(R.id.promptCommentView);

        /*like view*/
        RelativeLayout likeView = rootView.findViewById(R.id.likeView);

        // Exactly one branch runs: a profile image on the model means a like or comment on a
        // photo, otherwise a prompt answer means one on a prompt, otherwise it is a like on the
        // whole profile.
        if (userModel.getProfile_image() != null) {
            likeView.setVisibility(View.VISIBLE);
            promptCommentView.setVisibility(View.GONE);
            // A non-null, non-empty comment switches the wording from "liked" to "commented" and
            // quotes the comment text; an empty string counts as no comment.
            if (userModel.getComment() != null && userModel.getComment().length() > 0) {
                likeCommentPhotoText.setText(userModel.getAuthor().getName() + " commented on your photo “" + userModel.getComment() + "”");
                likeCommentPhotoText.setTextColor(SliderFragment.this.getActivity().getResources().getColor(R.color.white));
            } else {
                likeCommentPhotoText.setText(userModel.getAuthor().getName() + " liked your photo");
                likeCommentPhotoText.setTextColor(SliderFragment.this.getActivity().getResources().getColor(R.color.white));
            }
            // The author's first profile image, if any, fills the small avatar; with a null or
            // empty list the view keeps whatever the layout gives it.
            if (userModel.getAuthor().getProfile_images() != null && userModel.getAuthor().getProfile_images().size() > 0) {
                Glide.with(SliderFragment.this.getActivity()).load(userModel.getAuthor().getProfile_images().get(0).getImage_url()).sizeMultiplier(0.7f)
                        .diskCacheStrategy(DiskCacheStrategy.ALL).into(otherUserThumb);
            }
            thumb.setVisibility(View.VISIBLE);
            // sizeMultiplier(0.7f) has Glide decode at 70% of the target view's size, and
            // DiskCacheStrategy.ALL caches both the source and the resized image on disk.
            Glide.with(SliderFragment.this.getActivity()).load(userModel.getProfile_image().getImage_url()).sizeMultiplier(0.7f)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(thumb);
            commentThumb.setVisibility(View.GONE);
            // The viewer's own name comes from preferences under the key "name".
            userNameText.setText(PreferenceConnector.readString(SliderFragment.this.getActivity(), "name", ""));
            userNameCommentText.setVisibility(View.GONE);
        } else if (userModel.getPrompt_answer() != null) {
            userNameText.setVisibility(View.GONE);
            userNameCommentText.setText(userModel.getAuthor().getName());
            likeView.setVisibility(View.GONE);
            thumb.setVisibility(View.GONE);
            // The prompt card shows the viewer's own image, read from preferences under the key
            // "image", beside the quoted answer.
            Glide.with(SliderFragment.this.getActivity()).load(PreferenceConnector.readString(SliderFragment.this.getActivity(), "image", "")).sizeMultiplier(0.7f)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(commentThumb);
            promptCommentView.setVisibility(View.VISIBLE);
            // The title is the question text that Constant.getPrompQuestion gives for the answer's
            // prompt id.
            titleText.setText(Constant.getPrompQuestion(SliderFragment.this.getActivity(), userModel.getPrompt_answer().getPrompt_id()));
            commentText.setText("“" + userModel.getPrompt_answer().getAnswer() + "”");
            // The thumb, hidden a few lines above, is shown again only when the author has at
            // least one profile image, which is loaded into it.
            if (userModel.getAuthor().getProfile_images() != null && userModel.getAuthor().getProfile_images().size() > 0) {
                Glide.with(SliderFragment.this.getActivity()).load(userModel.getAuthor().getProfile_images().get(0).getImage_url()).sizeMultiplier(0.7f)
                        .diskCacheStrategy(DiskCacheStrategy.ALL).into(thumb);
                thumb.setVisibility(View.VISIBLE);
            }
            if (userModel.getComment() != null && userModel.getComment().length() > 0) {
                hintText.setText(userModel.getAuthor().getName() + " commented on your prompt " + "“" + userModel.getComment() + "”");
            } else {
                hintText.setText(userModel.getAuthor().getName() + " liked your prompt");
            }
        } else {
            if (userModel.getAuthor().getProfile_images() != null && userModel.getAuthor().getProfile_images().size() > 0) {
                Glide.with(SliderFragment.this.getActivity()).load(userModel.getAuthor().getProfile_images().get(0).getImage_url()).sizeMultiplier(0.7f)
                        .diskCacheStrategy(DiskCacheStrategy.ALL).into(otherUserThumb);
            }
            Glide.with(SliderFragment.this.getActivity()).load(PreferenceConnector.readString(SliderFragment.this.getActivity(), "image", "")).sizeMultiplier(0.7f)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(thumb);
            thumb.setVisibility(View.GONE);
            userNameText.setText(PreferenceConnector.readString(SliderFragment.this.getActivity(), "name", ""));
            // A like with neither a photo nor a prompt answer attached reads as a like on the
            // profile.
            likeCommentPhotoText.setText(userModel.getAuthor().getName() + " liked your profile");
            likeCommentPhotoText.setTextColor(SliderFragment.this.getActivity().getResources().getColor(R.color.white));
        }

        // blur the card for male users on the basic tier
        if (((MyApp) this.getActivity().getApplication()).getSubscriptionTier().value == SubscriptionTier.Basic.value &&
                PreferenceConnector.readString(this.getActivity(), "gender", "male").equals("male")) {
            // Tiers are compared by their value field; an unset gender preference defaults to
            // "male", so such a user on the Basic tier also gets the blur.
            blurContainer.setVisibility(View.VISIBLE);
        } else {
            blurContainer.setVisibility(View.GONE);
        }

        // The fragment's own callback wins; either callback receives the model, the position and
        // an empty flag string.
        mainView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                (mSingleCallback != null ? mSingleCallback : SliderViewPagerAdapter.mSingleCallback).onClickCallBack(userModel, pos, v, "");
            }
        });

        return rootView;
    }

    /**
     * The parameter is a raw type, so any OnClickCallback is accepted and stored unchecked into
     * the typed field.
     */
    public void setItemClickCallback(OnClickCallback mSingleCallback) {
        this.mSingleCallback = mSingleCallback;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void slideUp() {
        try {
            // slide the view upwards out of sight
            TranslateAnimation animate = new TranslateAnimation(
                    0,                 // fromXDelta
                    0,                 // toXDelta
                    0,  // fromYDelta
                    -2000);                // toYDelta
            // The view moves 2000 pixels up over 400 ms; setFillAfter keeps it at the end position
            // instead of snapping back.
            animate.setDuration(400);
            animate.setFillAfter(true);

            // getView is null before onCreateView or after the view is destroyed; the resulting
            // exception is caught below and only printed, so no animation runs.
            View view = this.getView();
            view.startAnimation(animate);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
