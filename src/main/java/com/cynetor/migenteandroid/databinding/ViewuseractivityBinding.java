/*
 * Wraps the view tree of the layout R.layout.viewuseractivity in one object that holds typed,
 * final references to its root RelativeLayout and 51 named child views. Callers either inflate the
 * layout through one of the two inflate methods or hand an existing tree to bind; both paths end
 * in bind. bind looks up every id in a fixed order and calls the private constructor only once all
 * of them are found. As a result, a binding either holds every view or is never created. A missing
 * id ends in a NullPointerException that names it, and a root that is not a RelativeLayout fails
 * the cast.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.github.mmin18.widget.RealtimeBlurView;
import com.google.android.material.chip.ChipGroup;
import com.cynetor.migenteandroid.R;
import com.cynetor.migenteandroid.custom.RoundedImageView;

/**
 * Holds references only. The views stay owned by the hierarchy they were inflated into, and
 * nothing here changes their state, listeners or visibility.
 */
public final class ViewuseractivityBinding implements ViewBinding {
  /**
   * This is the view passed to bind, not a looked-up child. It is private and reached through
   * getRoot, while every child view below is a public final field.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field from here on is a descendant of rootView found by its resource id. None can
   * be null after construction, because bind aborts before the constructor whenever a lookup
   * returns null.
   */
  @NonNull
  public final ChipGroup aboutFieldsChipGroup;

  @NonNull
  public final RelativeLayout aboutView;

  @NonNull
  public final LottieAnimationView animationView;

  /**
   * This and animationView share a type but come from different ids, so each refers to its own
   * animation view.
   */
  @NonNull
  public final LottieAnimationView baklavaAnimationView;

  @NonNull
  public final LinearLayout bestieSendView;

  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final ImageView btnDislike;

  @NonNull
  public final ImageView btnInstaGram;

  @NonNull
  public final ImageView btnLike;

  @NonNull
  public final ImageView btnReport;

  @NonNull
  public final ImageView btnSendBestie;

  @NonNull
  public final ImageView btnSnapchat;

  @NonNull
  public final ImageView btnTiktok;

  @NonNull
  public final ImageView btnUserInfo;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final LinearLayout fieldsLayout;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView imageBlurContainer;

  /**
   * The declared type is the blur view from the mmin18 library. The lookup assigns the found view
   * to this type, so the view with that id in the layout must be of this class or a subclass.
   */
  @NonNull
  public final RealtimeBlurView imageblurView;

  /**
   * RoundedImageView is the project's own class, so the view with id imgAnthemCover in the layout
   * must be that class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final RoundedImageView imgAnthemCover;

  @NonNull
  public final RoundedImageView imgAnthemCoverAbout;

  @NonNull
  public final ImageView imgAppIcon;

  @NonNull
  public final ImageView imgFlag;

  @NonNull
  public final ImageView imgHeaderName;

  @NonNull
  public final ImageView imgMyBackground1;

  @NonNull
  public final ImageView imgMyBackground2;

  /**
   * Pause and play are two separate views with their own ids. Which one shows is decided by the
   * code using this binding, not here.
   */
  @NonNull
  public final ImageView imgPauseAnthem;

  @NonNull
  public final ImageView imgPlayAnthem;

  @NonNull
  public final ImageView imgUserThumb;

  @NonNull
  public final RelativeLayout layoutCommentView;

  @NonNull
  public final RelativeLayout likeDislikeLayout;

  @NonNull
  public final LinearLayout lnrAnthem;

  @NonNull
  public final LinearLayout lnrAnthemAbout;

  @NonNull
  public final LinearLayout mybackgroundLayout;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final ImageView profileAboutAvatar;

  @NonNull
  public final LinearLayout textLayout;

  @NonNull
  public final RelativeLayout toolbarText;

  /**
   * Fields ending in About are distinct views from their unsuffixed partners, such as txtAge and
   * txtAgeAbout. Writing text into one leaves the other unchanged.
   */
  @NonNull
  public final TextView txtAbout;

  @NonNull
  public final TextView txtAge;

  @NonNull
  public final TextView txtAgeAbout;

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
  public final TextView txtQuestion;

  @NonNull
  public final TextView txtUserName;

  @NonNull
  public final TextView txtUserNameAbout;

  @NonNull
  public final LinearLayout userLayout;

  @NonNull
  public final LinearLayout userinfo;

