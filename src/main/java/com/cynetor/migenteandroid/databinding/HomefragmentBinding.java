/*
 * Binds the views of the homefragment layout to typed final fields, so callers can reach each view
 * without calling findViewById themselves. Both inflate overloads build the view tree from
 * R.layout.homefragment and pass its root to bind. bind looks up every required ID in a fixed
 * order and calls the private constructor only if all of them are found. The first missing ID ends
 * the lookups and is reported as a NullPointerException naming that ID, so every instance that
 * exists holds a non-null reference in each field. The instance keeps no other state, and getRoot
 * returns the same view that was given to bind.
 */
package com.cynetor.migenteandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.github.mmin18.widget.RealtimeBlurView;
import com.google.android.material.chip.ChipGroup;
import com.cynetor.migenteandroid.R;
import com.cynetor.migenteandroid.custom.RoundedImageView;
import com.cynetor.migenteandroid.view.IndicatorLineView;

/**
 * Implements ViewBinding so that code written against that interface can call getRoot. The class
 * is final and its constructor is private, which leaves bind as the only way to get an instance.
 */
public final class HomefragmentBinding implements ViewBinding {
  /**
   * Top view of the layout. It is held privately and handed out only through getRoot, and it is
   * never null because bind casts the non-null view it receives.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field name matches the ID ReloadUserView exactly, including the capital first letter,
   * because bind reads it from R.id.ReloadUserView.
   */
  @NonNull
  public final LinearLayout ReloadUserView;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast, and a view
   * of any class with this ID passes the lookup.
   */
  @NonNull
  public final View WhiteView;

  @NonNull
  public final ChipGroup aboutFieldsChipGroup;

  /**
   * Bound from R.id.age_about. Snake_case IDs become camelCase fields, so age_about becomes
   * ageAbout and fields_layout becomes fieldsLayout.
   */
  @NonNull
  public final TextView ageAbout;

  /**
   * animation_view and baklava_animation_view are separate IDs, and each must resolve to a
   * LottieAnimationView somewhere below the root for bind to succeed.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LottieAnimationView baklavaAnimationView;

  /**
   * Despite the btn prefix this is an ImageView, so it offers ImageView methods; the same applies
   * to the other btn fields typed ImageView or TextView.
   */
  @NonNull
  public final ImageView btnGoToBaklava;

  @NonNull
  public final ImageView btnInstaGram;

  @NonNull
  public final ImageView btnLikeUSer;

  @NonNull
  public final ImageView btnReport;

  @NonNull
  public final TextView btnReviewAgain;

  @NonNull
  public final TextView btnSettings;

  @NonNull
  public final ImageView btnSnapchat;

  @NonNull
  public final ImageView btnTiktok;

  @NonNull
  public final ImageView btnTurnOnReleshnship;

  @NonNull
  public final ImageView btnUserInfo;

  @NonNull
  public final TextView btnWidenPrefcence;

  @NonNull
  public final ImageView dislikeIcon;

  @NonNull
  public final LinearLayout fieldsLayout;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Typed with the imported blur widget class, so the view carrying image_blur_container must be
   * that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RealtimeBlurView imageBlurContainer;

  @NonNull
  public final ImageView imagePlaceHolder;

  /**
   * Both anthem covers use RoundedImageView from the app's custom package, and the view in the
   * layout must be that class or a subclass for the lookup in bind to succeed.
   */
  @NonNull
  public final RoundedImageView imgAnthemCover;

  @NonNull
  public final RoundedImageView imgAnthemCoverAbout;

  @NonNull
  public final ImageView imgAppIcon;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgFlag;

  @NonNull
  public final ImageView imgHeaderName;

  @NonNull
  public final ImageView imgMigenteBff;

  @NonNull
  public final ImageView imgMyBackground1;

  @NonNull
  public final ImageView imgMyBackground2;

  @NonNull
  public final ImageView imgPauseAnthem;

  @NonNull
  public final ImageView imgPlayAnthem;

  @NonNull
  public final ImageView imgWidenMigenteBff;

  @NonNull
  public final IndicatorLineView indicator;

  @NonNull
  public final RelativeLayout layoutAbout;

  @NonNull
  public final RelativeLayout layoutCommentView;

  @NonNull
  public final LinearLayout layoutDislike;

  @NonNull
  public final LinearLayout layoutLike;

  @NonNull
  public final RelativeLayout layoutTutorialMain;

