/*
 * Lets the user choose bestie categories from a list read from assets/data/bestie_array.json,
 * pre-selecting those passed as a comma-separated string in the Constant.Selection extra. The
 * adapter reports each change through a callback that shows or hides the done button. Done
 * broadcasts the adapter's selection under Constant.BESTIES_SELECTION and closes the screen. While
 * the activity exists, broadcasts on Constant.CUSTOMNOTIFICATIONVIEW show a NotificationView
 * inside the fragment container.
 */
package com.cynetor.migenteandroid.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cynetor.migenteandroid.R;
import com.cynetor.migenteandroid.adapter.ProfileEditProfileSelectionAdapter;
import com.cynetor.migenteandroid.listener.OnClickCallback;
import com.cynetor.migenteandroid.utils.Constant;
import com.cynetor.migenteandroid.view.NotificationView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class BestiesSelectionActivity extends BaseActivity {

  private static  final String  TAG="ProfileEditSelectionAct";

  @BindView(R.id.btnDone)
  ImageView btnDone;

  @BindView(R.id.txtHint)
  TextView txtHint;

  @BindView(R.id.listview)
  ListView listview;

  @BindView(R.id.fragment_container)
  FrameLayout fragmentContainer;

  private ArrayList<String> selected=new ArrayList<>();
  private String selection;
  private ProfileEditProfileSelectionAdapter profileEditProfileSelectionAdapter;

  /**
   * Adds a new NotificationView to the container before initView gets the container, title and
   * message, so each broadcast adds another view.
   */
  public void showNotification(String id,String title,String msg){

    NotificationView notificationView=new NotificationView(BestiesSelectionActivity.this);
    fragmentContainer.addView(notificationView);
    notificationView.initView(fragmentContainer,title,msg);

  }


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.bestiesselectionactivity);
    ButterKnife.bind(this);

    selection=getIntent().getStringExtra(Constant.Selection);


    loadData();
    btnDone.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        btnDoneClick();
      }
    });

    // Registered once here and unregistered in onDestroy.
    registerReceiver(customNotificationReceiver, new IntentFilter(Constant.CUSTOMNOTIFICATIONVIEW));
  }

  /**
   * Parses the incoming selection by splitting on commas, trimming each piece and dropping blanks,
   * so " hike, ,movies" becomes [hike, movies]. A missing extra leaves the list empty.
   */
  private void loadData(){
    profileEditProfileSelectionAdapter=new ProfileEditProfileSelectionAdapter(BestiesSelectionActivity.this);
    listview.setAdapter(profileEditProfileSelectionAdapter);
    selected=new ArrayList<>();

    if(selection!=null){
      String[] select=selection.split(",");
      if(select!=null && select.length>0){
        for (int i=0; i<select.length; i++){
          String val=select[i].trim().toString();
          if(val.length()>0){
            selected.add(val);
          }
        }
      }
    }

    profileEditProfileSelectionAdapter.addData(getData("bestie_array"),selected,3,false,false,false);
    profileEditProfileSelectionAdapter.setItemClickCallback(new OnClickCallback<String, String, String, Integer>() {
      @Override
      public void onClickCallBack(String selected, String p2, String is_add, Integer position) {
        // "-1" hides the done button while keeping its space, "1" shows it, and any other value
        // leaves it as it is.
        if(is_add.equals("-1")){
          btnDone.setVisibility(View.INVISIBLE);
        }else if(is_add.equals("1")){
          btnDone.setVisibility(View.VISIBLE);
        }
      }
    });
  }

  @Override
  public void onBackPressed(){
    super.onBackPressed();
  }
  /**
   * The broadcast goes out before the screen closes and carries the adapter's current selection in
   * the Constant.SelectionData extra.
   */
  private void btnDoneClick(){
    Intent intent=new Intent(Constant.BESTIES_SELECTION);
    intent .putExtra(Constant.SelectionData,profileEditProfileSelectionAdapter.getSelection());
    sendBroadcast(intent);
    onBackPressed();
  }

  /**
   * Opens the asset named after datakey and reads the array stored under that same key. Any
   * failure, such as an unreadable file or a missing key, is logged and returns the items gathered
   * so far, often none.
   */
  public ArrayList<String> getData(String datakey) {
    ArrayList<String> datalist = new ArrayList<>();
    try {
      JSONObject jsonObject = new JSONObject(loadJSONFromAsset(datakey));
      JSONArray jsonArray = jsonObject.optJSONArray(datakey);
      for (int i = 0; i < jsonArray.length(); i++) {
        datalist.add(jsonArray.getString(i));
      }
      return datalist;
    } catch (Exception e) {
      Log.e(TAG, "getData: "+ e.getMessage());
      return datalist;
    }
  }

  /**
   * Returns the whole file data/<filename>.json decoded as UTF-8, or an empty string after
   * printing the error when the file cannot be opened or read.
   */
  public String loadJSONFromAsset(String filename) {
    String json = null;
    try {
      InputStream is = getAssets().open("data/" + filename + ".json");
      int size = is.available();
      byte[] buffer = new byte[size];
      is.read(buffer);
      is.close();
      json = new String(buffer, "UTF-8");
    } catch (IOException ex) {
      ex.printStackTrace();
      return "";
    }
    return json;
  }

  @Override
  protected void onResume() {
    super.onResume();

  }

  private BroadcastReceiver customNotificationReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      showNotification(intent.getStringExtra("id"),
              intent.getStringExtra("title"),
              intent.getStringExtra("msg"));
    }
  };

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Pairs with the registration in onCreate.
    unregisterReceiver(customNotificationReceiver);
  }
}
