/*
 * Fills one list row with the like exchange between the current user and a single match. The whole
 * MessagedMatches model is held as the only item, and getView reads its likes to fill two
 * sections: the first for like_1 and the second for like_2. Each like is shown either as a photo
 * like, with the image loaded by Glide, or as a liked prompt with its question and quoted answer.
 * A comment, when present, changes the caption and the divider drawable. addData swaps the model
 * and triggers a redraw.
 */
package com.cynetor.migenteandroid.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cynetor.migenteandroid.R;
import com.cynetor.migenteandroid.model.MessagedMatches;
import com.cynetor.migenteandroid.utils.Constant;

public class LikeAdapter extends BaseAdapter {
    private static final String TAG = LikeAdapter.class.getSimpleName();
    private LayoutInflater inflater;
    private Activity activity;
    /**
     * The single item; when it is null, getView returns the row without filling any field.
     */
    private MessagedMatches messagedMatches;

    public LikeAdapter(Activity activity,
                       MessagedMatches messagedMatches) {
        this.activity = activity;
        this.messagedMatches = messagedMatches;
        // Taken once from the activity and reused by every getView call to inflate the row layout.
        inflater = (LayoutInflater) activity
                .getSystemService(activity.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // Always one row, whatever the model holds, because both likes are drawn inside that
        // single row.
        return 1;
    }

    @Override
    public Object getItem(int location) {
        // Returns the same model for any position, since the row count is one.
        return messagedMatches;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Replaces the model outright rather than merging; notifyDataSetChanged makes the list call
     * getView again so the row shows the new likes.
     */
    public void addData(MessagedMatches messagedMatchList) {
        messagedMatches = messagedMatchList;
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // A recycled row is reused as it is, so each photo or prompt branch below sets the
        // visibility of both the photo view and the prompt view itself.
        if (convertView == null)
            convertView = inflater.inflate(R.layout.like_comment_list_row, null);

        RelativeLayout layoutCommentView_1 = convertView.findViewById(R.id.layoutCommentView1);

        FrameLayout promptView1 = convertView.findViewById(R.id.promptView1);
        TextView txtQuestion_1 = convertView.findViewById(R.id.txtQuestion1);
        TextView txtAns1 = convertView.findViewById(R.id.txtAns1);
        TextView txtType1 = convertView.findViewById(R.id.txtType1);
        TextView txtComment1 = convertView.findViewById(R.id.txtComment1);

        FrameLayout photoLike1 = convertView.findViewById(R.id.photoLike1);
        TextView txtUserName1 = convertView.findViewById(R.id.txtUserName1);
        ImageView profileImage1 = convertView.findViewById(R.id.profileImage1);
        TextView txtPhotoLikeComment1 = convertView.findViewById(R.id.txtPhotoLikeComment1);

        ImageView divider1 = convertView.findViewById(R.id.view11);
        LinearLayout lnrLikComment1 = convertView.findViewById(R.id.lnr_lik_comment1);


        RelativeLayout layoutCommentView_2 = convertView.findViewById(R.id.layoutCommentView2);
        FrameLayout promptView2 = convertView.findViewById(R.id.promptView2);
        TextView txtQuestion_2 = convertView.findViewById(R.id.txtQuestion2);
        TextView txtAns2 = convertView.findViewById(R.id.txtAns2);
        TextView txtType2 = convertView.findViewById(R.id.txtType2);
        TextView txtComment2 = convertView.findViewById(R.id.txtComment2);

        FrameLayout photoLike2 = convertView.findViewById(R.id.photoLike2);
        TextView txtUserName2 = convertView.findViewById(R.id.txtUserName2);
        ImageView profileImage2 = convertView.findViewById(R.id.profileImage2);
        TextView txtPhotoLikeComment2 = convertView.findViewById(R.id.txtPhotoLikeComment2);

        ImageView view21 = convertView.findViewById(R.id.view21);
        ImageView view22 = convertView.findViewById(R.id.view22);


        if (messagedMatches != null) {
            if (messagedMatches.getLikes() != null) {
                // Like sent by the match
                if (messagedMatches.getLikes().getLike_1() != null) {
                    layoutCommentView_1.setVisibility(View.VISIBLE);
                    // A photo like is recognised by a profile image with a non-null id. It takes
                    // precedence, and the prompt answer is checked only when no such image is
                    // present.
                    if (messagedMatches.getLikes().getLike_1().getProfile_image() != null &&
                            messagedMatches.getLikes().getLike_1().getProfile_image().getId() != null) {


                        promptView1.setVisibility(View.GONE);
                        photoLike1.setVisibility(View.VISIBLE);
                        Glide.with(activity)
                                .load(messagedMatches.getLikes().getLike_1().getProfile_image().getUrl())
                                .into(profileImage1);
                        // With a comment, the caption becomes the name plus a dash and the comment
                        // is wrapped in curly quotes, e.g. name Ana and comment Nice give "Ana -"
                        // and “Nice”. Without one, a generic "liked your picture" line is built
                        // from the name.
                        if (messagedMatches.getLikes().getLike_1().getComment() != null) {
                            txtUserName1.setText(messagedMatches.getName() + " -");
                            txtPhotoLikeComment1.setText("\u201C" + messagedMatches.getLikes().getLike_1().getComment() + "\u201D");
                        } else {
                            txtUserName1.setText(messagedMatches.getName());
                            txtPhotoLikeComment1.setText(messagedMatches.getName() + " liked your picture");
                        }

                    } else if (messagedMatches.getLikes().getLike_1().getPrompt_answer() != null &&
                            messagedMatches.getLikes().getLike_1().getPrompt_answer().getId() != null) {

                        photoLike1.setVisibility(View.GONE);
                        promptView1.setVisibility(View.VISIBLE);

                        // The question text is obtained from Constant.getPrompQuestion using the
                        // prompt id, and the answer is quoted the same way as photo comments.
                        txtQuestion_1.setText(Constant.getPrompQuestion(activity, messagedMatches.getLikes().getLike_1().getPrompt_answer().getPrompt_id()));
                        txtAns1.setText("\u201C" + messagedMatches.getLikes().getLike_1().getPrompt_answer().getAnswer() + "\u201D");
                        // A comment shows the comment text and the normal divider; a plain like
                        // hides the comment view and uses the selected divider instead.
                        if (messagedMatches.getLikes().getLike_1().getComment() != null) {
                            txtType1.setText(messagedMatches.getName() + " commented -");
                            txtComment1.setVisibility(View.VISIBLE);
                            txtComment1.setText(messagedMatches.getLikes().getLike_1().getComment());
                            divider1.setImageDrawable(activity.getResources().getDrawable(R.drawable.divider_normal));
                        } else {
                            txtType1.setText(messagedMatches.getName() + " Liked this");
                            txtComment1.setVisibility(View.GONE);
                            divider1.setImageDrawable(activity.getResources().getDrawable(R.drawable.divider_selected));
                        }
                    }
                }

                // Like sent by the current user
                if (messagedMatches.getLikes().getLike_2() != null) {
                    // Same layout rules as the first section, but captions are written from the
                    // current user's side ("You"), and the match's name appears only in the
                    // no-comment photo text, e.g. "You liked Ana picture".
                    layoutCommentView_2.setVisibility(View.VISIBLE);
                    if (messagedMatches.getLikes().getLike_2().getProfile_image() != null &&
                            messagedMatches.getLikes().getLike_2().getProfile_image().getId() != null) {

                        promptView2.setVisibility(View.GONE);
                        photoLike2.setVisibility(View.VISIBLE);
                        Glide.with(activity)
                                .load(messagedMatches.getLikes().getLike_2().getProfile_image().getUrl())
                                .into(profileImage2);

                        if (messagedMatches.getLikes().getLike_2().getComment() != null) {
                            txtUserName2.setText("You -");
                            txtPhotoLikeComment2.setText("\u201C" + messagedMatches.getLikes().getLike_2().getComment() + "\u201D");
                            // view22 gets the selected divider in both the comment and no-comment
                            // branches, while the prompt case below switches view21 between the
                            // normal and selected drawables.
                            view22.setImageDrawable(activity.getResources().getDrawable(R.drawable.divider_selected));
                        } else {
                            txtUserName2.setText("You");
                            txtPhotoLikeComment2.setText("You liked " + messagedMatches.getName() + " picture");
                            view22.setImageDrawable(activity.getResources().getDrawable(R.drawable.divider_selected));
                        }
                    } else if (messagedMatches.getLikes().getLike_2().getPrompt_answer() != null &&
                            messagedMatches.getLikes().getLike_2().getPrompt_answer().getId() != null) {
                        photoLike2.setVisibility(View.GONE);
                        promptView2.setVisibility(View.VISIBLE);

                        txtQuestion_2.setText(Constant.getPrompQuestion(activity, messagedMatches.getLikes().getLike_2().getPrompt_answer().getPrompt_id()));
                        txtAns2.setText("\u201C" + messagedMatches.getLikes().getLike_2().getPrompt_answer().getAnswer() + "\u201D");

                        if (messagedMatches.getLikes().getLike_2().getComment() != null) {
                            txtType2.setText("You commented -");
                            txtComment2.setVisibility(View.VISIBLE);
                            txtComment2.setText(messagedMatches.getLikes().getLike_2().getComment());
                            view21.setImageDrawable(activity.getResources().getDrawable(R.drawable.divider_normal));
                        } else {
                            txtType2.setText("You Liked this");
                            txtComment2.setVisibility(View.GONE);
                            view21.setImageDrawable(activity.getResources().getDrawable(R.drawable.divider_selected));
                        }

                    }
                }
            }
        }

        // Also returned when the model or its likes are null, in which case the row keeps whatever
        // the layout or an earlier bind left in it.
        return convertView;
    }

}