  /**
   * Reached only from bind. The argument order must match the argument list at the return in bind.
   * Many neighbouring parameters share a type, for example the run of ImageView buttons, so two
   * swapped arguments would still compile.
   */
  private ViewuseractivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ChipGroup aboutFieldsChipGroup, @NonNull RelativeLayout aboutView,
      @NonNull LottieAnimationView animationView, @NonNull LottieAnimationView baklavaAnimationView,
      @NonNull LinearLayout bestieSendView, @NonNull ImageView btnCancel,
      @NonNull ImageView btnDislike, @NonNull ImageView btnInstaGram, @NonNull ImageView btnLike,
      @NonNull ImageView btnReport, @NonNull ImageView btnSendBestie, @NonNull ImageView btnSnapchat,
      @NonNull ImageView btnTiktok, @NonNull ImageView btnUserInfo, @NonNull CardView cardview,
      @NonNull LinearLayout fieldsLayout, @NonNull FrameLayout fragmentContainer,
      @NonNull ImageView imageBlurContainer, @NonNull RealtimeBlurView imageblurView,
      @NonNull RoundedImageView imgAnthemCover, @NonNull RoundedImageView imgAnthemCoverAbout,
      @NonNull ImageView imgAppIcon, @NonNull ImageView imgFlag, @NonNull ImageView imgHeaderName,
      @NonNull ImageView imgMyBackground1, @NonNull ImageView imgMyBackground2,
      @NonNull ImageView imgPauseAnthem, @NonNull ImageView imgPlayAnthem,
      @NonNull ImageView imgUserThumb, @NonNull RelativeLayout layoutCommentView,
      @NonNull RelativeLayout likeDislikeLayout, @NonNull LinearLayout lnrAnthem,
      @NonNull LinearLayout lnrAnthemAbout, @NonNull LinearLayout mybackgroundLayout,
      @NonNull LinearLayout nameLayout, @NonNull ImageView profileAboutAvatar,
      @NonNull LinearLayout textLayout, @NonNull RelativeLayout toolbarText,
      @NonNull TextView txtAbout, @NonNull TextView txtAge, @NonNull TextView txtAgeAbout,
      @NonNull TextView txtAnthemArtist, @NonNull TextView txtAnthemArtistAbout,
      @NonNull TextView txtAnthemSong, @NonNull TextView txtAnthemSongAbout,
      @NonNull TextView txtComment, @NonNull TextView txtQuestion, @NonNull TextView txtUserName,
      @NonNull TextView txtUserNameAbout, @NonNull LinearLayout userLayout,
      @NonNull LinearLayout userinfo) {
    // Already cast to RelativeLayout by bind, so getRoot can return the narrower type without
    // another check.
    this.rootView = rootView;
    this.aboutFieldsChipGroup = aboutFieldsChipGroup;
    this.aboutView = aboutView;
    this.animationView = animationView;
    this.baklavaAnimationView = baklavaAnimationView;
    this.bestieSendView = bestieSendView;
    this.btnCancel = btnCancel;
    this.btnDislike = btnDislike;
    this.btnInstaGram = btnInstaGram;
    this.btnLike = btnLike;
    this.btnReport = btnReport;
    this.btnSendBestie = btnSendBestie;
    this.btnSnapchat = btnSnapchat;
    this.btnTiktok = btnTiktok;
    this.btnUserInfo = btnUserInfo;
    this.cardview = cardview;
    this.fieldsLayout = fieldsLayout;
    this.fragmentContainer = fragmentContainer;
    this.imageBlurContainer = imageBlurContainer;
    this.imageblurView = imageblurView;
    this.imgAnthemCover = imgAnthemCover;
    this.imgAnthemCoverAbout = imgAnthemCoverAbout;
    this.imgAppIcon = imgAppIcon;
    this.imgFlag = imgFlag;
    this.imgHeaderName = imgHeaderName;
    this.imgMyBackground1 = imgMyBackground1;
    this.imgMyBackground2 = imgMyBackground2;
    this.imgPauseAnthem = imgPauseAnthem;
    this.imgPlayAnthem = imgPlayAnthem;
    this.imgUserThumb = imgUserThumb;
    this.layoutCommentView = layoutCommentView;
    this.likeDislikeLayout = likeDislikeLayout;
    this.lnrAnthem = lnrAnthem;
    this.lnrAnthemAbout = lnrAnthemAbout;
    this.mybackgroundLayout = mybackgroundLayout;
    this.nameLayout = nameLayout;
    this.profileAboutAvatar = profileAboutAvatar;
    this.textLayout = textLayout;
    this.toolbarText = toolbarText;
    this.txtAbout = txtAbout;
    this.txtAge = txtAge;
    this.txtAgeAbout = txtAgeAbout;
    this.txtAnthemArtist = txtAnthemArtist;
    this.txtAnthemArtistAbout = txtAnthemArtistAbout;
    this.txtAnthemSong = txtAnthemSong;
    this.txtAnthemSongAbout = txtAnthemSongAbout;
    this.txtComment = txtComment;
    this.txtQuestion = txtQuestion;
    this.txtUserName = txtUserName;
    this.txtUserNameAbout = txtUserNameAbout;
    this.userLayout = userLayout;
    this.userinfo = userinfo;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to RelativeLayout, so callers can use
   * RelativeLayout methods without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent. The inflater then has no parent to build layout params from, so layout_
   * attributes on the layout's root element are not applied. Use the three-argument form when the
   * root's size and margins matter.
   */
  @NonNull
  public static ViewuseractivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewuseractivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. This way the call
    // returns the layout's own root rather than the parent, and bind receives the expected view.
    // Passing parent still lets the inflater create layout params suited to it.
    View root = inflater.inflate(R.layout.viewuseractivity, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and parent must then be non-null. A null parent
      // here throws a NullPointerException before any binding is made.
      parent.addView(root);
    }
    // Whether or not the root was attached, it is checked by the same lookups as any externally
    // inflated tree.
    return bind(root);
  }

  /**
   * Accepts a tree inflated elsewhere, such as the view of a fragment or an item, as long as it
   * contains every id below. The caller keeps ownership of rootView.
   */
  @NonNull
  public static ViewuseractivityBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The labeled block makes every lookup failure leave through a single exit. The return inside
    // the block is reached only when all 51 lookups succeed. Any break skips it and falls through
    // to the exception code after the block.
    missingId: {
      // id is updated before each lookup, so at a break it holds the id that was just tried and
      // not found. That id is the one reported after the block.
      id = R.id.aboutFieldsChipGroup;
      // findChildViewById is generic, and its result type is inferred from the variable being
      // assigned. If the view with this id has an unrelated class, the assignment fails with a
      // ClassCastException rather than the missing-view exception.
      ChipGroup aboutFieldsChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (aboutFieldsChipGroup == null) {
        break missingId;
      }

      id = R.id.aboutView;
      RelativeLayout aboutView = ViewBindings.findChildViewById(rootView, id);
      if (aboutView == null) {
        break missingId;
      }

      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      // Resource ids written with underscores map to camelCase field names, so
      // baklava_animation_view becomes baklavaAnimationView. When renaming an id in the layout,
      // update the id and the field together.
      id = R.id.baklava_animation_view;
      LottieAnimationView baklavaAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (baklavaAnimationView == null) {
        break missingId;
      }

      id = R.id.bestieSendView;
      LinearLayout bestieSendView = ViewBindings.findChildViewById(rootView, id);
      if (bestieSendView == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      ImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnDislike;
      ImageView btnDislike = ViewBindings.findChildViewById(rootView, id);
      if (btnDislike == null) {
        break missingId;
      }

      id = R.id.btnInstaGram;
      ImageView btnInstaGram = ViewBindings.findChildViewById(rootView, id);
      if (btnInstaGram == null) {
        break missingId;
      }

      // Worked case: if the layout lacks btnLike, the eight earlier lookups succeed, id becomes
      // R.id.btnLike, and the break leaves the block. No later lookup, from btnReport onward, is
      // attempted.
      id = R.id.btnLike;
      ImageView btnLike = ViewBindings.findChildViewById(rootView, id);
      if (btnLike == null) {
        break missingId;
      }

      id = R.id.btnReport;
      ImageView btnReport = ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.btnSendBestie;
      ImageView btnSendBestie = ViewBindings.findChildViewById(rootView, id);
      if (btnSendBestie == null) {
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

      id = R.id.btnUserInfo;
      ImageView btnUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnUserInfo == null) {
        break missingId;
      }

      // The CardView comes from androidx.cardview, not the framework, so the layout must declare
      // that class for this assignment to hold.
      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.fields_layout;
      LinearLayout fieldsLayout = ViewBindings.findChildViewById(rootView, id);
      if (fieldsLayout == null) {
        break missingId;
      }

      // Only the container view is referenced here. Which fragment, if any, is placed inside it is
      // decided by the caller.
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.image_blur_container;
      ImageView imageBlurContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageBlurContainer == null) {
        break missingId;
      }

      id = R.id.imageblurView;
      RealtimeBlurView imageblurView = ViewBindings.findChildViewById(rootView, id);
      if (imageblurView == null) {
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

      id = R.id.imgUserThumb;
      ImageView imgUserThumb = ViewBindings.findChildViewById(rootView, id);
      if (imgUserThumb == null) {
        break missingId;
      }

      id = R.id.layoutCommentView;
      RelativeLayout layoutCommentView = ViewBindings.findChildViewById(rootView, id);
      if (layoutCommentView == null) {
        break missingId;
      }

      id = R.id.likeDislikeLayout;
      RelativeLayout likeDislikeLayout = ViewBindings.findChildViewById(rootView, id);
      if (likeDislikeLayout == null) {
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

      id = R.id.mybackground_layout;
      LinearLayout mybackgroundLayout = ViewBindings.findChildViewById(rootView, id);
      if (mybackgroundLayout == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.profile_about_avatar;
      ImageView profileAboutAvatar = ViewBindings.findChildViewById(rootView, id);
      if (profileAboutAvatar == null) {
        break missingId;
      }

      id = R.id.textLayout;
      LinearLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_text;
      RelativeLayout toolbarText = ViewBindings.findChildViewById(rootView, id);
      if (toolbarText == null) {
        break missingId;
      }

      id = R.id.txtAbout;
      TextView txtAbout = ViewBindings.findChildViewById(rootView, id);
      if (txtAbout == null) {
        break missingId;
      }

      id = R.id.txtAge;
      TextView txtAge = ViewBindings.findChildViewById(rootView, id);
      if (txtAge == null) {
        break missingId;
      }

      id = R.id.txtAgeAbout;
      TextView txtAgeAbout = ViewBindings.findChildViewById(rootView, id);
      if (txtAgeAbout == null) {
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

      id = R.id.txtQuestion;
      TextView txtQuestion = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestion == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      id = R.id.txtUserNameAbout;
      TextView txtUserNameAbout = ViewBindings.findChildViewById(rootView, id);
      if (txtUserNameAbout == null) {
        break missingId;
      }

      id = R.id.userLayout;
      LinearLayout userLayout = ViewBindings.findChildViewById(rootView, id);
      if (userLayout == null) {
        break missingId;
      }

      id = R.id.userinfo;
      LinearLayout userinfo = ViewBindings.findChildViewById(rootView, id);
      if (userinfo == null) {
        break missingId;
      }

      // The cast of rootView happens only after every child lookup has succeeded. A tree whose
      // root is, for example, a LinearLayout passes all the lookups and then throws a
      // ClassCastException here, not the missing-view exception.
      return new ViewuseractivityBinding((RelativeLayout) rootView, aboutFieldsChipGroup, aboutView,
          animationView, baklavaAnimationView, bestieSendView, btnCancel, btnDislike, btnInstaGram,
          btnLike, btnReport, btnSendBestie, btnSnapchat, btnTiktok, btnUserInfo, cardview,
          fieldsLayout, fragmentContainer, imageBlurContainer, imageblurView, imgAnthemCover,
          imgAnthemCoverAbout, imgAppIcon, imgFlag, imgHeaderName, imgMyBackground1, imgMyBackground2,
          imgPauseAnthem, imgPlayAnthem, imgUserThumb, layoutCommentView, likeDislikeLayout,
          lnrAnthem, lnrAnthemAbout, mybackgroundLayout, nameLayout, profileAboutAvatar, textLayout,
          toolbarText, txtAbout, txtAge, txtAgeAbout, txtAnthemArtist, txtAnthemArtistAbout,
          txtAnthemSong, txtAnthemSongAbout, txtComment, txtQuestion, txtUserName, txtUserNameAbout,
          userLayout, userinfo);
    }
    // getResourceName returns the full name in package:type/entry form, so the message points to
    // the exact id that was last assigned in the block.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so bind's NonNull return type holds on every path that
    // returns. Both inflate overloads pass this exception through to their callers unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
