/*
 * Binds the views of the ViewUserActivity layout to the activity's fields and later releases them.
 * One constructor takes the activity's window decor view and passes it to the other. That
 * constructor looks up each view id under that root, checks the view's type and stores it in the
 * matching field of the target. The binding keeps the target until unbind is called, which sets
 * each of those fields back to null and refuses a second call. Construction must come after the
 * activity's content view is set, since every lookup is required.
 */
package com.cynetor.migenteandroid.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.github.mmin18.widget.RealtimeBlurView;
import com.google.android.material.chip.ChipGroup;
import com.cynetor.migenteandroid.R;
import com.cynetor.migenteandroid.custom.RoundedImageView;

/**
 * Implements ButterKnife's Unbinder, so the activity can keep this object and call unbind once it
 * no longer needs its views.
 */
public class ViewUserActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; a null value is what marks the bindings as already
     * cleared.
     */
    private ViewUserActivity target;

    public ViewUserActivity_ViewBinding(ViewUserActivity activity) {
        // The decor view is the window's root, so a search from it reaches whatever layout the
        // activity has set as its content. If that layout is not yet in place, the first required
        // lookup fails.
        this(activity, activity.getWindow().getDecorView());
    }

    /**
     * Looks everything up under source rather than under the activity itself, so any view tree
     * that contains these ids can serve as the root.
     */
    public ViewUserActivity_ViewBinding(ViewUserActivity target, View source) {
        this.target = target;

        // Each findRequiredViewAsType call finds the view by id under source and casts it to the
        // given class. A missing id, or a view of another class, ends in an exception that quotes
        // the description string, so the whole binding fails rather than leaving a field null.
        target.imgUserThumb = Utils.findRequiredViewAsType(source, R.id.imgUserThumb, "field 'imgUserThumb'", ImageView.class);
        target.animationView = Utils.findRequiredViewAsType(source, R.id.animationView, "field 'animationView'", LottieAnimationView.class);
        target.image_blur_container = Utils.findRequiredViewAsType(source, R.id.image_blur_container, "field 'image_blur_container'", ImageView.class);
        target.btnDislike = Utils.findRequiredViewAsType(source, R.id.btnDislike, "field 'btnDislike'", ImageView.class);
        target.btnLike = Utils.findRequiredViewAsType(source, R.id.btnLike, "field 'btnLike'", ImageView.class);
        target.likeDislikeLayout = Utils.findRequiredViewAsType(source, R.id.likeDislikeLayout, "field 'likeDislikeLayout'", RelativeLayout.class);
        target.txtAbout = Utils.findRequiredViewAsType(source, R.id.txtAbout, "field 'txtAbout'", TextView.class);
        // Layout ids and field names need not match. Here the id profile_about_avatar fills
        // profileAboutAvatar, and the description names the field, so an error points at the Java
        // side.
        target.profileAboutAvatar = Utils.findRequiredViewAsType(source, R.id.profile_about_avatar, "field 'profileAboutAvatar'", ImageView.class);
        target.cardview = Utils.findRequiredViewAsType(source, R.id.cardview, "field 'cardview'", CardView.class);
        target.aboutFieldsChipGroup = Utils.findRequiredViewAsType(source, R.id.aboutFieldsChipGroup, "field 'aboutFieldsChipGroup'", ChipGroup.class);
        target.fieldsLayout = Utils.findRequiredViewAsType(source, R.id.fields_layout, "field 'fieldsLayout'", LinearLayout.class);
        target.aboutView = Utils.findRequiredViewAsType(source, R.id.aboutView, "field 'aboutView'", RelativeLayout.class);
        target.lnrAnthemAbout = Utils.findRequiredViewAsType(source, R.id.lnrAnthemAbout, "field 'lnrAnthemAbout'", LinearLayout.class);
        // The requested class must be the layout's own view class or a supertype of it. Asking for
        // RoundedImageView means the layout has to declare that custom view at this id.
        target.imgAnthemCoverAbout = Utils.findRequiredViewAsType(source, R.id.imgAnthemCoverAbout, "field 'imgAnthemCoverAbout'", RoundedImageView.class);
        target.txtAnthem_songAbout = Utils.findRequiredViewAsType(source, R.id.txtAnthem_songAbout, "field 'txtAnthem_songAbout'", TextView.class);
        target.txt_anthem_artistAbout = Utils.findRequiredViewAsType(source, R.id.txt_anthem_artistAbout, "field 'txt_anthem_artistAbout'", TextView.class);
        target.txtUserName = Utils.findRequiredViewAsType(source, R.id.txtUserName, "field 'txtUserName'", TextView.class);
        target.txtAge = Utils.findRequiredViewAsType(source, R.id.txtAge, "field 'txtAge'", TextView.class);
        target.textLayout = Utils.findRequiredViewAsType(source, R.id.textLayout, "field 'textLayout'", LinearLayout.class);
        target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btnCancel, "field 'btnCancel'", ImageView.class);
        target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
        target.btnUserInfo = Utils.findRequiredViewAsType(source, R.id.btnUserInfo, "field 'btnUserInfo'", ImageView.class);
        target.nameLayout = Utils.findRequiredViewAsType(source, R.id.nameLayout, "field 'nameLayout'", LinearLayout.class);
        target.txtUserNameAbout = Utils.findRequiredViewAsType(source, R.id.txtUserNameAbout, "field 'txtUserNameAbout'", TextView.class);
        target.txtAgeAbout = Utils.findRequiredViewAsType(source, R.id.txtAgeAbout, "field 'txtAgeAbout'", TextView.class);
        target.userinfo = Utils.findRequiredViewAsType(source, R.id.userinfo, "field 'userinfo'", LinearLayout.class);
        target.txtQuestion = Utils.findRequiredViewAsType(source, R.id.txtQuestion, "field 'txtQuestion'", TextView.class);
        target.txtComment = Utils.findRequiredViewAsType(source, R.id.txtComment, "field 'txtComment'", TextView.class);
        target.layoutCommentView = Utils.findRequiredViewAsType(source, R.id.layoutCommentView, "field 'layoutCommentView'", RelativeLayout.class);
        target.toolbarText = Utils.findRequiredViewAsType(source, R.id.toolbar_text, "field 'toolbarText'", RelativeLayout.class);
        target.btnInstaGram = Utils.findRequiredViewAsType(source, R.id.btnInstaGram, "field 'btnInstaGram'", ImageView.class);
        target.btnTiktok = Utils.findRequiredViewAsType(source, R.id.btnTiktok, "field 'btnTiktok'", ImageView.class);
        target.btnSnapchat = Utils.findRequiredViewAsType(source, R.id.btnSnapchat, "field 'btnSnapchat'", ImageView.class);
        target.btnReport = Utils.findRequiredViewAsType(source, R.id.btnReport, "field 'btnReport'", ImageView.class);
        target.imgMyBackground1 = Utils.findRequiredViewAsType(source, R.id.imgMyBackground1, "field 'imgMyBackground1'", ImageView.class);
        target.imgMyBackground2 = Utils.findRequiredViewAsType(source, R.id.imgMyBackground2, "field 'imgMyBackground2'", ImageView.class);
        target.mybackgroundLayout = Utils.findRequiredViewAsType(source, R.id.mybackground_layout, "field 'mybackgroundLayout'", LinearLayout.class);
        target.userLayout = Utils.findRequiredViewAsType(source, R.id.userLayout, "field 'userLayout'", LinearLayout.class);
        // Library view types such as RealtimeBlurView and LottieAnimationView are bound the same
        // way, with their own class as the cast target.
        target.imageblurView = Utils.findRequiredViewAsType(source, R.id.imageblurView, "field 'imageblurView'", RealtimeBlurView.class);
        target.baklavaAnimationView = Utils.findRequiredViewAsType(source, R.id.baklava_animation_view, "field 'baklavaAnimationView'", LottieAnimationView.class);
        target.bestieSendView = Utils.findRequiredViewAsType(source, R.id.bestieSendView, "field 'bestieSendView'", LinearLayout.class);
        target.btnSendBestie = Utils.findRequiredViewAsType(source, R.id.btnSendBestie, "field 'btnSendBestie'", ImageView.class);
        target.lnrAnthem = Utils.findRequiredViewAsType(source, R.id.lnrAnthem, "field 'lnrAnthem'", LinearLayout.class);
        target.imgAnthemCover = Utils.findRequiredViewAsType(source, R.id.imgAnthemCover, "field 'imgAnthemCover'", RoundedImageView.class);
        target.txt_anthem_artist = Utils.findRequiredViewAsType(source, R.id.txt_anthem_artist, "field 'txt_anthem_artist'", TextView.class);
        target.txtAnthem_song = Utils.findRequiredViewAsType(source, R.id.txtAnthem_song, "field 'txtAnthem_song'", TextView.class);
        target.imgPlayAnthem = Utils.findRequiredViewAsType(source, R.id.imgPlayAnthem, "field 'imgPlayAnthem'", ImageView.class);
        // A field bound here also needs a matching null assignment in unbind, or the activity
        // keeps the reference after unbinding.
        target.imgPauseAnthem = Utils.findRequiredViewAsType(source, R.id.imgPauseAnthem, "field 'imgPauseAnthem'", ImageView.class);
    }

    @Override
    public void unbind() {
        // Reads the target into a local, so the field can be nulled first while the clearing below
        // still has the activity to work on.
        ViewUserActivity target = this.target;
        // A second unbind finds the target already null and throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing each field drops the activity's references to its views. Code in the activity
        // that reads these fields after unbind will see null.
        target.imgUserThumb = null;
        target.animationView = null;
        target.image_blur_container = null;
        target.btnDislike = null;
        target.btnLike = null;
        target.likeDislikeLayout = null;
        target.txtAbout = null;
        target.profileAboutAvatar = null;
        target.cardview = null;
        target.aboutFieldsChipGroup = null;
        target.fieldsLayout = null;
        target.aboutView = null;
        target.lnrAnthemAbout = null;
        target.imgAnthemCoverAbout = null;
        target.txtAnthem_songAbout = null;
        target.txt_anthem_artistAbout = null;
        target.txtUserName = null;
        target.txtAge = null;
        target.textLayout = null;
        target.btnCancel = null;
        target.fragmentContainer = null;
        target.btnUserInfo = null;
        target.nameLayout = null;
        target.txtUserNameAbout = null;
        target.txtAgeAbout = null;
        target.userinfo = null;
        target.txtQuestion = null;
        target.txtComment = null;
        target.layoutCommentView = null;
        target.toolbarText = null;
        target.btnInstaGram = null;
        target.btnTiktok = null;
        target.btnSnapchat = null;
        target.btnReport = null;
        target.imgMyBackground1 = null;
        target.imgMyBackground2 = null;
        target.mybackgroundLayout = null;
        target.userLayout = null;
        target.imageblurView = null;
        target.baklavaAnimationView = null;
        target.bestieSendView = null;
        target.btnSendBestie = null;
        target.lnrAnthem = null;
        target.imgAnthemCover = null;
        target.txt_anthem_artist = null;
        target.txtAnthem_song = null;
        target.imgPlayAnthem = null;
        // Last of the cleared fields; the list mirrors the constructor's assignments one for one
        // and in the same order.
        target.imgPauseAnthem = null;
    }
}
