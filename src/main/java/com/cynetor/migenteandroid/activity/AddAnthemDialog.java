/*
 * Presents a full-screen song picker that first gets a music API token through Retrofit, then
 * loads a fixed playlist with Volley and lists its tracks. The keyboard's search action runs a
 * catalogue search instead. Both Volley paths parse the same JSON shape into Datum, Attributes,
 * Preview and Artwork objects and pass a list to setRecyclerView, which rebuilds the adapter. The
 * musicToken field is shared state: it is empty until authentication succeeds, searches are
 * skipped while it is empty, and every request's Authorization header reads it at send time.
 * Tapping a row hands the track's id, a resized artwork URL, its first preview URL, name and
 * artist to the listener given at construction.
 */
package com.cynetor.migenteandroid.activity;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.ClientError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.cynetor.migenteandroid.R;
import com.cynetor.migenteandroid.custom.RoundedImageView;
import com.cynetor.migenteandroid.model.Artwork;
import com.cynetor.migenteandroid.model.Attributes;
import com.cynetor.migenteandroid.model.Datum;
import com.cynetor.migenteandroid.model.Preview;
import com.cynetor.migenteandroid.model.response.MusicData;
import com.cynetor.migenteandroid.retrofit.RetrofitClient;
import com.cynetor.migenteandroid.retrofit.RetrofitInterface;
import com.cynetor.migenteandroid.utils.Constant;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddAnthemDialog extends DialogFragment {

    public Dialog dialog;
    public RecyclerView recycler_view;
    public AnthemListAdapter mAdapter;
    public Activity activity;
    public ProgressBar progressBar;
    public EditText  ed_search;
    public ImageView iv_search_close;
    public TextView txtCAncel;
    public AddDataListner addDataListner;
    /**
     * Bearer token for the music API; it starts as an empty string, so the matches("") checks
     * treat it as not yet fetched until authentication stores it.
     */
    public String musicToken = "";

    /**
     * Receives the tapped track as id, artwork URL, preview URL, song name, then artist name, in
     * the order the adapter passes them.
     */
    public abstract interface AddDataListner {
        void onsetData(String id,String imgUrl,String previewUrl,String songName, String trackname);
    }

    public AddAnthemDialog(AddDataListner addDataListner) {
        this.addDataListner = addDataListner;
    }

    /**
     * No-argument constructor, which the fragment framework needs to recreate a DialogFragment; a
     * dialog built this way has a null listener, so row taps do nothing.
     */
    public AddAnthemDialog() {
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The activity is kept because the network callbacks and the adapter later use it for
        // toasts, request queues and Glide.
        activity = getActivity();
        dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.activity_add_anthem);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        progressBar = dialog.findViewById(R.id.progressBar);
        recycler_view = dialog.findViewById(R.id.recycler_view);
        ed_search = dialog.findViewById(R.id.ed_search);
        iv_search_close = dialog.findViewById(R.id.iv_search_close);
        txtCAncel = dialog.findViewById(R.id.txtCAncel);


        ed_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId,
                                          KeyEvent event) {
                boolean handled = false;
                // Only the keyboard's search action is consumed; other actions return false so the
                // default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if(!ed_search.getText().toString().matches("")) {
                        // matches("") is true only for the empty string, so a search starts only
                        // when there is text and the token has arrived; before that the action is
                        // consumed without any feedback.
                        if(!musicToken.matches("")){
                            getSearchMusic(musicToken);
                        }
                    }
                    else {
                        Toast.makeText(activity, "Please enter text for search", Toast.LENGTH_SHORT).show();
                    }
                    handled = true;
                }
                return handled;
            }
        });


        iv_search_close.setOnClickListener (new View.OnClickListener() {
            @Override
            public void onClick(View view) {
           // Clearing the query goes back to the playlist view, reusing whatever token is held.
           ed_search.setText("");
           getAllMusic(musicToken);
            }
        });

        txtCAncel.setOnClickListener (new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // Startup order: authentication fetches the token and on success calls getAllMusic, so the
        // first list appears only after both requests complete.
        authentication();

        return dialog;
    }

    // Fetches the authentication token for the music API

    public void authentication() {
        // The progress bar stays visible until setRecyclerView hides it; the early returns below
        // hide it themselves, while onFailure leaves it showing.
        progressBar.setVisibility(View.VISIBLE);

        RetrofitInterface api = RetrofitClient.getClient(activity).create(RetrofitInterface.class);
        Call call = api.authenticateMusic(Constant.getheader(activity));
        call.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {

                if (response.body() == null) {
                    progressBar.setVisibility(View.GONE);
                    return;
                }
                // The token is cut out of the body's string form: for a body printing as a=bcd}
                // the tokens are a and bcd}, and removeLastChar gives bcd. StringTokenizer never
                // returns empty tokens, so the second token has at least one character and
                // trimming it cannot fail.
                String responseString = response.body().toString();
                StringTokenizer st = new StringTokenizer(responseString, "="); // the token follows the first '='
                if (st.countTokens() < 2) {
                    progressBar.setVisibility(View.GONE);
                    return;
                }
                st.nextToken();
                String key2 = st.nextToken();

                musicToken = removeLastChar(key2);

                getAllMusic(musicToken);
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                // A network failure is only logged; no token is set, no list is loaded and the
                // progress bar stays on.
                Log.e("TAG", "onFailure: " + t.toString());
            }
        });


    }

    public static String removeLastChar(String s) {
        return removeLastChars(s, 1);
    }

    /**
     * Cuts n characters off the end: for "abcd" and n = 1 it returns "abc"; an n larger than the
     * length makes substring throw StringIndexOutOfBoundsException.
     */
    public static String removeLastChars(String s, int n) {
        return s.substring(0, s.length() - n);
    }

    // Fetches the tracks of a fixed Apple Music playlist

    public void getAllMusic(final String token) {
        // The list is hidden while loading; setRecyclerView shows it again on success.
        recycler_view.setVisibility(View.GONE);
        // Each parsed track is appended to the one datumList, and each loop pass also adds a
        // MusicData pointing at that same list, so for n tracks musicList holds n entries sharing
        // one n-item list; the adapter depends on this by indexing both with the row position.
        List<MusicData> musicList = new ArrayList<MusicData>();
        List<Datum> datumList = new ArrayList<>();
        StringRequest stringRequest = new StringRequest(Request.Method.GET, Constant.ANTHEM_SELECT_SONG, new com.android.volley.Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                try {

                    JSONObject jsonObject = new JSONObject(response);
                    // The playlist response keeps its tracks in a top-level data array; a missing
                    // array, or missing attributes, previews or artwork on any track, throws, and
                    // the catch below only prints it, leaving the list hidden and the progress bar
                    // on.
                    JSONArray jsonArray = jsonObject.getJSONArray("data");

                    JSONObject obj;

                    for (int i = 0; i < jsonArray.length(); i++) {


                        obj = jsonArray.getJSONObject(i);

                        // optString and optInt yield an empty string or 0 for absent fields, so
                        // those never abort parsing, unlike the getJSONObject and getJSONArray
                        // calls.
                        String id = obj.optString("id");

                        JSONObject attribute = obj.getJSONObject("attributes");

                        JSONArray arrayPreview = attribute.getJSONArray("previews");

                        int j = 0;

                        List<Preview> previewList = new ArrayList<>();

                        // Every preview URL is kept in response order; the adapter later uses only
                        // the first.
                        for (j = 0; j < arrayPreview.length(); j++) {
                            JSONObject object = arrayPreview.getJSONObject(j);
                            Preview previewsList = new Preview();
                            previewsList.setUrl(object.optString("url"));
                            previewList.add(previewsList);

                        }
                        JSONObject artworkObj = attribute.getJSONObject("artwork");

                        Artwork artwork = new Artwork();

                        artwork.setWidth(artworkObj.optInt("width"));
                        artwork.setHeight(artworkObj.optInt("height"));
                        artwork.setUrl(artworkObj.optString("url"));

                        Attributes attributes = new Attributes();
                        attributes.setAlbumName(attribute.optString("albumName"));
                        attributes.setArtistName(attribute.optString("artistName"));
                        attributes.setName(attribute.optString("name"));
                        attributes.setPreviews(previewList);
                        attributes.setArtwork(artwork);


                        Datum datum = new Datum();
                        datum.setId(id);
                        datum.setType(obj.optString("type"));
                        datum.setAttributes(attributes);
                        datumList.add(datum);

                        MusicData musicData = new MusicData();
                        musicData.setData(datumList);
                        musicList.add(musicData);

                    }

                    setRecyclerView(musicList);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Constant.dismissProgress();
                // The failure's message is shown as a toast; this dialog's own progress bar is
                // left as it was.
                Toast.makeText(activity, error.getMessage(), Toast.LENGTH_LONG).show();
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                // The header is built from the musicToken field at the moment Volley sends the
                // request.
                params.put("Authorization", "Bearer " + musicToken);
                return params;
            }
        };

        // Initial timeout of 999999999 ms with Volley's default retry count and backoff
        // multiplier, so a slow response is in practice waited for rather than timed out.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(999999999, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // A new request queue is created on every call rather than shared between requests.
        RequestQueue Queue = Volley.newRequestQueue(activity);
        Queue.add(stringRequest)
        ;
    }

  // Searches songs in the Apple Music catalog for the entered text

    private void getSearchMusic(final String  token) {
        progressBar.setVisibility(View.VISIBLE);
        recycler_view.setVisibility(View.GONE);
        // The encoded query is appended straight after the base search URL, so that constant has
        // to end where the search term goes; for the text rock anthem, Uri.encode yields
        // rock%20anthem, followed by &types=songs&limit=20, which caps results at 20 songs.
        String url = Constant.ANTHEM_SEARCH_SONG + Uri.encode(ed_search.getText().toString()) + "&types=songs&limit=20";
        // Same shared-list layout as in getAllMusic: every MusicData added below refers to this
        // one datumList.
        List<MusicData> musicSearchList = new ArrayList<MusicData>();
        List<Datum> datumList = new ArrayList<>();
        StringRequest stringRequest  = new StringRequest(Request.Method.GET, url, new com.android.volley.Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Search results are nested under results.songs.data. A search with no songs,
                    // where the "songs" object is absent, throws here and the catch shows whatever
                    // was parsed.
                    JSONObject objectResult = jsonObject.getJSONObject("results");
                    JSONObject objectSongs = objectResult.getJSONObject("songs");

                    JSONArray jsonArray = objectSongs.getJSONArray("data");

                    JSONObject obj;

                    for (int i = 0; i < jsonArray.length(); i++) {


                        obj = jsonArray.getJSONObject(i);
                        String id = obj.optString("id");

                        JSONObject attribute = obj.getJSONObject("attributes");

                        JSONArray arrayPreview = attribute.getJSONArray("previews");

                        int j = 0;

                        List<Preview> previewList = new ArrayList<>();

                        for (j = 0; j < arrayPreview.length(); j++) {
                            JSONObject object = arrayPreview.getJSONObject(j);
                            Preview previewsList = new Preview();
                            previewsList.setUrl(object.optString("url"));
                            previewList.add(previewsList);

                        }
                        JSONObject artworkObj = attribute.getJSONObject("artwork");

                        Artwork artwork = new Artwork();

                        artwork.setWidth(artworkObj.optInt("width"));
                        artwork.setHeight(artworkObj.optInt("height"));
                        artwork.setUrl(artworkObj.optString("url"));

                        Attributes attributes = new Attributes();
                        attributes.setAlbumName(attribute.optString("albumName"));
                        attributes.setArtistName(attribute.optString("artistName"));
                        attributes.setName(attribute.optString("name"));
                        attributes.setPreviews(previewList);
                        attributes.setArtwork(artwork);


                        Datum datum = new Datum();
                        datum.setId(id);
                        datum.setType(obj.optString("type"));
                        datum.setAttributes(attributes);
                        datumList.add(datum);

                        MusicData musicData = new MusicData();
                        musicData.setData(datumList);
                        musicSearchList.add(musicData);
                    }

                     setRecyclerView(musicSearchList);

                } catch (Exception e) {
                    e.printStackTrace();
                    setRecyclerView(musicSearchList);
                }
            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                // Only these three error types produce a toast; any other failure, such as a
                // timeout or server error, shows nothing and leaves the progress bar visible with
                // the list hidden.
                if (error instanceof NoConnectionError) {
                    Toast.makeText(activity, "No internet access", Toast.LENGTH_LONG).show();
                } else if (error instanceof AuthFailureError) {
                    Toast.makeText(activity, "There was an error", Toast.LENGTH_LONG).show();
                } else if (error instanceof ClientError) {
                    Toast.makeText(activity, "There was an Client error", Toast.LENGTH_LONG).show();
                }

            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                // As with the playlist request, the header uses the field's value current at send
                // time.
                params.put("Authorization", "Bearer " + musicToken);
                return params;
            }
        };
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                999999999,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));







        RequestQueue Queue = Volley.newRequestQueue(activity);
        Queue.add(stringRequest);

           }


    /**
     * Each call builds a fresh adapter and layout manager, replacing whatever list was shown; it
     * is also the one place that hides the progress bar after a successful load.
     */
    private void setRecyclerView(List<MusicData> musicSearchList) {
        progressBar.setVisibility(View.GONE);
        recycler_view.setVisibility(View.VISIBLE);
        mAdapter = new AnthemListAdapter(musicSearchList);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(activity);
        recycler_view.setLayoutManager(mLayoutManager);
        recycler_view.setItemAnimator(new DefaultItemAnimator());
        recycler_view.setAdapter(mAdapter);

    }

     public class AnthemListAdapter  extends RecyclerView.Adapter <AnthemListAdapter.MyViewHolder> {

         /**
          * One entry per track, each holding the same full track list.
          */
         private List<MusicData> moviesList;


         @Override
         public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
             View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.anthem_list_row, parent, false);

             return new MyViewHolder(itemView);
         }

         public class MyViewHolder extends RecyclerView.ViewHolder {
             public TextView  year;
             public RoundedImageView imgAnthemCover;
             TextView txt_anthem_artist;
             TextView txtAnthem_song;

             public MyViewHolder(View view) {
                 super(view);

                 imgAnthemCover= view.findViewById(R.id.imgAnthemCover);
                 txt_anthem_artist= view.findViewById(R.id.txt_anthem_artist);
                 txtAnthem_song= view.findViewById(R.id.txtAnthem_song);
             }
         }


         public AnthemListAdapter(List<MusicData> moviesList) {
             this.moviesList = moviesList;

         }

         @Override
         public void onBindViewHolder(final MyViewHolder holder, final int position) {
             // Row i takes the i-th MusicData and then its i-th Datum; because every entry shares
             // one list, that is the i-th track. With 3 tracks, row 2 reads
             // moviesList.get(2).getData().get(2).
             final MusicData musicData = moviesList.get(position);
             // Concatenating with "" turns the value into a String, so a null name is displayed as
             // the text null.
             holder.txtAnthem_song.setText(""+musicData.getData().get(position).getAttributes().getName());
             holder.txt_anthem_artist.setText(""+musicData.getData().get(position).getAttributes().getArtistName());

             String  url = musicData.getData().get(position).getAttributes().getArtwork().getUrl();
             // The artwork URL's last path segment is swapped for a fixed size: for a/b/c.jpg, i
             // points at the last '/', firstPart is a/b and the rebuilt URL is
             // a/b/1000x1000bb.jpg. A URL without '/' makes i equal -1, and substring(0, -1)
             // throws.
             int i = url.lastIndexOf( '/');

             String firstPart = url.substring(0, i);
             String secondPart = url.substring(i + 1);

             // Takes the first preview. A track with an empty previews array gets an empty URL.
             List<Preview> previews = musicData.getData().get(position).getAttributes().getPreviews();
             String preview = previews.isEmpty() ? "" : previews.get(0).getUrl();

             url = firstPart +"/1000x1000bb.jpg";

             Glide.with(activity).load(url).placeholder(R.drawable.ic_place_holder).into(holder.imgAnthemCover);


             // Effectively-final copy so the click listener can capture the resized URL.
             String finalUrl = url;

             holder.itemView.setOnClickListener(new View.OnClickListener() {
                 @Override
                 public void onClick(View v) {

                     // The dialog is not dismissed here; closing it after a pick is left to the
                     // listener or the cancel text.
                     if (addDataListner != null) {
                         addDataListner.onsetData(musicData.getData().get(position).getId(), finalUrl,preview,musicData.getData().get(position).getAttributes().getName(),musicData.getData().get(position).getAttributes().getArtistName());
                     }

                 }
             });

         }

         @Override
         public int getItemCount() {
             // Equals the number of tracks, since one MusicData was added per parsed track.
             return moviesList.size();
         }
     }



}