  @NonNull
  public final LinearLayout likeDislikeInfoView;

  @NonNull
  public final LinearLayout linearInactiveScreen;

  @NonNull
  public final LinearLayout lnrAnthem;

  @NonNull
  public final LinearLayout lnrAnthemAbout;

  /**
   * Not the same as rootView. This is a RelativeLayout found below the root by R.id.mainRootView,
   * while rootView is the top view passed to bind.
   */
  @NonNull
  public final RelativeLayout mainRootView;

  @NonNull
  public final RelativeLayout mainView;

  @NonNull
  public final LinearLayout mybackgroundLayout;

  @NonNull
  public final TextView nameAbout;

  @NonNull
  public final LinearLayout nameAboutLayout;

  @NonNull
  public final RelativeLayout noTouchViewHomeFragment;

  @NonNull
  public final LinearLayout noUsers;

  @NonNull
  public final LinearLayout notificationLayout;

  @NonNull
  public final TextView txtAge;

  @NonNull
  public final TextView txtAnthemArtist;

  @NonNull
  public final TextView txtAnthemArtistAbout;

  @NonNull
  public final TextView txtAnthemSong;

  @NonNull
  public final TextView txtAnthemSongAbout;

  @NonNull
  public final TextView txtComment;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtQuestion;

  /**
   * Bound from R.id.txtabout2. The ID contains no underscores, so the field name is the ID
   * unchanged, and the same holds for txtnotification.
   */
  @NonNull
  public final TextView txtabout2;

  @NonNull
  public final TextView txtnotification;

