/*
 * Displays a banner for a user who liked the current user, showing their name and a profile photo,
 * and slides it in from above and back out. initView fills the banner, starts the slide-down and
 * schedules two timers: a slide-up at 5000 ms and removal from the container at 5301 ms, just
 * after the 300 ms slide-up ends. The touch listener and both timers share the isTouch flag, so an
 * early tap hides the banner once and the timed slide-up is skipped.
 */
package com.cynetor.migenteandroid.view;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cynetor.migenteandroid.R;
import com.cynetor.migenteandroid.model.WhoLikeMe;

public class NewMatchNotification extends FrameLayout {
   boolean isTouch = false;
   public NewMatchNotification(@NonNull Context context) {
      super(context);
   }

   public NewMatchNotification(@NonNull Context context, @Nullable AttributeSet attrs) {
      super(context, attrs);
   }

   public NewMatchNotification(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
   }

   /**
    * Shows a sliding banner for the user and removes it from layout after the timers run, leaving
    * any later banner in place. Assumes layout is the container holding this view.
    */
   public void initView(Activity activity, FrameLayout layout, WhoLikeMe user){
      // Clears any content left from a previous call so the same view can be reused.
      removeAllViews();
        LayoutInflater ll=(LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      View customView=ll.inflate(R.layout.newmatchnotification,null);
      TextView txtMsg=customView.findViewById(R.id.txtMsg);
      ImageView img = customView.findViewById(R.id.imgProfile);

      if(user!=null) {
         if (user.getAuthor() != null) {
            txtMsg.setText(user.getAuthor().getName());
         }

         // The author's first profile image is used when the author has one. An author with no
         // images gives an empty string, and the user's own profile_image is used only when there
         // is no author.
         String image="";
         if (user.getAuthor() != null) {
            if(user.getAuthor().getProfile_images()!=null  && user.getAuthor().getProfile_images().size()>0) {
               image = user.getAuthor().getProfile_images().get(0).getImage_url();
            }else{
               image = "";
            }
         } else if(user.getProfile_image()!=null  ) {
               image = user.getProfile_image().getImage_url();
         }
         // A null or empty URL skips Glide and leaves the image view as it was inflated.
         if (image != null && image.length() > 0) {
           // Load the image using Glide
         Glide.with(activity)
                 .load(image)
                 .sizeMultiplier(0.7f)
                 .diskCacheStrategy(DiskCacheStrategy.ALL)
                 .into(img);

         }
      }

      slideDown(customView);

      new Handler().postDelayed(new Runnable() {
         @Override
         public void run() {
            if(!isTouch)
               slideUp(customView);
         }
      },5000);

      new Handler().postDelayed(new Runnable() {
         @Override
         public void run() {
            layout.removeView(NewMatchNotification.this);
            // Resets the flag so a later initView on this view starts untouched.
            isTouch = false;
         }
      },5301);

      customView.setOnTouchListener(new OnTouchListener() {
         @Override
         public boolean onTouch(View v, MotionEvent event) {
            if(!isTouch){
               isTouch = true;
               slideUp(customView);
            }

            // Returning false leaves the touch event unconsumed.
            return false;
         }
      });

      addView(customView);
   }

   public void slideUp(View notificationView){
      notificationView.setVisibility(View.VISIBLE);

      notificationView
              .animate()
              .translationY(-400)
              .setDuration(300)
              .start();
   }
   public void slideDown(View notificationView){
      // Starts 400 px above the laid-out position and settles 10 px below it. The animator keeps
      // the final translation.
      notificationView.setTranslationY(-400);

      notificationView
              .animate()
              .translationY(10)
              .setDuration(300)
              .start();

   }
}
