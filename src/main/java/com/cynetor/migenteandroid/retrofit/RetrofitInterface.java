/*
 * Declares the backend's HTTP endpoints as a Retrofit interface; a Retrofit instance such as the
 * one RetrofitClient.getClient returns turns each method into a Call that callers run with execute
 * or enqueue. Apart from the two authenticate calls, every method takes the session token as an
 * Authorization header. Form-encoded methods send @Field values as a urlencoded body, @Body models
 * are serialized to JSON by the Gson converter, and RequestBody arguments are sent unchanged.
 * Several methods share one path and differ only in body or field set.
 */
package com.cynetor.migenteandroid.retrofit;

import com.google.gson.JsonObject;
import com.cynetor.migenteandroid.model.LocationData;
import com.cynetor.migenteandroid.model.MatchesData;
import com.cynetor.migenteandroid.model.MessageListData;
import com.cynetor.migenteandroid.model.QuickNoteData;
import com.cynetor.migenteandroid.model.SendMsgModel;
import com.cynetor.migenteandroid.model.UpdateImage;
import com.cynetor.migenteandroid.model.UserData;
import com.cynetor.migenteandroid.model.WhoLikeMe;
import com.cynetor.migenteandroid.model.WidwAge;
import com.cynetor.migenteandroid.model.response.ChatroomResponse;

import java.util.ArrayList;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit interface for all call to apis
 */
public interface RetrofitInterface {

	/**
	 * The path has no leading slash, so Retrofit resolves it relative to BASE_URL's path; paths
	 * that start with / replace that path and resolve from the host root.
	 */
	@FormUrlEncoded
	@POST("users/authenticate")
	Call<Object> authenticateWithFacebook(@Field("method") String method,@Field("access_token") String access_token);

	/**
	 * Shares the endpoint with authenticateWithFacebook, sending uid and idToken instead of
	 * access_token.
	 */
	@FormUrlEncoded
	@POST("users/authenticate")
	Call<Object> authenticateWithFirebase(@Field("method") String method, @Field("uid") String uid, @Field("idToken") String idToken);


	@GET("/apple/apple-music-token")
	Call<Object> authenticateMusic(@Header("Authorization") String auth);

	/**
	 * Call<Object> responses are parsed by Gson into generic maps, lists, strings and doubles, so
	 * callers read fields by key rather than through a model.
	 */
	@FormUrlEncoded
	@POST("/purchase/superlike")
	Call<Object> getSuperLike(@Header("Authorization") String auth, @Field("os") String os, @Field("superlikes") int superlikes, @Field("signature") String signature,
			@Field("signdata") String signdata, @Field("receipt") String receipt);


	/**
	 * POST /users/me is shared by login, updateLocation, updateProfile, updateSettings,
	 * bestieOnOff and the form-encoded setPremium, inactivate and setSelect; only the fields the
	 * body carries change between them.
	 */
	@POST("/users/me")
	Call<UserData> login(@Header("Authorization") String auth,@Body UserData location );

	@GET("/users/me")
	Call<UserData> getProfile(@Header("Authorization") String x_api_key);

	/**
	 * Overloads the no-argument getProfile; Retrofit URL-encodes userId into the path.
	 */
	@GET("/users/{userId}")
	Call<UserData> getProfile(@Header("Authorization") String x_api_key, @Path("userId") String userId );

	/**
	 * The int limit is always sent, so it cannot be omitted; a null changeset or after value is
	 * left out of the URL.
	 */
	@GET("/profile-changes")
	Call<Object> getProfileChanges(@Header("Authorization") String auth, @Query("changeset") String changeset, @Query("after") String timeStamp,@Query("limit")  int limit);



	@POST("/users/me")
	Call<UserData> updateLocation(@Header("Authorization") String auth,@Body LocationData location);


	/**
	 * The RequestBody is sent as the caller built it, including its content type, without going
	 * through Gson.
	 */
	@POST("/users/me")
	Call<UserData> updateProfile(@Header("Authorization") String auth,@Body RequestBody location);

	@POST("/matches/{matchId}/unmatch")
	Call<Object> unmatchUser(@Header("Authorization") String auth, @Path("matchId") String matchId);

	@FormUrlEncoded
	@POST("/users/me")
	Call<Object> setPremium(@Header("Authorization") String auth, @Field("is_premium") String is_premium);



	@DELETE("/users/me")
	Call<UserData> deleteUser(@Header("Authorization") String auth);

