package com.cynetor.migenteandroid.retrofit.api;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.cynetor.migenteandroid.model.AllPromptAnswerModel;
import com.cynetor.migenteandroid.model.Prompt;
import com.cynetor.migenteandroid.model.UserData;
import com.cynetor.migenteandroid.retrofit.RetrofitClient;
import com.cynetor.migenteandroid.retrofit.RetrofitInterface;
import com.cynetor.migenteandroid.utils.Constant;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class EditProfileApi {

    private static final String TAG = "EditProfileApi";

    public interface EditProfileApiCallbackListener {
        void setUserData(UserData userData);
        void setPromptQuestion(ArrayList<Prompt> promptArrayList);
        void setPromptAnswer(ArrayList<AllPromptAnswerModel> promptAnswerModels);
    }

    private EditProfileApiCallbackListener callBackListener;

    public EditProfileApi(EditProfileApiCallbackListener callBackListener) {
        this.callBackListener = callBackListener;
    }

    /**
     * This method does not show the indicator, but it dismisses it on success, so the caller may
     * show it first. A null body neither dismisses it nor notifies the listener. The two follow-up
     * requests run independently, so their callbacks can arrive in either order.
     */
    public void getProfile(final Activity activity){
        Retrofit retrofit = RetrofitClient.getClient(activity);
        RetrofitInterface service = retrofit.create(RetrofitInterface.class);
        Call<UserData> call = service.getProfile(Constant.getheader(activity));
        call.enqueue(new Callback<UserData>() {
            @Override
            public void onResponse(Call<UserData> call, Response<UserData> response) {
                if (response!=null&&response.body()!=null){
                    Log.e(TAG, "success: "+response.body());
                    // The profile is stored before the listener runs, so a listener that reads the
                    // stored profile sees the new data.
                    Constant.setProfile(activity,response.body());
                    Constant.dismissProgress();
                    callBackListener.setUserData(response.body());
                    getPrompts(activity);
                    getAllAnsPrompt(activity);
                }
            }

            @Override
            public void onFailure(Call<UserData> call, Throwable t) {
                Log.e(TAG, "onFailure: "+t.getMessage());
                Constant.dismissProgress();
                Toast.makeText(activity,""+t.getMessage(),Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void getPrompts(final Activity activity){
        final ArrayList<Prompt> promptArrayList = new ArrayList<>();
        Log.e(TAG, "getProfile" );
        Retrofit retrofit = RetrofitClient.getClient(activity);
        RetrofitInterface service = retrofit.create(RetrofitInterface.class);
        // With a raw ArrayList, Gson reads each element as a map and each number as a double. The
        // body is written back to JSON text and read with org.json, so an id like 12 arrives as
        // 12.0 and getInt or optInt turns it back into 12.
        Call<ArrayList> call = service.getPrompts(Constant.getheader(activity));
        call.enqueue(new Callback<ArrayList>() {
            @Override
            public void onResponse(Call<ArrayList> call, Response<ArrayList> response) {
                if (response!=null&&response.body()!=null){
                    try {
                        String jsonResponse = new Gson().toJson(response.body());
                        if (jsonResponse!=null&&jsonResponse.length()>0){
                            JSONArray array = new JSONArray(jsonResponse);
                            if (array.length()>0){
                                for (int i = 0; i < array.length(); i++) {
                                    JSONObject object = array.optJSONObject(i);
                                    // Elements that are not JSON objects are skipped.
                                    if (object!=null){
                                        Prompt prompt = new Prompt();
                                        // getInt throws when id is missing or not numeric, which
                                        // stops the loop. Prompts added before that point are
                                        // still saved and delivered.
                                        prompt.setId(""+object.getInt("id"));
                                        prompt.setEnabled(object.optBoolean("enabled"));
                                        prompt.setText(object.optString("text"));
                                        prompt.setCreatedAt(object.optString("createdAt"));
                                        prompt.setDeletedAt(object.optString("deletedAt"));
                                        prompt.setUpdatedAt(object.optString("updatedAt"));
                                        promptArrayList.add(prompt);
                                    }
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The list is saved and delivered even when it is empty or only partly parsed.
                    Constant.savePromptsQuestion(activity,promptArrayList);
                    callBackListener.setPromptQuestion(promptArrayList);
                }
            }

            @Override
            public void onFailure(Call<ArrayList> call, Throwable t) {
                Log.e(TAG, "onFailure: "+t.getMessage());
                // On failure the listener is not called, so it keeps its previous prompts.
                Constant.dismissProgress();
            }
        });
    }

    public void getAllAnsPrompt(final Activity activity){
        final ArrayList<AllPromptAnswerModel> allPromptAnswerModels = new ArrayList<>();
        Log.e(TAG, "getProfile" );
        Retrofit retrofit = RetrofitClient.getClient(activity);
        RetrofitInterface service = retrofit.create(RetrofitInterface.class);
        Call<ArrayList> call = service.getPromptAnswers(Constant.getheader(activity));
        call.enqueue(new Callback<ArrayList>() {
            @Override
            public void onResponse(Call<ArrayList> call, Response<ArrayList> response) {
                if (response!=null&&response.body()!=null){
                    try {
                        String jsonResponse = new Gson().toJson(response.body());
                        if (jsonResponse!=null&&jsonResponse.length()>0){
                            JSONArray array = new JSONArray(jsonResponse);
                            if (array.length()>0){
                                for (int i = 0; i < array.length(); i++) {
                                    JSONObject object = array.optJSONObject(i);
                                    if (object!=null){
                                        AllPromptAnswerModel answerModel = new AllPromptAnswerModel();
                                        // Here optInt is used instead, so a missing id, prompt_id
                                        // or user_id becomes "0" and the element is still kept.
                                        answerModel.setId("" + object.optInt("id"));
                                        answerModel.setAnswer(object.optString("answer"));
                                        answerModel.setCreatedAt(object.optString("createdAt"));
                                        answerModel.setDeletedAt(object.optString("deletedAt"));
                                        answerModel.setUpdatedAt(object.optString("updatedAt"));
                                        answerModel.setPrompt_id(""+object.optInt("prompt_id"));
                                        answerModel.setUser_id(""+object.optInt("user_id"));
                                        allPromptAnswerModels.add(answerModel);
                                    }
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // This dismisses the indicator shown by saveEditedPrompts, addPrompts and
                    // deletePrompts, which all finish through this reload on success.
                    Constant.dismissProgress();
                    Constant.saveAllAnswerPrompts(activity,allPromptAnswerModels);
                    callBackListener.setPromptAnswer(allPromptAnswerModels);
                }
            }

            @Override
            public void onFailure(Call<ArrayList> call, Throwable t) {
                Log.e(TAG, "onFailure: "+t.getMessage());
                Constant.dismissProgress();
            }
        });
    }
    // save edited prompts
    public void saveEditedPrompts(final Activity activity, String promptId, String answer, String promptAnswerId){
        // The indicator stays up until the reload in getAllAnsPrompt finishes. Every other path
        // dismisses it here.
        Constant.showProgress(activity);
        Retrofit retrofit = RetrofitClient.getClient(activity);
        RetrofitInterface service = retrofit.create(RetrofitInterface.class);
        // The service call takes promptAnswerId first, which is not the order of this method's
        // parameters.
        Call<JsonObject> call = service.saveEditedPrompts(Constant.getheader(activity),promptAnswerId,promptId,answer);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response!=null&&response.body()!=null){
                    // Any non-null body counts as success; its contents are not checked.
                    getAllAnsPrompt(activity);
                } else {
                    Constant.dismissProgress();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                Log.e(TAG, "onFailure: "+t.getMessage());
                Constant.dismissProgress();
            }
        });
    }
    // add new prompts
    public void addPrompts(final Activity activity, String promptId, String answer){
        Constant.showProgress(activity);
        Retrofit retrofit = RetrofitClient.getClient(activity);
        RetrofitInterface service = retrofit.create(RetrofitInterface.class);
        Call<JsonObject> call = service.addPrompts(Constant.getheader(activity),promptId,answer);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response!=null&&response.body()!=null){
                    try {
                        getAllAnsPrompt(activity);
                    }catch (Exception e){
                        Constant.dismissProgress();
                    }
                } else {
                    Constant.dismissProgress();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                Log.e(TAG, "onFailure: "+t.getMessage());
                Constant.dismissProgress();
            }
        });
    }
    // delete prompts
    public void deletePrompts(final Activity activity, String promptId){
        Constant.showProgress(activity);
        Retrofit retrofit = RetrofitClient.getClient(activity);
        RetrofitInterface service = retrofit.create(RetrofitInterface.class);
        Call<JsonObject> call = service.deletePrompts(Constant.getheader(activity),promptId);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response!=null&&response.body()!=null){
                    try {
                        String jsonResponse = new Gson().toJson(response.body());
                        JSONObject jsonObject = new JSONObject(jsonResponse);
                        // getBoolean throws when success is missing or not a boolean. The catch
                        // below then dismisses the indicator without reloading.
                        boolean resp = jsonObject.getBoolean("success");
                        if (resp){
                            getAllAnsPrompt(activity);
                        } else {
                            Constant.dismissProgress();
                        }
                    }catch (Exception e){
                        Constant.dismissProgress();
                    }
                } else {
                    Constant.dismissProgress();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                Log.e(TAG, "onFailure: "+t.getMessage());
                Constant.dismissProgress();
            }
        });
    }
}
