package com.cynetor.migenteandroid.activity

import android.app.Dialog
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.cynetor.migenteandroid.adapter.SmooliderAdapter
import com.cynetor.migenteandroid.adapter.SmoothCenterViewpager
import com.cynetor.migenteandroid.model.AllPromptAnswerModel
import com.cynetor.migenteandroid.model.Prompt

/*
 * Listeners of EditProfileActivity's prompt dialogs: promptsDialog (the carousel of questions) and
 * promptsAnswerDialog (the answer to one question, opened on top of the carousel, its oldDialog).
 */

/**
 * Follows the centred page of the carousel: the activity's previouspos/currentPos, and the selected
 * state of the pages, which SmooliderAdapter tags "myview" + position.
 */
class PromptsPageChangeListener(
    private val adapter: SmooliderAdapter,
    private val pager: SmoothCenterViewpager,
    private val activity: EditProfileActivity
) : ViewPager.OnPageChangeListener {

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        // The old currentPos is copied before it is overwritten, so this order must stay.
        activity.previouspos = activity.currentPos
        activity.currentPos = position
        // Every page is updated, so only the centred one stays selected. Pages not created yet are
        // null and skipped.
        for (i in 0 until adapter.count) {
            pager.findViewWithTag<View>("myview$i")?.isSelected = i == position
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
}

/** Closes the carousel. */
class PromptsDialogCloseListener(private val dialog: Dialog) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
    }
}

/** Shows the answer's length out of 100, for example "42/100". */
class PromptsAnswerTextWatcher(private val txtWordCount: TextView) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable) {
        // s.length counts characters. The 100 is only displayed here and is not enforced.
        txtWordCount.text = "" + s.length + "/100"
    }
}

/** Cancel: leaves the answer unsaved and closes both the answer dialog and the carousel under it. */
class PromptsAnswerCancelListener(private val dialog: Dialog, private val oldDialog: Dialog?) : View.OnClickListener {
    override fun onClick(v: View) {
        // The answer dialog closes first, then the carousel under it. A null oldDialog closes only
        // the answer dialog.
        dialog.dismiss()
        oldDialog?.dismiss()
    }
}

/** The edit button beside the question: back to the carousel to pick another question. */
class PromptsAnswerEditListener(private val dialog: Dialog) : View.OnClickListener {
    override fun onClick(v: View) {
        // Only the answer dialog closes, which leaves the carousel under it open.
        dialog.dismiss()
    }
}

/**
 * Done: saves the answer to the prompt, as a new answer or over the edited one (allPromptAnswerModel),
 * and closes both dialogs. EditProfileApi then reloads the answers into the activity's list.
 */
class PromptsAnswerDoneListener(
    private val oldDialog: Dialog?,
    private val dialog: Dialog,
    private val etAnswer: EditText,
    private val allPromptAnswerModel: AllPromptAnswerModel?,
    private val activity: EditProfileActivity,
    private val prompt: Prompt
) : View.OnClickListener {

    override fun onClick(v: View) {
        val answer = etAnswer.text.toString().trim()
        // Trimmed, so an answer of only spaces counts as empty. The dialog then stays open and
        // shows the error.
        if (answer.isEmpty()) {
            etAnswer.error = "Please write your answer"
            return
        }
        // With an answer being edited, its id is sent so it is overwritten; otherwise a new answer
        // is added.
        if (allPromptAnswerModel != null) {
            // editProfileApi is asserted non-null, so the activity must have created it first.
            activity.editProfileApi!!.saveEditedPrompts(activity, prompt.id, answer, allPromptAnswerModel.id)
        } else {
            activity.editProfileApi!!.addPrompts(activity, prompt.id, answer)
        }
        // Both dialogs close as soon as the request starts, without waiting for its result.
        dialog.dismiss()
        oldDialog?.dismiss()
    }
}