  /**
   * Only stores references and runs no checks of its own; it relies on bind having rejected a null
   * for each argument. The parameters follow the field order, so adding a view means changing the
   * fields, this list, the assignments below and the call in bind together.
   */
  private HomefragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout ReloadUserView, @NonNull View WhiteView,
      @NonNull ChipGroup aboutFieldsChipGroup, @NonNull TextView ageAbout,
      @NonNull LottieAnimationView animationView,
      @NonNull LottieAnimationView baklavaAnimationView, @NonNull ImageView btnGoToBaklava,
      @NonNull ImageView btnInstaGram, @NonNull ImageView btnLikeUSer,
      @NonNull ImageView btnReport, @NonNull TextView btnReviewAgain,
      @NonNull TextView btnSettings, @NonNull ImageView btnSnapchat,
      @NonNull ImageView btnTiktok, @NonNull ImageView btnTurnOnReleshnship,
      @NonNull ImageView btnUserInfo, @NonNull TextView btnWidenPrefcence,
      @NonNull ImageView dislikeIcon, @NonNull LinearLayout fieldsLayout,
      @NonNull FrameLayout fragmentContainer, @NonNull RealtimeBlurView imageBlurContainer,
      @NonNull ImageView imagePlaceHolder, @NonNull RoundedImageView imgAnthemCover,
      @NonNull RoundedImageView imgAnthemCoverAbout, @NonNull ImageView imgAppIcon,
      @NonNull ImageView imgBack, @NonNull ImageView imgFlag, @NonNull ImageView imgHeaderName,
      @NonNull ImageView imgMigenteBff, @NonNull ImageView imgMyBackground1,
      @NonNull ImageView imgMyBackground2, @NonNull ImageView imgPauseAnthem,
      @NonNull ImageView imgPlayAnthem, @NonNull ImageView imgWidenMigenteBff,
      @NonNull IndicatorLineView indicator, @NonNull RelativeLayout layoutAbout,
      @NonNull RelativeLayout layoutCommentView, @NonNull LinearLayout layoutDislike,
      @NonNull LinearLayout layoutLike, @NonNull RelativeLayout layoutTutorialMain,
      @NonNull LinearLayout likeDislikeInfoView, @NonNull LinearLayout linearInactiveScreen,
      @NonNull LinearLayout lnrAnthem, @NonNull LinearLayout lnrAnthemAbout,
      @NonNull RelativeLayout mainRootView, @NonNull RelativeLayout mainView,
      @NonNull LinearLayout mybackgroundLayout, @NonNull TextView nameAbout,
      @NonNull LinearLayout nameAboutLayout, @NonNull RelativeLayout noTouchViewHomeFragment,
      @NonNull LinearLayout noUsers, @NonNull LinearLayout notificationLayout,
      @NonNull TextView txtAge, @NonNull TextView txtAnthemArtist,
      @NonNull TextView txtAnthemArtistAbout, @NonNull TextView txtAnthemSong,
      @NonNull TextView txtAnthemSongAbout, @NonNull TextView txtComment,
      @NonNull TextView txtName, @NonNull TextView txtQuestion, @NonNull TextView txtabout2,
      @NonNull TextView txtnotification) {
    // Only the root is kept private; the child views are exposed directly as public final fields.
    this.rootView = rootView;
    this.ReloadUserView = ReloadUserView;
    this.WhiteView = WhiteView;
    this.aboutFieldsChipGroup = aboutFieldsChipGroup;
    this.ageAbout = ageAbout;
    this.animationView = animationView;
    this.baklavaAnimationView = baklavaAnimationView;
    this.btnGoToBaklava = btnGoToBaklava;
    this.btnInstaGram = btnInstaGram;
    this.btnLikeUSer = btnLikeUSer;
    this.btnReport = btnReport;
    this.btnReviewAgain = btnReviewAgain;
    this.btnSettings = btnSettings;
    this.btnSnapchat = btnSnapchat;
    this.btnTiktok = btnTiktok;
    this.btnTurnOnReleshnship = btnTurnOnReleshnship;
    this.btnUserInfo = btnUserInfo;
    this.btnWidenPrefcence = btnWidenPrefcence;
    this.dislikeIcon = dislikeIcon;
    this.fieldsLayout = fieldsLayout;
    this.fragmentContainer = fragmentContainer;
    this.imageBlurContainer = imageBlurContainer;
    this.imagePlaceHolder = imagePlaceHolder;
    this.imgAnthemCover = imgAnthemCover;
    this.imgAnthemCoverAbout = imgAnthemCoverAbout;
    this.imgAppIcon = imgAppIcon;
    this.imgBack = imgBack;
    this.imgFlag = imgFlag;
    this.imgHeaderName = imgHeaderName;
    this.imgMigenteBff = imgMigenteBff;
    this.imgMyBackground1 = imgMyBackground1;
    this.imgMyBackground2 = imgMyBackground2;
    this.imgPauseAnthem = imgPauseAnthem;
    this.imgPlayAnthem = imgPlayAnthem;
    this.imgWidenMigenteBff = imgWidenMigenteBff;
    this.indicator = indicator;
    this.layoutAbout = layoutAbout;
    this.layoutCommentView = layoutCommentView;
    this.layoutDislike = layoutDislike;
    this.layoutLike = layoutLike;
    this.layoutTutorialMain = layoutTutorialMain;
    this.likeDislikeInfoView = likeDislikeInfoView;
    this.linearInactiveScreen = linearInactiveScreen;
    this.lnrAnthem = lnrAnthem;
    this.lnrAnthemAbout = lnrAnthemAbout;
    this.mainRootView = mainRootView;
    this.mainView = mainView;
    this.mybackgroundLayout = mybackgroundLayout;
    this.nameAbout = nameAbout;
    this.nameAboutLayout = nameAboutLayout;
    this.noTouchViewHomeFragment = noTouchViewHomeFragment;
    this.noUsers = noUsers;
    this.notificationLayout = notificationLayout;
    this.txtAge = txtAge;
    this.txtAnthemArtist = txtAnthemArtist;
    this.txtAnthemArtistAbout = txtAnthemArtistAbout;
    this.txtAnthemSong = txtAnthemSong;
    this.txtAnthemSongAbout = txtAnthemSongAbout;
    this.txtComment = txtComment;
    this.txtName = txtName;
    this.txtQuestion = txtQuestion;
    this.txtabout2 = txtabout2;
    this.txtnotification = txtnotification;
  }

  /**
   * Returns the RelativeLayout passed to bind. After inflate(inflater, parent, true) this is the
   * child that was added, not parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Overload for callers with no parent: the tree is inflated detached and is not added to any
   * ViewGroup.
   */
  @NonNull
  public static HomefragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has nothing to build layout params from, so the root's
    // layout_* attributes are not turned into layout params. Adding the root later through
    // addView(View) gives it the new parent's default params instead.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false. With a null parent and true, inflation
   * completes and then parent.addView throws NullPointerException.
   */
  @NonNull
  public static HomefragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller wants the view attached. This makes
    // LayoutInflater return the layout's own root rather than parent, which is the view bind
    // needs, while a non-null parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.homefragment, parent, false);
    if (attachToParent) {
      // Attaching by hand gives the same tree as inflating attached while keeping a reference to
      // root. The root is added as parent's last child.
      parent.addView(root);
    }
    // bind runs after the optional attach, so if a lookup fails the root is already a child of
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Accepts any view that has already been inflated, not only one from inflate, as long as it is a
   * RelativeLayout and the views below it carry every required ID with a matching class.
   */
  @NonNull
  public static HomefragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor call and
    // falling through to the exception code after it. The block is only left normally through the
    // return. The label and the String missingId further down are in separate namespaces, so they
    // do not clash.
    missingId: {
      // Lookups follow the field order, so when several views are missing only the first in this
      // order is reported. For example, if both WhiteView and txtName are absent, the message
      // names WhiteView.
      id = R.id.ReloadUserView;
      // findChildViewById returns null when no view with the ID is found below rootView, and if
      // the ID occurs more than once it returns the first match it finds. The result is cast to
      // the declared type on assignment, so a view of the wrong class throws ClassCastException
      // here rather than taking the missing-ID path.
      LinearLayout ReloadUserView = ViewBindings.findChildViewById(rootView, id);
      if (ReloadUserView == null) {
        break missingId;
      }

      // The local is typed View, so this step only checks that the ID exists and never fails on
      // the view's class.
      id = R.id.WhiteView;
      View WhiteView = ViewBindings.findChildViewById(rootView, id);
      if (WhiteView == null) {
        break missingId;
      }

      id = R.id.aboutFieldsChipGroup;
      ChipGroup aboutFieldsChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (aboutFieldsChipGroup == null) {
        break missingId;
      }

      id = R.id.age_about;
      TextView ageAbout = ViewBindings.findChildViewById(rootView, id);
      if (ageAbout == null) {
        break missingId;
      }

      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.baklava_animation_view;
      LottieAnimationView baklavaAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (baklavaAnimationView == null) {
        break missingId;
      }

      id = R.id.btnGoToBaklava;
      ImageView btnGoToBaklava = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToBaklava == null) {
        break missingId;
      }

      id = R.id.btnInstaGram;
      ImageView btnInstaGram = ViewBindings.findChildViewById(rootView, id);
      if (btnInstaGram == null) {
        break missingId;
      }

      id = R.id.btnLikeUSer;
      ImageView btnLikeUSer = ViewBindings.findChildViewById(rootView, id);
      if (btnLikeUSer == null) {
        break missingId;
      }

      id = R.id.btnReport;
      ImageView btnReport = ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.btnReviewAgain;
      TextView btnReviewAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnReviewAgain == null) {
        break missingId;
      }

      id = R.id.btnSettings;
      TextView btnSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSettings == null) {
        break missingId;
      }

      id = R.id.btnSnapchat;
      ImageView btnSnapchat = ViewBindings.findChildViewById(rootView, id);
      if (btnSnapchat == null) {
        break missingId;
      }

      id = R.id.btnTiktok;
      ImageView btnTiktok = ViewBindings.findChildViewById(rootView, id);
      if (btnTiktok == null) {
        break missingId;
      }

      id = R.id.btnTurnOnReleshnship;
      ImageView btnTurnOnReleshnship = ViewBindings.findChildViewById(rootView, id);
      if (btnTurnOnReleshnship == null) {
        break missingId;
      }

      id = R.id.btnUserInfo;
      ImageView btnUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnUserInfo == null) {
        break missingId;
      }

      id = R.id.btnWidenPrefcence;
      TextView btnWidenPrefcence = ViewBindings.findChildViewById(rootView, id);
      if (btnWidenPrefcence == null) {
        break missingId;
      }

      id = R.id.dislike_icon;
      ImageView dislikeIcon = ViewBindings.findChildViewById(rootView, id);
      if (dislikeIcon == null) {
        break missingId;
      }

      id = R.id.fields_layout;
      LinearLayout fieldsLayout = ViewBindings.findChildViewById(rootView, id);
      if (fieldsLayout == null) {
        break missingId;
      }

      // The assignment also accepts any subclass of FrameLayout, so the layout may use a more
      // specific container under this ID without a change here.
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.image_blur_container;
      RealtimeBlurView imageBlurContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageBlurContainer == null) {
        break missingId;
      }

      id = R.id.image_place_holder;
      ImageView imagePlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (imagePlaceHolder == null) {
        break missingId;
      }

      id = R.id.imgAnthemCover;
      RoundedImageView imgAnthemCover = ViewBindings.findChildViewById(rootView, id);
      if (imgAnthemCover == null) {
        break missingId;
      }

      id = R.id.imgAnthemCoverAbout;
      RoundedImageView imgAnthemCoverAbout = ViewBindings.findChildViewById(rootView, id);
      if (imgAnthemCoverAbout == null) {
        break missingId;
      }

      id = R.id.img_app_icon;
      ImageView imgAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgAppIcon == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_flag;
      ImageView imgFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgFlag == null) {
        break missingId;
      }

      id = R.id.img_header_name;
      ImageView imgHeaderName = ViewBindings.findChildViewById(rootView, id);
      if (imgHeaderName == null) {
        break missingId;
      }

      id = R.id.img_migente_bff;
      ImageView imgMigenteBff = ViewBindings.findChildViewById(rootView, id);
      if (imgMigenteBff == null) {
        break missingId;
      }

      id = R.id.imgMyBackground1;
      ImageView imgMyBackground1 = ViewBindings.findChildViewById(rootView, id);
      if (imgMyBackground1 == null) {
        break missingId;
      }

      id = R.id.imgMyBackground2;
      ImageView imgMyBackground2 = ViewBindings.findChildViewById(rootView, id);
      if (imgMyBackground2 == null) {
        break missingId;
      }

      id = R.id.imgPauseAnthem;
      ImageView imgPauseAnthem = ViewBindings.findChildViewById(rootView, id);
      if (imgPauseAnthem == null) {
        break missingId;
      }

      id = R.id.imgPlayAnthem;
      ImageView imgPlayAnthem = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayAnthem == null) {
        break missingId;
      }

      id = R.id.img_widen_migente_bff;
      ImageView imgWidenMigenteBff = ViewBindings.findChildViewById(rootView, id);
      if (imgWidenMigenteBff == null) {
        break missingId;
      }

      // The view with this ID must be an IndicatorLineView or a subclass of it. Moving or renaming
      // that class requires matching changes to the layout and to this lookup.
      id = R.id.indicator;
      IndicatorLineView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.layout_about;
      RelativeLayout layoutAbout = ViewBindings.findChildViewById(rootView, id);
      if (layoutAbout == null) {
        break missingId;
      }

      id = R.id.layoutCommentView;
      RelativeLayout layoutCommentView = ViewBindings.findChildViewById(rootView, id);
      if (layoutCommentView == null) {
        break missingId;
      }

      id = R.id.layoutDislike;
      LinearLayout layoutDislike = ViewBindings.findChildViewById(rootView, id);
      if (layoutDislike == null) {
        break missingId;
      }

      id = R.id.layoutLike;
      LinearLayout layoutLike = ViewBindings.findChildViewById(rootView, id);
      if (layoutLike == null) {
        break missingId;
      }

      id = R.id.layoutTutorialMain;
      RelativeLayout layoutTutorialMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutTutorialMain == null) {
        break missingId;
      }

      id = R.id.likeDislikeInfoView;
      LinearLayout likeDislikeInfoView = ViewBindings.findChildViewById(rootView, id);
      if (likeDislikeInfoView == null) {
        break missingId;
      }

      id = R.id.linear_inactive_screen;
      LinearLayout linearInactiveScreen = ViewBindings.findChildViewById(rootView, id);
      if (linearInactiveScreen == null) {
        break missingId;
      }

      id = R.id.lnrAnthem;
      LinearLayout lnrAnthem = ViewBindings.findChildViewById(rootView, id);
      if (lnrAnthem == null) {
        break missingId;
      }

      id = R.id.lnrAnthemAbout;
      LinearLayout lnrAnthemAbout = ViewBindings.findChildViewById(rootView, id);
      if (lnrAnthemAbout == null) {
        break missingId;
      }

      id = R.id.mainRootView;
      RelativeLayout mainRootView = ViewBindings.findChildViewById(rootView, id);
      if (mainRootView == null) {
        break missingId;
      }

      id = R.id.mainView;
      RelativeLayout mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.mybackground_layout;
      LinearLayout mybackgroundLayout = ViewBindings.findChildViewById(rootView, id);
      if (mybackgroundLayout == null) {
        break missingId;
      }

      id = R.id.name_about;
      TextView nameAbout = ViewBindings.findChildViewById(rootView, id);
      if (nameAbout == null) {
        break missingId;
      }

      id = R.id.name_about_layout;
      LinearLayout nameAboutLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameAboutLayout == null) {
        break missingId;
      }

      id = R.id.noTouchViewHomeFragment;
      RelativeLayout noTouchViewHomeFragment = ViewBindings.findChildViewById(rootView, id);
      if (noTouchViewHomeFragment == null) {
        break missingId;
      }

      id = R.id.no_users;
      LinearLayout noUsers = ViewBindings.findChildViewById(rootView, id);
      if (noUsers == null) {
        break missingId;
      }

      id = R.id.notificationLayout;
      LinearLayout notificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationLayout == null) {
        break missingId;
      }

      id = R.id.txtAge;
      TextView txtAge = ViewBindings.findChildViewById(rootView, id);
      if (txtAge == null) {
        break missingId;
      }

      id = R.id.txt_anthem_artist;
      TextView txtAnthemArtist = ViewBindings.findChildViewById(rootView, id);
      if (txtAnthemArtist == null) {
        break missingId;
      }

      id = R.id.txt_anthem_artistAbout;
      TextView txtAnthemArtistAbout = ViewBindings.findChildViewById(rootView, id);
      if (txtAnthemArtistAbout == null) {
        break missingId;
      }

      id = R.id.txtAnthem_song;
      TextView txtAnthemSong = ViewBindings.findChildViewById(rootView, id);
      if (txtAnthemSong == null) {
        break missingId;
      }

      id = R.id.txtAnthem_songAbout;
      TextView txtAnthemSongAbout = ViewBindings.findChildViewById(rootView, id);
      if (txtAnthemSongAbout == null) {
        break missingId;
      }

      id = R.id.txtComment;
      TextView txtComment = ViewBindings.findChildViewById(rootView, id);
      if (txtComment == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtQuestion;
      TextView txtQuestion = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestion == null) {
        break missingId;
      }

      id = R.id.txtabout2;
      TextView txtabout2 = ViewBindings.findChildViewById(rootView, id);
      if (txtabout2 == null) {
        break missingId;
      }

      // This is the last lookup; getting past it means every required view was found and the block
      // goes on to the return.
      id = R.id.txtnotification;
      TextView txtnotification = ViewBindings.findChildViewById(rootView, id);
      if (txtnotification == null) {
        break missingId;
      }

      // rootView is cast only here, after every lookup has passed. A root that is not a
      // RelativeLayout, even with all IDs present, therefore fails with ClassCastException rather
      // than with the missing-view message.
      return new HomefragmentBinding((RelativeLayout) rootView, ReloadUserView, WhiteView,
          aboutFieldsChipGroup, ageAbout, animationView, baklavaAnimationView, btnGoToBaklava,
          btnInstaGram, btnLikeUSer, btnReport, btnReviewAgain, btnSettings, btnSnapchat,
          btnTiktok, btnTurnOnReleshnship, btnUserInfo, btnWidenPrefcence, dislikeIcon,
          fieldsLayout, fragmentContainer, imageBlurContainer, imagePlaceHolder, imgAnthemCover,
          imgAnthemCoverAbout, imgAppIcon, imgBack, imgFlag, imgHeaderName, imgMigenteBff,
          imgMyBackground1, imgMyBackground2, imgPauseAnthem, imgPlayAnthem, imgWidenMigenteBff,
          indicator, layoutAbout, layoutCommentView, layoutDislike, layoutLike,
          layoutTutorialMain, likeDislikeInfoView, linearInactiveScreen, lnrAnthem, lnrAnthemAbout,
          mainRootView, mainView, mybackgroundLayout, nameAbout, nameAboutLayout,
          noTouchViewHomeFragment, noUsers, notificationLayout, txtAge, txtAnthemArtist,
          txtAnthemArtistAbout, txtAnthemSong, txtAnthemSongAbout, txtComment, txtName, txtQuestion,
          txtabout2, txtnotification);
    }
    // Reached only through a break, and id still holds the ID of the lookup that failed.
    // getResourceName returns the full name in package:type/entry form, for example
    // com.cynetor.migenteandroid:id/txtName when txtName is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the resource name, so the failure names the layout
    // entry that has to be restored instead of appearing later as an unexplained null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
