/*
 * Shows a title-and-message banner that slides in from above and back out using view animations.
 * initView starts the slide-down, then schedules a slide-up at 2000 ms and removal from the
 * container at 2301 ms, just after the 300 ms slide-up ends. A touch slides the banner up early
 * and sets isTouch so the timed slide-up is skipped. Removal resets the flag.
 */
package com.cynetor.migenteandroid.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynetor.migenteandroid.R;

public class NotificationView extends FrameLayout {
   boolean isTouch = false;
   public NotificationView(@NonNull Context context) {
      super(context);
   }

   public NotificationView(@NonNull Context context, @Nullable AttributeSet attrs) {
      super(context, attrs);
   }

   public NotificationView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
   }
   /**
    * Shows a title and message banner for 2 s, then removes it from layout, leaving any later banner
    * in place.
    */
   public void initView(FrameLayout layout,String title,String message){
      // Drops content left from a previous call so one view can show successive banners.
      removeAllViews();
      LayoutInflater ll=(LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      View customView=ll.inflate(R.layout.customnotification,null);
      TextView txtTitle=customView.findViewById(R.id.txtTitle);
      TextView txtMsg=customView.findViewById(R.id.txtMsg);
      txtTitle.setText(title);
      txtMsg.setText(message);
      slideDown(customView);

      // Handler() binds to the calling thread's looper, so initView must run on a thread that has
      // one, such as the main thread.
      new Handler().postDelayed(new Runnable() {
         @Override
         public void run() {
            if(!isTouch)
               slideUp(customView);
         }
      },2000);

      new Handler().postDelayed(new Runnable() {
         @Override
         public void run() {
            layout.removeView(NotificationView.this);
            isTouch = false;
         }
      },2301);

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
   /**
    * A TranslateAnimation with fillAfter moves only what is drawn. The view keeps its layout
    * position and touch area, and ends up drawn 150 px above it.
    */
   public void slideUp(View notificationView){
      notificationView.setVisibility(View.VISIBLE);
      TranslateAnimation animate = new TranslateAnimation(
              0,                  // fromXDelta
              0,                  // toXDelta
              5,                  // fromYDelta
              -150);                // toYDelta
      animate.setDuration(300);
      animate.setFillAfter(true);
      notificationView.startAnimation(animate);
   }
   /**
    * Starts drawn 150 px above the layout position and comes to rest 5 px below it.
    */
   public void slideDown(View notificationView){
      TranslateAnimation animate = new TranslateAnimation(
              0,                 // fromXDelta
              0,                 // toXDelta
              -150f,                 // fromYDelta
              5);                   // toYDelta
      animate.setDuration(300);
      animate.setFillAfter(true);
      notificationView.startAnimation(animate);
   }


}