	@FormUrlEncoded
	@POST("/users/me")
	Call<UserData> inactivate(@Header("Authorization") String auth, @Field("active") String active);

	@FormUrlEncoded
	@POST("/users/me")
	Call<Object> setSelect(@Header("Authorization") String auth, @Field("is_select") String select);

	@POST("/users/me")
	Call<UserData> updateSettings(@Header("Authorization") String auth, @Body UserData location );

	/**
	 * Overload chosen by argument type: a WidwAge is serialized to JSON with only that model's
	 * fields.
	 */
	@POST("/users/me")
	Call<UserData> updateSettings(@Header("Authorization") String auth, @Body WidwAge location );

	@GET("/users/me/badge-count")
	Call<JsonObject> getBadgeCount(@Header("Authorization") String auth);

	@GET("/quicknotes")
	Call<QuickNoteData> getQuickNotes(@Header("Authorization") String auth);

	/**
	 * Same endpoint as getQuickNotes, but the result is kept as a raw JsonObject instead of being
	 * mapped to QuickNoteData.
	 */
	@GET("/quicknotes")
	Call<JsonObject> getQuickNotesString(@Header("Authorization") String auth);

	@GET("/discovery/second-look")
	Call<java.util.List<UserData>> getSecondLook(@Header("Authorization") String auth);

	@GET("/discovery/nearby")
	Call<Object> getNearby(@Header("Authorization") String auth);

	@GET("/discovery/viewed-you")
	Call<Object> getViewedYou(@Header("Authorization") String auth);

	@GET("/discovery/liked-you")
	Call<Object> getLikeYou(@Header("Authorization") String auth);
	@GET("/discovery/superliked-you")
	Call<Object> superlikedyou(@Header("Authorization") String auth);
	@GET("/discovery/most-eligible")
	Call<Object> getMostEligible(@Header("Authorization") String auth);

	/**
	 * Same path as getMostEligible, with the show_all_users query added.
	 */
	@GET("/discovery/most-eligible")
	Call<Object> getMostEligibleSeeAllProfile(@Header("Authorization") String auth, @Query("show_all_users") int show_all_users);

	@GET("/discovery/recently-online")
	Call<Object> getRecentlyonline(@Header("Authorization") String auth);

	@GET("/discovery/random")
	Call<Object> getRandom(@Header("Authorization") String auth);

	/**
	 * No leading slash, so like users/authenticate this path is appended to BASE_URL's path rather
	 * than the host root.
	 */
	@GET("discovery/friends")
	Call<ArrayList<UserData>> getBestieList(@Header("Authorization") String auth, @Query("maxDistance") String maxDistance);

	@GET("/discovery/recommended")
	Call<Object> getRecommended(@Header("Authorization") String auth);

	@GET("/users/me/likes")
	Call<ArrayList<WhoLikeMe>> getWhoLikeMe(@Header("Authorization") String auth);

	@FormUrlEncoded
	@POST("/users/like")
	Call<Object> likeUser(@Header("Authorization") String auth, @Field("like_user_id") String like_user_id, @Field("profile_image_id") String profile_image_id, @Field("prompt_answer_id") String prompt_answer_id, @Field("comment") String comment);

	@FormUrlEncoded
	@POST("/users/dislike")
	Call<Object> dislikeUser(@Header("Authorization") String auth, @Field("rejected_user_id") String rejectedUserId);

	@FormUrlEncoded
	@POST("/users/like")
	Call<Object> likePhoto(@Header("Authorization") String auth, @Field("like_user_id") String like_user_id, @Field("profile_image_id") String profile_image_id);

	@FormUrlEncoded
	@POST("/users/like")
	Call<Object> commentPhoto(@Header("Authorization") String auth, @Field("like_user_id") String like_user_id, @Field("profile_image_id") String profile_image_id, @Field("comment") String comment);

	@FormUrlEncoded
	@POST("/users/like")
	Call<Object> commentPrompt(@Header("Authorization") String auth, @Field("like_user_id") String like_user_id, @Field("prompt_answer_id") String prompt_answer_id, @Field("comment") String comment);

	@FormUrlEncoded
	@POST("/users/like")
	Call<Object> likePrompt(@Header("Authorization") String auth, @Field("like_user_id") String like_user_id, @Field("prompt_answer_id") String prompt_answer_id);





	@FormUrlEncoded
	@POST("/users/superlike")
	Call<Object> superLikeUser(@Header("Authorization") String auth, @Field("like_id") String like_id);

