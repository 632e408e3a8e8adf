/*
 * Shows a four-choice rating dialog that is 90% of the screen wide, and its continue button either
 * starts the Google Play in-app review flow or closes the dialog. The four radio buttons share one
 * listener that unchecks the others and enables continue. Each row view also checks its own radio.
 * The review flow needs ownerActivity, which the caller must set before continue is pressed.
 */
package com.cynetor.migenteandroid.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.CompoundButton
import android.widget.LinearLayout
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import com.cynetor.migenteandroid.R
import com.cynetor.migenteandroid.databinding.FragmentAskForReviewDialogBinding

class AskForReviewDialog(context: Context) : Dialog(context, R.style.DialogPopAnim) {
    private lateinit var binding: FragmentAskForReviewDialogBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentAskForReviewDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A 1080-pixel-wide display gives (1080 * 0.90).toInt() = 972 pixels, and the height
        // follows the content.
        var width = (context.resources.displayMetrics.widthPixels * 0.90).toInt()
        val height = LinearLayout.LayoutParams.WRAP_CONTENT
        window?.setLayout(width, height)


        // Setting isChecked on the other buttons calls this listener again with isChecked false,
        // which the guard ignores, so the calls do not loop.
        val radioListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                binding.ratingRadio1.isChecked = buttonView == binding.ratingRadio1
                binding.ratingRadio2.isChecked = buttonView == binding.ratingRadio2
                binding.ratingRadio3.isChecked = buttonView == binding.ratingRadio3
                binding.ratingRadio4.isChecked = buttonView == binding.ratingRadio4
                binding.continueButton.isEnabled = true
            }
        }

        // Tapping a row checks its radio, which fires radioListener just as tapping the radio
        // itself does.
        binding.rating1.setOnClickListener { binding.ratingRadio1.isChecked = true }
        binding.ratingRadio1.setOnCheckedChangeListener(radioListener)
        binding.rating2.setOnClickListener { binding.ratingRadio2.isChecked = true }
        binding.ratingRadio2.setOnCheckedChangeListener(radioListener)
        binding.rating3.setOnClickListener { binding.ratingRadio3.isChecked = true }
        binding.ratingRadio3.setOnCheckedChangeListener(radioListener)
        binding.rating4.setOnClickListener { binding.ratingRadio4.isChecked = true }
        binding.ratingRadio4.setOnCheckedChangeListener(radioListener)

        // Only the two highest ratings lead to the in-app review flow
        binding.continueButton.setOnClickListener {
            if (binding.ratingRadio3.isChecked || binding.ratingRadio4.isChecked) {
                val manager = ReviewManagerFactory.create(context)
                val request: Task<ReviewInfo> = manager.requestReviewFlow()
                // If the request fails, this listener does nothing and the dialog stays open.
                request.addOnCompleteListener { task: Task<ReviewInfo> ->
                    if (task.isSuccessful) {
                        // We can get the ReviewInfo object
                        val reviewInfo = task.result
                        // ownerActivity is non-null only if the caller set it, as
                        // PlayStoreReviewsUtil does, and otherwise !! throws here.
                        val flow = manager.launchReviewFlow(ownerActivity!!, reviewInfo)
                        // The dialog closes when the flow completes, whatever its result.
                        flow.addOnCompleteListener { _ ->
                            dismiss()
                        }
                    }
                }

            } else {
                // The first two ratings close the dialog without contacting Play.
                dismiss()
            }
        }
    }


}
