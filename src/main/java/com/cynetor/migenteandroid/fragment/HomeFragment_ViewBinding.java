/*
 * Connects a fragment's fields to the views inside its inflated layout, and later cuts those links
 * again. The constructor searches the given root view for each layout id, checks that the view
 * exists and has the expected class, and writes it into the matching field of the fragment. The
 * unbind method sets each of those fields back to null and drops the fragment reference. The
 * fragment can then no longer reach views from a layout it has released. Calls must run in order:
 * construct once, then unbind at most once, because a second unbind throws.
 */
package com.cynetor.migenteandroid.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.github.mmin18.widget.RealtimeBlurView;
import com.google.android.material.chip.ChipGroup;
import com.cynetor.migenteandroid.R;
import com.cynetor.migenteandroid.custom.RoundedImageView;
import com.cynetor.migenteandroid.view.IndicatorLineView;

/**
 * Implements the ButterKnife Unbinder contract, so the owner can keep this object and call unbind
 * when its view goes away.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment whose fields are filled; null after unbind, and that null is how a repeated
   * unbind is detected.
   */
  private HomeFragment target;

  /**
   * The source view must already hold the whole layout, because every lookup below is required.
   * The target is stored before any lookup. If a lookup throws partway through, the fields
   * assigned before it keep their views and the later ones stay unassigned.
   */
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType looks the id up under source and casts the result to the given class.
    // If the view is absent or of another type, it throws IllegalStateException, and the quoted
    // field text appears in that message to show which binding failed.
    target.img_back = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'img_back'", ImageView.class);
    target.dislikeIcon = Utils.findRequiredViewAsType(source, R.id.dislike_icon, "field 'dislikeIcon'", ImageView.class);
    target.txtnotification = Utils.findRequiredViewAsType(source, R.id.txtnotification, "field 'txtnotification'", TextView.class);
    // The resource id and the field name differ here (linear_inactive_screen goes into inactive),
    // so renaming one does not rename the other; the quoted text follows the field.
    target.inactive = Utils.findRequiredViewAsType(source, R.id.linear_inactive_screen, "field 'inactive'", LinearLayout.class);
    target.noUsers = Utils.findRequiredViewAsType(source, R.id.no_users, "field 'noUsers'", LinearLayout.class);
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
    target.btnReviewAgain = Utils.findRequiredViewAsType(source, R.id.btnReviewAgain, "field 'btnReviewAgain'", TextView.class);
    target.btnWidenPrefcence = Utils.findRequiredViewAsType(source, R.id.btnWidenPrefcence, "field 'btnWidenPrefcence'", TextView.class);
    // The view with id image_place_holder is bound to the field imageView; the quoted text names
    // the field, not the id.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_place_holder, "field 'imageView'", ImageView.class);
    // The layout element for this id must be a RoundedImageView or a subclass of it, or the cast
    // check fails at bind time.
    target.imgAnthemCover = Utils.findRequiredViewAsType(source, R.id.imgAnthemCover, "field 'imgAnthemCover'", RoundedImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txt_anthem_artist = Utils.findRequiredViewAsType(source, R.id.txt_anthem_artist, "field 'txt_anthem_artist'", TextView.class);
    target.txtAnthem_song = Utils.findRequiredViewAsType(source, R.id.txtAnthem_song, "field 'txtAnthem_song'", TextView.class);
    target.txtAge = Utils.findRequiredViewAsType(source, R.id.txtAge, "field 'txtAge'", TextView.class);
    target.mainRootView = Utils.findRequiredViewAsType(source, R.id.mainRootView, "field 'mainRootView'", RelativeLayout.class);
    target.layoutDislike = Utils.findRequiredViewAsType(source, R.id.layoutDislike, "field 'layoutDislike'", LinearLayout.class);
    target.layoutLike = Utils.findRequiredViewAsType(source, R.id.layoutLike, "field 'layoutLike'", LinearLayout.class);
    // Lottie animation views are bound by type, so the layout must declare this id with
    // LottieAnimationView rather than a plain ImageView.
    target.animation_view = Utils.findRequiredViewAsType(source, R.id.animation_view, "field 'animation_view'", LottieAnimationView.class);
    // This uses findRequiredView with no class, so any View type satisfies it; only a missing id
    // makes it throw.
    target.whiteView = Utils.findRequiredView(source, R.id.WhiteView, "field 'whiteView'");
    target.lnrAnthem = Utils.findRequiredViewAsType(source, R.id.lnrAnthem, "field 'lnrAnthem'", LinearLayout.class);
    // Binds the custom IndicatorLineView from the app's own view package; swapping the layout
    // element for another class would break this cast.
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", IndicatorLineView.class);
    target.aboutLayout = Utils.findRequiredViewAsType(source, R.id.layout_about, "field 'aboutLayout'", RelativeLayout.class);
    target.mainView = Utils.findRequiredViewAsType(source, R.id.mainView, "field 'mainView'", RelativeLayout.class);
    target.nameAbout = Utils.findRequiredViewAsType(source, R.id.name_about, "field 'nameAbout'", TextView.class);
    target.ageAbout = Utils.findRequiredViewAsType(source, R.id.age_about, "field 'ageAbout'", TextView.class);
    target.txtabout2 = Utils.findRequiredViewAsType(source, R.id.txtabout2, "field 'txtabout2'", TextView.class);
    // Binds a Material ChipGroup; the layout must use that class or a subclass for the type check
    // to pass.
    target.aboutFieldsChipGroup = Utils.findRequiredViewAsType(source, R.id.aboutFieldsChipGroup, "field 'aboutFieldsChipGroup'", ChipGroup.class);
    target.btnReport = Utils.findRequiredViewAsType(source, R.id.btnReport, "field 'btnReport'", ImageView.class);
    target.fieldsLayout = Utils.findRequiredViewAsType(source, R.id.fields_layout, "field 'fieldsLayout'", LinearLayout.class);
    target.img_header_name = Utils.findRequiredViewAsType(source, R.id.img_header_name, "field 'img_header_name'", ImageView.class);
    target.img_app_icon = Utils.findRequiredViewAsType(source, R.id.img_app_icon, "field 'img_app_icon'", ImageView.class);
    // The blur container must be a RealtimeBlurView from the mmin18 widget library, as the class
    // argument requires.
    target.imageBlurContainer = Utils.findRequiredViewAsType(source, R.id.image_blur_container, "field 'imageBlurContainer'", RealtimeBlurView.class);
    target.btnSettings = Utils.findRequiredViewAsType(source, R.id.btnSettings, "field 'btnSettings'", TextView.class);
    target.nameAboutLayout = Utils.findRequiredViewAsType(source, R.id.name_about_layout, "field 'nameAboutLayout'", LinearLayout.class);
    target.btnUserInfo = Utils.findRequiredViewAsType(source, R.id.btnUserInfo, "field 'btnUserInfo'", ImageView.class);
    target.btnLikeUSer = Utils.findRequiredViewAsType(source, R.id.btnLikeUSer, "field 'btnLikeUSer'", ImageView.class);
    target.notificationLayout = Utils.findRequiredViewAsType(source, R.id.notificationLayout, "field 'notificationLayout'", LinearLayout.class);
    target.btnInstaGram = Utils.findRequiredViewAsType(source, R.id.btnInstaGram, "field 'btnInstaGram'", ImageView.class);
    target.btnTiktok = Utils.findRequiredViewAsType(source, R.id.btnTiktok, "field 'btnTiktok'", ImageView.class);
    target.btnSnapchat = Utils.findRequiredViewAsType(source, R.id.btnSnapchat, "field 'btnSnapchat'", ImageView.class);
    // Tutorial views come in pairs: a TextView button and the FrameLayout that holds it, for the
    // profile-info, like, dislike and your-like steps. Each pair is bound separately, so both ids
    // must be present in the layout.
    target.btnTutorialOkProfileInfo = Utils.findRequiredViewAsType(source, R.id.btnTutorialOkProfileInfo, "field 'btnTutorialOkProfileInfo'", TextView.class);
    target.layoutTutorialProfileIfo = Utils.findRequiredViewAsType(source, R.id.layoutTutorialProfileIfo, "field 'layoutTutorialProfileIfo'", FrameLayout.class);
    target.btnTutorialOkLike = Utils.findRequiredViewAsType(source, R.id.btnTutorialOkLike, "field 'btnTutorialOkLike'", TextView.class);
    target.layoutTutorialLike = Utils.findRequiredViewAsType(source, R.id.layoutTutorialLike, "field 'layoutTutorialLike'", FrameLayout.class);
    target.btnTutorialOkDisLike = Utils.findRequiredViewAsType(source, R.id.btnTutorialOkDisLike, "field 'btnTutorialOkDisLike'", TextView.class);
    target.layoutTutorialDisLike = Utils.findRequiredViewAsType(source, R.id.layoutTutorialDisLike, "field 'layoutTutorialDisLike'", FrameLayout.class);
    target.btnTutorialOkYourLike = Utils.findRequiredViewAsType(source, R.id.btnTutorialOkYourLike, "field 'btnTutorialOkYourLike'", TextView.class);
    target.layoutTutorialYourLike = Utils.findRequiredViewAsType(source, R.id.layoutTutorialYourLike, "field 'layoutTutorialYourLike'", FrameLayout.class);
    // The container for the tutorial layers is a RelativeLayout, unlike the FrameLayout type used
    // for each step.
    target.layoutTutorialMain = Utils.findRequiredViewAsType(source, R.id.layoutTutorialMain, "field 'layoutTutorialMain'", RelativeLayout.class);
    target.txtQuestion = Utils.findRequiredViewAsType(source, R.id.txtQuestion, "field 'txtQuestion'", TextView.class);
    target.txtComment = Utils.findRequiredViewAsType(source, R.id.txtComment, "field 'txtComment'", TextView.class);
    target.layoutCommentView = Utils.findRequiredViewAsType(source, R.id.layoutCommentView, "field 'layoutCommentView'", RelativeLayout.class);
    target.likeDislikeInfoView = Utils.findRequiredViewAsType(source, R.id.likeDislikeInfoView, "field 'likeDislikeInfoView'", LinearLayout.class);
    // The two background images and the layout that holds them are separate required ids. Removing
    // either image from the layout makes binding fail, even if the container remains.
    target.imgMyBackground1 = Utils.findRequiredViewAsType(source, R.id.imgMyBackground1, "field 'imgMyBackground1'", ImageView.class);
    target.imgMyBackground2 = Utils.findRequiredViewAsType(source, R.id.imgMyBackground2, "field 'imgMyBackground2'", ImageView.class);
    target.mybackgroundLayout = Utils.findRequiredViewAsType(source, R.id.mybackground_layout, "field 'mybackgroundLayout'", LinearLayout.class);
    target.pulseView = Utils.findRequiredViewAsType(source, R.id.pulseView, "field 'pulseView'", LinearLayout.class);
    target.ic_gift = Utils.findRequiredViewAsType(source, R.id.ic_gift, "field 'ic_gift'", ImageView.class);
    // A second Lottie view with its own id. Binding it does not depend on the animation_view
    // binding above.
    target.baklavaAnimationView = Utils.findRequiredViewAsType(source, R.id.baklava_animation_view, "field 'baklavaAnimationView'", LottieAnimationView.class);
    target.ReloadUserView = Utils.findRequiredViewAsType(source, R.id.ReloadUserView, "field 'ReloadUserView'", LinearLayout.class);
    target.noTouchViewHomeFragment = Utils.findRequiredViewAsType(source, R.id.noTouchViewHomeFragment, "field 'noTouchViewHomeFragment'", RelativeLayout.class);
    target.btnGoToBaklava = Utils.findRequiredViewAsType(source, R.id.btnGoToBaklava, "field 'btnGoToBaklava'", ImageView.class);
    target.btnTurnOnReleshnship = Utils.findRequiredViewAsType(source, R.id.btnTurnOnReleshnship, "field 'btnTurnOnReleshnship'", ImageView.class);
    target.img_flag = Utils.findRequiredViewAsType(source, R.id.img_flag, "field 'img_flag'", ImageView.class);
    target.img_migente_bff = Utils.findRequiredViewAsType(source, R.id.img_migente_bff, "field 'img_migente_bff'", ImageView.class);
    target.img_widen_migente_bff = Utils.findRequiredViewAsType(source, R.id.img_widen_migente_bff, "field 'img_widen_migente_bff'", ImageView.class);
    // These four bindings repeat the anthem views bound earlier (lnrAnthem, imgAnthemCover,
    // txtAnthem_song, txt_anthem_artist) with About ids. They use the same types, so each of the
    // two sets must exist in the layout.
    target.lnrAnthemAbout = Utils.findRequiredViewAsType(source, R.id.lnrAnthemAbout, "field 'lnrAnthemAbout'", LinearLayout.class);
    target.imgAnthemCoverAbout = Utils.findRequiredViewAsType(source, R.id.imgAnthemCoverAbout, "field 'imgAnthemCoverAbout'", RoundedImageView.class);
    target.txtAnthem_songAbout = Utils.findRequiredViewAsType(source, R.id.txtAnthem_songAbout, "field 'txtAnthem_songAbout'", TextView.class);
    target.txt_anthem_artistAbout = Utils.findRequiredViewAsType(source, R.id.txt_anthem_artistAbout, "field 'txt_anthem_artistAbout'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies the target into a local variable so the instance field can be cleared first while the
    // fields below are still reached through the copy.
    HomeFragment target = this.target;
    // A second call finds the field already null and throws, so callers must unbind exactly once
    // for each binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this before the field resets means a repeated call is rejected even if a reset
    // below were to throw.
    this.target = null;

    // Each field assigned in the constructor is set to null here, in the same order. A field added
    // to the constructor needs a matching line here, or the fragment keeps that view after unbind.
    target.img_back = null;
    target.dislikeIcon = null;
    target.txtnotification = null;
    target.inactive = null;
    target.noUsers = null;
    target.fragmentContainer = null;
    target.btnReviewAgain = null;
    target.btnWidenPrefcence = null;
    target.imageView = null;
    target.imgAnthemCover = null;
    target.txtName = null;
    target.txt_anthem_artist = null;
    target.txtAnthem_song = null;
    target.txtAge = null;
    target.mainRootView = null;
    target.layoutDislike = null;
    target.layoutLike = null;
    target.animation_view = null;
    // whiteView is cleared like the typed fields; unbinding does not depend on how the view was
    // looked up.
    target.whiteView = null;
    target.lnrAnthem = null;
    target.indicator = null;
    target.aboutLayout = null;
    target.mainView = null;
    target.nameAbout = null;
    target.ageAbout = null;
    target.txtabout2 = null;
    target.aboutFieldsChipGroup = null;
    target.btnReport = null;
    target.fieldsLayout = null;
    target.img_header_name = null;
    target.img_app_icon = null;
    target.imageBlurContainer = null;
    target.btnSettings = null;
    target.nameAboutLayout = null;
    target.btnUserInfo = null;
    target.btnLikeUSer = null;
    target.notificationLayout = null;
    target.btnInstaGram = null;
    target.btnTiktok = null;
    target.btnSnapchat = null;
    target.btnTutorialOkProfileInfo = null;
    target.layoutTutorialProfileIfo = null;
    target.btnTutorialOkLike = null;
    target.layoutTutorialLike = null;
    target.btnTutorialOkDisLike = null;
    target.layoutTutorialDisLike = null;
    target.btnTutorialOkYourLike = null;
    target.layoutTutorialYourLike = null;
    target.layoutTutorialMain = null;
    target.txtQuestion = null;
    target.txtComment = null;
    target.layoutCommentView = null;
    target.likeDislikeInfoView = null;
    target.imgMyBackground1 = null;
    target.imgMyBackground2 = null;
    target.mybackgroundLayout = null;
    target.pulseView = null;
    target.ic_gift = null;
    target.baklavaAnimationView = null;
    target.ReloadUserView = null;
    target.noTouchViewHomeFragment = null;
    target.btnGoToBaklava = null;
    target.btnTurnOnReleshnship = null;
    target.img_flag = null;
    target.img_migente_bff = null;
    target.img_widen_migente_bff = null;
    target.lnrAnthemAbout = null;
    target.imgAnthemCoverAbout = null;
    target.txtAnthem_songAbout = null;
    // After this last reset, the fragment holds no view from this layout, and this object keeps no
    // fragment reference.
    target.txt_anthem_artistAbout = null;
  }
}
