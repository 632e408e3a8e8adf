/*
 * Shows a new match: onCreate reads the match id, user id, name and image string from the
 * launching intent, shows the name and loads the image into the round photo view. Continue simply
 * closes the screen, while Message passes the same four values on to ChatActivity.
 */
package com.cynetor.migenteandroid.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.cynetor.migenteandroid.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class NewMatchScreenActivity extends BaseActivity {
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.tv_continue)
    TextView tvContinue;
    @BindView(R.id.imageProfile)
    CircleImageView imageProfile;
    @BindView(R.id.txtUserName)
    TextView txtUserName;
    private String matchId;
    private String userId;
    private String name;
    private String image;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_match_screen);
        ButterKnife.bind(this);
        matchId = getIntent().getStringExtra("matchId");
        userId = getIntent().getStringExtra("userId");
        name = getIntent().getStringExtra("name");
        image = getIntent().getStringExtra("image");
        // The name is set only when the extra is present, so a missing name leaves the layout's
        // own text in place.
        if(name != null)
            txtUserName.setText(""+name);
        Glide.with(this).load(image).into(imageProfile);
    }

    @OnClick(R.id.tv_continue)
    public void onViewClicked() {
        finish();
    }

    @OnClick(R.id.tv_message)
    public void onMessageClicked() {
        // The values go out under upper-case extra keys, together with a MSG_TYPE of MATCH_LIST.
        Intent intent = new Intent(this, ChatActivity.class);
        intent.putExtra("USERNAME", name);
        intent.putExtra("IMAGE", image);
        intent.putExtra("MATCHID", matchId);
        intent.putExtra("UID", userId);
        intent.putExtra("MSG_TYPE", "MATCH_LIST");
        startActivity(intent);
        // Finishing here means Back from the chat does not come back to this match screen.
        finish();
    }
}
