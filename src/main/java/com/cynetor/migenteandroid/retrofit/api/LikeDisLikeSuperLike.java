/*
 * Sends the actions a user takes on other profiles to the server and reports each outcome to the
 * one CallBackListener given at construction. These actions are liking or commenting on photos and
 * prompts; liking, disliking, superliking, blocking and reporting users; quick notes, bestie
 * requests, recharges and invites. Every method builds a Retrofit service from RetrofitClient,
 * passes Constant.getheader(activity) as the header and enqueues the call, so results arrive later
 * in callbacks. Most callbacks turn the body back into JSON with Gson and read its boolean
 * "success" field to pick the listener method, and several refresh remaining quotas through
 * RemainingQuotesData. Invites open a Branch share sheet whose response then registers the
 * generated code with the server.
 */
package com.cynetor.migenteandroid.retrofit.api;

import android.app.Activity;
import android.util.Log;

import com.google.gson.Gson;
import com.cynetor.migenteandroid.model.SendMsgModel;
import com.cynetor.migenteandroid.preference.PreferenceConnector;
import com.cynetor.migenteandroid.retrofit.RetrofitClient;
import com.cynetor.migenteandroid.retrofit.RetrofitInterface;
import com.cynetor.migenteandroid.utils.Constant;

import io.branch.indexing.BranchUniversalObject;
import io.branch.referral.Branch;
import io.branch.referral.BranchError;
import io.branch.referral.util.LinkProperties;
import io.branch.referral.util.ShareSheetStyle;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LikeDisLikeSuperLike {
    private static final String TAG = "LikeDisLikeSuperLike";
    /**
     * Single receiver for every result in this class, set once by the constructor; the callbacks
     * call it without a null check, so it must be non-null by the time any request completes.
     */
    private CallBackListener callBackListener;

    public LikeDisLikeSuperLike(CallBackListener callBackListener) {
        this.callBackListener = callBackListener;
    }

    /**
     * Picks one of four endpoints by type. LIKE_PHOTO and COMMENT_PHOTO send photoId, LIKE_PROMPT
     * and COMMENT_PROMPT send promptId, and only the two comment types send comment. type must be
     * non-null because equals is called on it.
     */
    public void setLike(final Activity activity, String type, String userId, String photoId, String promptId, String comment) {
        // Declared as a raw Call so this one variable can hold whichever of the four endpoint
        // calls is chosen.
        Call objectCall = null;
        if (type.equals("LIKE_PHOTO")) {
            objectCall = RetrofitClient.getClient(activity).create(RetrofitInterface.class).
                    likePhoto(Constant.getheader(activity), userId, photoId);
        } else if (type.equals("LIKE_PROMPT")) {
            objectCall = RetrofitClient.getClient(activity).create(RetrofitInterface.class).
                    likePrompt(Constant.getheader(activity), userId, promptId);
        } else if (type.equals("COMMENT_PHOTO")) {
            objectCall = RetrofitClient.getClient(activity).create(RetrofitInterface.class).
                    commentPhoto(Constant.getheader(activity), userId, photoId, comment);
        } else if (type.equals("COMMENT_PROMPT")) {
            objectCall = RetrofitClient.getClient(activity).create(RetrofitInterface.class).
                    commentPrompt(Constant.getheader(activity), userId, promptId, comment);
        }

        // For any other type objectCall stays null, so nothing is sent, no progress is dismissed
        // and the listener is never called.
        if (objectCall != null) {
            objectCall.enqueue(new Callback() {
                @Override
                public void onResponse(Call call, Response response) {
                    // Every outcome here, failures included, goes through likeSuccess. The
                    // listener tells them apart only by the payload: the body JSON, or an empty
                    // string when there is no body or the request failed.
                    if (response != null && response.body() != null) {
                        // Gson re-serializes the already-parsed body so org.json can read the
                        // success flag; this same string is what the listener receives.
                        String success = new Gson().toJson(response.body());
                        try {
                            JSONObject jsonObject = new JSONObject(success);
                            boolean status = jsonObject.optBoolean("success");
                            // Only a true success flag refreshes the remaining quotas; a missing
                            // or non-boolean flag reads as false through optBoolean.
                            if (status) {
                                callBackListener.likeSuccess(success);
                                new RemainingQuotesData(activity).getRemainingQuotes(activity);
                            } else {
                                callBackListener.likeSuccess(success);
                            }
                        } catch (Exception e) {
                            // If the body is not a JSON object, for example an array, parsing
                            // throws and the raw string is still passed to likeSuccess.
                            Log.e(TAG, "onResponse: " + e.getMessage());
                            callBackListener.likeSuccess(success);
                        }

                    } else {
                        callBackListener.likeSuccess("");
                    }
                    // Progress is dismissed after the listener has been told, on every response
                    // path.
                    Constant.dismissProgress();
                }

                @Override
                public void onFailure(Call call, Throwable t) {
                    Log.e(TAG, "onFailure: " + t.getMessage());
                    Constant.dismissProgress();
                    callBackListener.likeSuccess("");
                }
            });
        }
    }

    /**
     * Likes a whole user and sends null for the three trailing endpoint arguments. Unlike setLike,
     * a true success flag goes to likeSuccess with the body. A false flag goes to likeFail with
     * the body, and a parse error or transport failure goes to likeFail with the exception or
     * throwable message.
     */
    public void getLikeUser(final Activity activity, String likeUserId) {
        RetrofitClient.getClient(activity).create(RetrofitInterface.class).
                likeUser(Constant.getheader(activity), likeUserId, null, null, null).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                if (response != null && response.body() != null) {
                    String success = new Gson().toJson(response.body());
                    try {
                        JSONObject jsonObject = new JSONObject(success);
                        boolean status = jsonObject.optBoolean("success");
                        if (status) {
                            callBackListener.likeSuccess(success);
                        } else {
                            callBackListener.likeFail(success);
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "onResponse: " + e.getMessage());
                        callBackListener.likeFail(e.getMessage());
                    }

                } else {
                    callBackListener.likeFail(new Gson().toJson(response.body()));
                }
                Constant.dismissProgress();
                // The quota refresh runs after every response, whatever the flag, but not from
                // onFailure.
                new RemainingQuotesData(activity).getRemainingQuotes(activity);
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                Log.e(TAG, "onFailure: " + t.getMessage());
                Constant.dismissProgress();
                callBackListener.likeFail(t.getMessage());
            }
        });
    }

    /**
     * Same shape as getLikeUser with the dislike endpoint and the disLike listener methods,
     * including a quota refresh after every response but none on transport failure.
     */
    public void getDisLikeUser(final Activity activity, String disLikeUserId) {
        RetrofitClient.getClient(activity).create(RetrofitInterface.class).
                dislikeUser(Constant.getheader(activity), disLikeUserId).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                if (response != null && response.body() != null) {
                    String success = new Gson().toJson(response.body());
                    try {
                        JSONObject jsonObject = new JSONObject(success);
                        boolean status = jsonObject.optBoolean("success");
                        if (status) {
                            callBackListener.disLikeSuccess(success);
                        } else {
                            callBackListener.disLikeFail(success);
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "onResponse: " + e.getMessage());
                        callBackListener.disLikeFail(e.getMessage());
                    }

                } else {
                    callBackListener.disLikeFail(new Gson().toJson(response.body()));
                }
                Constant.dismissProgress();
                new RemainingQuotesData(activity).getRemainingQuotes(activity);
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                Log.e(TAG, "onFailure: " + t.getMessage());
                Constant.dismissProgress();
                callBackListener.disLikeFail(t.getMessage());
            }
        });
    }

    /**
     * Superlikes a user. No progress indicator is dismissed in either callback, and the listener
     * gets superLikeSuccess with the body only when the success flag is true.
     */
    public void getSuperLikeUser(final Activity activity, String superLikeUserId) {
        RetrofitClient.getClient(activity).create(RetrofitInterface.class).
                superLikeUser(Constant.getheader(activity), superLikeUserId).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                // The local REMAINING_SUPERLIKES count drops as soon as any response arrives,
                // before the body or flag is checked. A stored 3 becomes 2, while a stored 0 or an
                // absent value (read as 0) is left as is, so the count never goes below zero.
                // onFailure leaves it untouched.
                int superLike = PreferenceConnector.readInteger(activity, "REMAINING_SUPERLIKES", 0);
                if (superLike > 0) {
                    superLike = superLike - 1;
                    if (superLike > -1) {
                        PreferenceConnector.writeInteger(activity, "REMAINING_SUPERLIKES", superLike);
                    }
                }
                // Server quotas are refetched on every response before the listener hears the
                // result.
                new RemainingQuotesData(activity).getRemainingQuotes(activity);
                if (response != null && response.body() != null) {
                    String success = new Gson().toJson(response.body());
                    try {
                        JSONObject jsonObject = new JSONObject(success);
                        boolean status = jsonObject.optBoolean("success");
                        if (status) {
                            callBackListener.superLikeSuccess(success);
                        } else {
                            callBackListener.superLikeFail(success);
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "onResponse: " + e.getMessage());
                        callBackListener.superLikeFail(e.getMessage());
                    }

                } else {
                    callBackListener.superLikeFail(new Gson().toJson(response.body()));
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                Log.e(TAG, "onFailure: " + t.getMessage());
                callBackListener.superLikeFail(t.getMessage());
            }
        });
    }

    /**
     * Shows progress before sending. A parsed success flag is passed as a boolean to
     * rechargeUsersSuccess, so a false flag still arrives there. An unparsable body, a missing
     * body or a transport failure goes to rechargeUsersFail with a message.
     */
    public void rechargeUsers(final Activity activity) {
        Constant.showProgress(activity);
        RetrofitClient.getClient(activity).create(RetrofitInterface.class).
                rechargeUsers(Constant.getheader(activity)).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                if (response != null && response.body() != null) {
                    String success = new Gson().toJson(response.body());
                    try {
                        JSONObject jsonObject = new JSONObject(success);
                        boolean status = jsonObject.optBoolean("success");
                        if (status) {
                            callBackListener.rechargeUsersSuccess(true);
                        } else {
                            callBackListener.rechargeUsersSuccess(false);
                        }
                    } catch (Exception e) {
                        // Error paths dismiss the progress indicator before notifying the
                        // listener.
                        Constant.dismissProgress();
                        Log.e(TAG, "onResponse: " + e.getMessage());
                        callBackListener.rechargeUsersFail(e.getMessage());
                    }

                } else {
                    Constant.dismissProgress();
                    callBackListener.rechargeUsersFail(new Gson().toJson(response.body()));
                }

            }

            @Override
            public void onFailure(Call call, Throwable t) {
                Log.e(TAG, "onFailure: " + t.getMessage());
                Constant.dismissProgress();
                callBackListener.rechargeUsersFail(t.getMessage());
            }
        });
    }

    /**
     * Posts the SendMsgModel as given, with no progress indicator. A parsed flag maps to
     * QuickNotesSuccess(true or false). Other outcomes go to QuickNotesFail with the exception
     * message, the literal "fail" or the throwable message.
     */
    public void sendQuickNotesMessage(Activity activity, SendMsgModel sendMsgModel) {
        RetrofitClient.getClient(activity).create(RetrofitInterface.class).
                sendQuickNotes(Constant.getheader(activity), sendMsgModel).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                if (response != null && response.body() != null) {
                    String success = new Gson().toJson(response.body());
                    try {
                        JSONObject jsonObject = new JSONObject(success);
                        boolean status = jsonObject.optBoolean("success");
                        if (status) {
                            callBackListener.QuickNotesSuccess(true);
                        } else {
                            callBackListener.QuickNotesSuccess(false);
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "onResponse: " + e.getMessage());
                        callBackListener.QuickNotesFail(e.getMessage());
                    }
                } else {
                    // A missing body is reported with the fixed text "fail" rather than any server
                    // detail.
                    callBackListener.QuickNotesFail("fail");
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                Log.e(TAG, "onFailure: " + t.getMessage());
                callBackListener.QuickNotesFail(t.getMessage());
            }
        });
    }

    /**
     * Shows progress and answers with one boolean: true only when the body parses and its success
     * flag is true. Every other outcome, including a transport failure, gives false, and both
     * callbacks dismiss progress.
     */
    public void blockUser(Activity activity, String blockUserId) {
        Constant.showProgress(activity);
        RetrofitClient.getClient(activity).create(RetrofitInterface.class).
                blockUser(Constant.getheader(activity), blockUserId).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                if (response != null && response.body() != null) {
                    String success = new Gson().toJson(response.body());
                    try {
                        JSONObject jsonObject = new JSONObject(success);
                        boolean status = jsonObject.optBoolean("success");
                        if (status) {
                            callBackListener.blockUser(true);
                        } else {
                            callBackListener.blockUser(false);
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "onResponse: " + e.getMessage());
                        callBackListener.blockUser(false);
                    }
                } else {
                    callBackListener.blockUser(false);
                }
                Constant.dismissProgress();
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                Log.e(TAG, "onFailure: " + t.getMessage());
                Constant.dismissProgress();
                callBackListener.blockUser(false);
            }
        });
    }

    /**
     * Same shape as blockUser, sending the free-text reason with the reported user's id (taken
     * here as blockUserId) and answering through reportUser with one boolean.
     */
    public void reportUser(Activity activity, String blockUserId, String reason) {
        Constant.showProgress(activity);
        RetrofitClient.getClient(activity).create(RetrofitInterface.class).
                reportUser(Constant.getheader(activity), blockUserId, reason).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                if (response != null && response.body() != null) {
                    String success = new Gson().toJson(response.body());
                    try {
                        JSONObject jsonObject = new JSONObject(success);
                        boolean status = jsonObject.optBoolean("success");
                        if (status) {
                            callBackListener.reportUser(true);
                        } else {
                            callBackListener.reportUser(false);
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "onResponse: " + e.getMessage());
                        callBackListener.reportUser(false);
                    }

                } else {
                    callBackListener.reportUser(false);
                }
                Constant.dismissProgress();
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                Log.e(TAG, "onFailure: " + t.getMessage());
                Constant.dismissProgress();
                callBackListener.reportUser(false);
            }
        });
    }

    /**
     * Registers an invite code with the server. The body is only logged and the listener is never
     * called, so callers get no signal either way; no progress indicator is involved.
     */
    public void inviteUser(Activity activity, int code) {
        RetrofitClient.getClient(activity).create(RetrofitInterface.class).
                invite(Constant.getheader(activity), code).enqueue(new Callback() {
                                                                       @Override
                                                                       public void onResponse(Call call, Response response) {
                                                                           if (response != null && response.body() != null) {
                                                                               String success = new Gson().toJson(response.body());
                                                                               Log.e(TAG, "onResponse: " + success);
                                                                           }
                                                                       }

                                                                       @Override
                                                                       public void onFailure(Call call, Throwable t) {
                                                                           Log.e(TAG, "onFailure: " + t.getMessage());
                                                                       }
                                                                   }
        );
    }

    /**
     * Claims an invite code under a progress indicator. A body is only logged, while a missing
     * body is passed to the listener's reportUser(false). A transport failure dismisses progress
     * without telling the listener.
     */
    public void inviteclaim(Activity activity, int code) {
        Constant.showProgress(activity);
        RetrofitClient.getClient(activity).create(RetrofitInterface.class).
                inviteclaim(Constant.getheader(activity), code).enqueue(new Callback() {
                                                                            @Override
                                                                            public void onResponse(Call call, Response response) {
                                                                                if (response != null && response.body() != null) {
                                                                                    String success = new Gson().toJson(response.body());
                                                                                    Log.e(TAG, "onResponse: " + success);
                                                                                } else {
                                                                                    callBackListener.reportUser(false);
                                                                                }
                                                                                Constant.dismissProgress();
                                                                            }

                                                                            @Override
                                                                            public void onFailure(Call call, Throwable t) {
                                                                                Log.e(TAG, "onFailure: " + t.getMessage());
                                                                                Constant.dismissProgress();
                                                                            }
                                                                        }
        );
    }

    /**
     * Only bestieId is sent. bestieStatus stays on the device and is echoed to setBestieDone once
     * a response with a body arrives, whatever that body says. Without a body, or on failure, the
     * listener is not called.
     */
    public void sendBestie(Activity activity, String bestieId, String bestieStatus) {
        RetrofitClient.getClient(activity).create(RetrofitInterface.class).
                sendBestie(Constant.getheader(activity), bestieId).enqueue(new Callback() {
                                                                               @Override
                                                                               public void onResponse(Call call, Response response) {
                                                                                   if (response != null && response.body() != null) {
                                                                                       String success = new Gson().toJson(response.body());
                                                                                       Log.e(TAG, "onResponse: " + success);

                                                                                       callBackListener.setBestieDone(bestieStatus);
                                                                                   }
                                                                               }

                                                                               @Override
                                                                               public void onFailure(Call call, Throwable t) {
                                                                                   Log.e(TAG, "onFailure: " + t.getMessage());
                                                                               }
                                                                           }
        );
    }

    /**
     * Builds a Branch object describing an app invite, carrying invite_code, source_user and date
     * metadata, and opens the share sheet through showInvite.
     */
    public void onInviteClick(Activity activity, String userId) {
        // The invite code is the current time in milliseconds narrowed to int, which keeps only
        // its low 32 bits and can be negative. The same value goes into the invite_code metadata
        // and later to inviteUser. The date metadata reads the clock again, so it can differ
        // slightly from the code.
        int random = (int) System.currentTimeMillis();
        BranchUniversalObject buo = new BranchUniversalObject().setCanonicalIdentifier("app_invite").
                setTitle("Mi Gente App").
                setContentDescription("Try Mi Gente today!").
                addContentMetadata("invite_code", "" + random).
                addContentMetadata("source_user", userId).
                addContentMetadata("date", "" + System.currentTimeMillis());

        LinkProperties lp = new LinkProperties().setFeature("sharing");
        ShareSheetStyle ss = new ShareSheetStyle(activity, "Mi Gente", "App");
        showInvite(activity, buo, lp, ss, new Branch.BranchLinkShareListener() {
            @Override
            public void onShareLinkDialogLaunched() {
                Log.d(TAG, "onShareLinkLaunched");
            }

            @Override
            public void onShareLinkDialogDismissed() {
                Log.d(TAG, "onShareLinkDismissed");
            }

            @Override
            public void onLinkShareResponse(String sharedLink, String sharedChannel, BranchError branchError) {
                // Runs when the share completes. The code is registered with the server whether or
                // not branchError is set and whichever channel was chosen.
                inviteUser(activity, random);
            }

            @Override
            public void onChannelSelected(String channelName) {
                Log.d(TAG, "onChannelSelected " + channelName);
            }
        });
    }

    /**
     * Delegates to BranchUniversalObject.showShareSheet and can be called directly with any
     * prepared object, link properties, style and listener.
     */
    public void showInvite(Activity activity, BranchUniversalObject buo, LinkProperties lp, ShareSheetStyle ss, Branch.BranchLinkShareListener listener) {
        buo.showShareSheet(activity, lp, ss, listener);
    }

    /**
     * Results for every request in this class. Methods taking a String receive either body JSON or
     * a message; exception and throwable messages can be null.
     */
    public interface CallBackListener {
        void likeSuccess(String msg);

        void likeFail(String msg);

        void disLikeSuccess(String msg);

        void disLikeFail(String msg);

        void superLikeSuccess(String msg);

        void superLikeFail(String msg);

        /**
         * The boolean is the server's success flag, so a refused recharge arrives here as false
         * rather than in rechargeUsersFail.
         */
        void rechargeUsersSuccess(boolean status);

        void rechargeUsersFail(String msg);

        void QuickNotesSuccess(boolean msg);

        void QuickNotesFail(String msg);

        /**
         * blockUser and reportUser each carry one boolean for all outcomes; reportUser(false) is
         * also used by inviteclaim when there is no body.
         */
        void blockUser(boolean status);

        void reportUser(boolean status);

        /**
         * Receives the bestieStatus given to sendBestie, not data from the server.
         */
        void setBestieDone(String msg);
    }
}
