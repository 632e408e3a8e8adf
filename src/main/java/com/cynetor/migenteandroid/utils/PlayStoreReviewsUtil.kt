/*
 * Counts completed processes in shared preferences and, once a caller-given threshold is reached,
 * shows AskForReviewDialog unless the stored version already matches the hard-coded version
 * string. The counter and the last prompted version both persist across launches through
 * PreferenceConnector, and the version is stored before the dialog is shown.
 */
package com.cynetor.migenteandroid.utils

import android.app.Activity
import com.cynetor.migenteandroid.preference.PreferenceConnector
import com.cynetor.migenteandroid.view.AskForReviewDialog

class PlayStoreReviewsUtil {

    companion object {
        private const val lastPromptedForReviewKey = "LastPromptedForReview"
        private const val processCompletedCountKey = "ProcessCompletedCount"

        private fun presentAskForRatingPopup(activity: Activity) {
            val reviewDialog = AskForReviewDialog(activity)
            // AskForReviewDialog reads ownerActivity with !! to launch the review flow, so it has
            // to be set before show().
            reviewDialog.ownerActivity = activity
            reviewDialog.show()
        }

        fun processCompleted(activity: Activity, minimumCount: Int) {
            // The count grows on every call, even after a prompt; with minimumCount 3, the first
            // two calls only store 1 and 2, and the third stores 3 and may prompt.
            var count = PreferenceConnector.readInteger(
                activity,
                processCompletedCountKey,
                0
            ) + 1

            PreferenceConnector.writeInteger(
                activity,
                processCompletedCountKey,
                count
            )


            val lastVersionPromptedForReview =
                PreferenceConnector.readString(activity, lastPromptedForReviewKey, "")

            // Changing this string lets users who were already prompted be asked once more.
            val THIS_APP_VERSION = "1.5"

            // Ask at most once per app version, after enough completed processes
            if (count >= minimumCount &&
                lastVersionPromptedForReview != THIS_APP_VERSION
            ) {
                PreferenceConnector.writeString(
                    activity,
                    lastPromptedForReviewKey,
                    THIS_APP_VERSION
                )
                presentAskForRatingPopup(activity)
            }
        }
    }
}