	@PUT("/users/me/viewed-users/{userId}")
	Call<JsonObject> profileView(@Header("Authorization") String auth, @Path("userId") String userId);



	/**
	 * rechargeUsers and resetDislike send an identical empty POST to the same path.
	 */
	@POST("/users/me/recharge-users")
	Call<Object> rechargeUsers(@Header("Authorization") String auth);

	@POST("/users/me/recharge-users")
	Call<Object> resetDislike(@Header("Authorization") String auth);

	@FormUrlEncoded
	@POST("/complain/report")
	Call<Object> reportUser(@Header("Authorization") String auth, @Field("user_id") String userId, @Field("reason") String reason);

	@FormUrlEncoded
	@POST("/complain/block")
	Call<Object> blockUser(@Header("Authorization") String auth, @Field("block_user_id") String userId);


	@GET("/users/me/quotas")
	Call<Object> getQuotes(@Header("Authorization") String auth);

	@GET("/chatrooms/{userId}")
	Call<ChatroomResponse> getChatRooms(@Header("Authorization") String auth, @Path("userId") String userId);

	@GET("/matches")
	Call<MatchesData> getMatches(@Header("Authorization") String auth);


	@GET("/matches/{matchId}/messages")
	Call<MessageListData> getMessageList(@Header("Authorization") String auth, @Path("matchId") String matchId);


	/**
	 * SendMsgModel is serialized to JSON; sendQuickNotes posts the same model to a different path.
	 */
	@POST("/messages/message")
	Call<Object> sendMessage(@Header("Authorization") String auth, @Body SendMsgModel message);

	@POST("/quicknotes/message")
	Call<Object> sendQuickNotes(@Header("Authorization") String auth, @Body SendMsgModel message);

	@POST("/users/me/update_profile_pictures")
	Call<Object> updateImage(@Header("Authorization") String auth, @Body UpdateImage message);

	@POST("/messages/{userId}/set_seen")
	Call<Object> setSeenMassage(@Header("Authorization") String auth, @Path("userId") String message);


	@POST("/quicknotes/{userId}/set_seen")
	Call<Object> setSeenQuickNotes(@Header("Authorization") String auth, @Path("userId") String message);

	@POST("/quicknotes/{userId}/ignore")
	Call<Object> ignoreUser(@Header("Authorization") String auth, @Path("userId") String message);

	@POST("/matches/{matchId}/set_seen")
	Call<Object> setSeenMatch(@Header("Authorization") String auth, @Path("matchId") String message);

	/**
	 * The int invite_id is always sent, as its decimal text in the form body.
	 */
	@POST("/invites/invite")
	@FormUrlEncoded
	Call<Object> invite(@Header("Authorization") String auth, @Field("invite_id") int invite_id);

	@POST("/invites/claim-invite")
	@FormUrlEncoded
	Call<Object> inviteclaim(@Header("Authorization") String auth, @Field("invite_id") int invite_id);

	@POST("/users/me")
	Call<UserData> bestieOnOff(@Header("Authorization") String auth, @Body RequestBody location );

	/**
	 * A raw ArrayList gives Gson no element type, so elements arrive as generic maps or values
	 * rather than model objects.
	 */
	@GET("/prompts")
	Call<ArrayList> getPrompts(@Header("Authorization") String auth);

	@POST("/matches/friendships")
	@FormUrlEncoded
	Call<Object> sendBestie(@Header("Authorization") String auth, @Field("userId") String userid);

	@POST("/users/me/prompt-answers")
	@FormUrlEncoded
	Call<JsonObject> addPrompts(@Header("Authorization") String auth, @Field("prompt_id") String prompt_id, @Field("answer") String answer);

	/**
	 * PUT targets one answer by promptAnswerId in the path, while addPrompts posts to the
	 * collection path with the same two fields.
	 */
	@FormUrlEncoded
	@PUT("/users/me/prompt-answers/{promptAnswerId}")
	Call<JsonObject> saveEditedPrompts(@Header("Authorization") String auth,  @Path("promptAnswerId") String promptAnswerId,@Field("prompt_id") String prompt_id, @Field("answer") String answer);

	@GET("/users/me/prompt-answers")
	Call<ArrayList> getPromptAnswers(@Header("Authorization") String auth);

	@DELETE("/users/me/prompt-answers/{promptAnswerId}")
	Call<JsonObject> deletePrompts(@Header("Authorization") String auth, @Path("promptAnswerId") String promptAnswerId);



}
