/*
 * Lets the signed-in user view and edit their dating profile: text fields, picked values, a
 * draggable photo grid, an anthem track and prompt answers. On creation the activity asks
 * EditProfileApi for the profile, and the setUserData callback stores it in userData and fills
 * every view through populateViews. Tapping a row opens a selection screen, whose choice comes
 * back as a local broadcast that broadcastReceiver routes by its TITLENAME extra into the matching
 * view. Photos go from the picker to the cropper, then to uploadToAmazon and uploadImage, after
 * which the profile is fetched again. Saving checks the photo count and required fields, sends any
 * new photo order through arrangeImage, and then posts the text of the views in updateProfile.
 */
package com.cynetor.migenteandroid.activity

import android.app.Activity
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.bumptech.glide.Glide
import com.h6ah4i.android.widget.advrecyclerview.animator.DraggableItemAnimator
import com.h6ah4i.android.widget.advrecyclerview.draggable.RecyclerViewDragDropManager
import com.cynetor.migenteandroid.R
import com.cynetor.migenteandroid.adapter.DraggableGridImageAdapter
import com.cynetor.migenteandroid.adapter.PromptsAdapter
import com.cynetor.migenteandroid.adapter.SmooliderAdapter
import com.cynetor.migenteandroid.adapter.SmoothCenterViewpager
import com.cynetor.migenteandroid.custom.RoundedImageView
import com.cynetor.migenteandroid.listener.AgeCallback
import com.cynetor.migenteandroid.listener.OnClickCallback
import com.cynetor.migenteandroid.model.AllPromptAnswerModel
import com.cynetor.migenteandroid.model.DemoItem
import com.cynetor.migenteandroid.model.Images
import com.cynetor.migenteandroid.model.Profile_images
import com.cynetor.migenteandroid.model.Prompt
import com.cynetor.migenteandroid.model.UpdateImage
import com.cynetor.migenteandroid.model.UserData
import com.cynetor.migenteandroid.preference.PreferenceConnector
import com.cynetor.migenteandroid.retrofit.api.EditProfileApi
import com.cynetor.migenteandroid.utils.Constant
import com.cynetor.migenteandroid.utils.FileUtil
import com.cynetor.migenteandroid.utils.ListViewHelper
import com.cynetor.migenteandroid.view.DatePickerDialog
import com.cynetor.migenteandroid.view.NotificationView
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView

import java.io.File
import java.io.IOException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.LinkedHashMap
import java.util.Locale

import kotlinx.coroutines.launch

import okhttp3.MediaType
import okhttp3.RequestBody

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Implements three listener roles: the photo grid adapter calls addPhoto and removeItem,
 * EditProfileApi delivers setUserData, setPromptQuestion and setPromptAnswer, and the date picker
 * fragment reports back through setAge.
 */
class EditProfileActivity : BaseActivity(), DraggableGridImageAdapter.OnImageActionListener, EditProfileApi.EditProfileApiCallbackListener,
    AgeCallback {
    companion object {
        /**
         * Log tag used by every Log.e call in this activity, including the per-keystroke logs of
         * the social handle watchers.
         */
        private const val TAG = "EditProfileActivity"
    }

    @BindView(R.id.save_button)
    @JvmField var saveButton: ImageView? = null
    @BindView(R.id.txtcountText)
    @JvmField var txtcountText: TextView? = null

    /**
     * Each profile attribute has a label, a value view and a clickable row layout; the rows open
     * selection screens and the value views are what updateProfile later reads and sends.
     */
    @BindView(R.id.gender_label)
    @JvmField var genderLabel: TextView? = null
    @BindView(R.id.txtGender)
    @JvmField var txtGender: TextView? = null
    @BindView(R.id.layoutGender)
    @JvmField var layoutGender: RelativeLayout? = null

    @BindView(R.id.etAbout)
    @JvmField var etAbout: EditText? = null

    @BindView(R.id.looking_for_label)
    @JvmField var lookingForLabel: TextView? = null
    @BindView(R.id.txtLookingFor)
    @JvmField var txtLookingFor: TextView? = null
    @BindView(R.id.layoutLookingfor)
    @JvmField var layoutLookingfor: RelativeLayout? = null

    @BindView(R.id.education_label)
    @JvmField var educationLabel: TextView? = null
    @BindView(R.id.txtEducationLevel)
    @JvmField var txtEducationLevel: TextView? = null
    @BindView(R.id.layoutEducation)
    @JvmField var layoutEducation: RelativeLayout? = null

    @BindView(R.id.career_label)
    @JvmField var careerLabel: TextView? = null
    @BindView(R.id.etCareer)
    @JvmField var etCareer: EditText? = null
    @BindView(R.id.layoutCareer)
    @JvmField var layoutCareer: RelativeLayout? = null

    /**
     * Despite the Level suffix this is a free-text EditText; populateViews fills it from
     * userData.school and updateProfile sends its text as "school".
     */
    @BindView(R.id.txtSchoolLevel)
    @JvmField var txtSchoolLevel: EditText? = null

    @BindView(R.id.height_text)
    @JvmField var heightText: TextView? = null
    @BindView(R.id.height_label)
    @JvmField var heightLabel: TextView? = null
    @BindView(R.id.height_lout)
    @JvmField var heightLout: RelativeLayout? = null

    @BindView(R.id.religion_label)
    @JvmField var religionLabel: TextView? = null
    @BindView(R.id.religion_text)
    @JvmField var religionText: TextView? = null
    @BindView(R.id.religion_lout)
    @JvmField var religionLout: RelativeLayout? = null

    @BindView(R.id.languages_label)
    @JvmField var languagesLabel: TextView? = null
    @BindView(R.id.txtLanguage)
    @JvmField var txtLanguage: TextView? = null
    @BindView(R.id.layoutLanguage)
    @JvmField var layoutLanguage: RelativeLayout? = null

    @BindView(R.id.imgCountryBorn)
    @JvmField var imgCountryBorn: ImageView? = null
    @BindView(R.id.txtCountryBorn)
    @JvmField var txtCountryBorn: TextView? = null
    @BindView(R.id.layoutCountry)
    @JvmField var layoutCountry: RelativeLayout? = null

    @BindView(R.id.background_label)
    @JvmField var backgroundLabel: TextView? = null
    @BindView(R.id.tvMyBackground)
    @JvmField var tvMyBackground: RelativeLayout? = null
    @BindView(R.id.imgMyBackground1)
    @JvmField var imgMyBackground1: ImageView? = null
    @BindView(R.id.imgMyBackground2)
    @JvmField var imgMyBackground2: ImageView? = null
    @BindView(R.id.txtMyBackground)
    @JvmField var txtMyBackground: TextView? = null
    @BindView(R.id.layoutMyBackground)
    @JvmField var layoutMyBackground: RelativeLayout? = null

    @BindView(R.id.drink_label)
    @JvmField var drinkLabel: TextView? = null
    @BindView(R.id.drink_text)
    @JvmField var drinkText: TextView? = null
    @BindView(R.id.drink_lout)
    @JvmField var drinkLout: RelativeLayout? = null

    @BindView(R.id.smoke_label)
    @JvmField var smokeLabel: TextView? = null
    @BindView(R.id.smoke_text)
    @JvmField var smokeText: TextView? = null
    @BindView(R.id.smoke_lout)
    @JvmField var smokeLout: RelativeLayout? = null

    @BindView(R.id.vape_label)
    @JvmField var vapeLabel: TextView? = null
    @BindView(R.id.vape_text)
    @JvmField var vapeText: TextView? = null
    @BindView(R.id.vape_lout)
    @JvmField var vapeLout: RelativeLayout? = null

    @BindView(R.id.personality_label)
    @JvmField var personalityLabel: TextView? = null
    @BindView(R.id.txtPersonality)
    @JvmField var txtPersonality: TextView? = null
    @BindView(R.id.layoutPersonality)
    @JvmField var layoutPersonality: RelativeLayout? = null

    @BindView(R.id.born_label)
    @JvmField var bornLabel: TextView? = null
    @BindView(R.id.born_image)
    @JvmField var bornImage: ImageView? = null

    /**
     * Header, scroll view and photo RecyclerView; the scroll view is scrolled to the top once
     * layout has run, and the RecyclerView receives the wrapped drag adapter in populateViews.
     */
    @BindView(R.id.header)
    @JvmField var header: RelativeLayout? = null
    @BindView(R.id.scrollView)
    @JvmField var scrollView: ScrollView? = null
    @BindView(R.id.rv_draggable_profile_image)
    @JvmField var rvDraggableProfileImage: RecyclerView? = null

    @BindView(R.id.txtAge)
    @JvmField var txtAge: TextView? = null
    /**
     * These three handle fields get an "@" prefix added by their TextWatchers in findViews, and
     * updateProfile sends their text as typed or prefixed.
     */
    @BindView(R.id.txtInstagram)
    @JvmField var txtInstagram: EditText? = null
    @BindView(R.id.txtTikTok)
    @JvmField var txtTikTok: EditText? = null
    @BindView(R.id.txtSnapChat)
    @JvmField var txtSnapChat: EditText? = null

    @BindView(R.id.txtAstrology)
    @JvmField var txtAstrology: TextView? = null
    @BindView(R.id.layoutAstrology)
    @JvmField var layoutAstrology: RelativeLayout? = null

    @BindView(R.id.tvBorn)
    @JvmField var tvBorn: RelativeLayout? = null

    @BindView(R.id.layoutInstagram)
    @JvmField var layoutInstagram: LinearLayout? = null
    @BindView(R.id.layoutTikTok)
    @JvmField var layoutTikTok: LinearLayout? = null
    @BindView(R.id.layoutSnapChat)
    @JvmField var layoutSnapChat: LinearLayout? = null
    @BindView(R.id.layoutAge)
    @JvmField var layoutAge: LinearLayout? = null
    @BindView(R.id.btnAddPrompts)
    @JvmField var btnAddPrompts: TextView? = null
    /**
     * Container that hosts both the DatePickerDialog fragment added in getAge and each
     * NotificationView added in showNotification.
     */
    @BindView(R.id.fragment_container)
    @JvmField var fragmentContainer: FrameLayout? = null
    /**
     * Lists the user's prompt answers; setAnsPromptAdapter gives it a fresh PromptsAdapter each
     * time answers arrive.
     */
    @BindView(R.id.promptsListView)
    @JvmField var promptsListView: ListView? = null
    @BindView(R.id.lnrAnthem)
    @JvmField var lnrAnthem: LinearLayout? = null
    @BindView(R.id.txt_anthem_artist)
    @JvmField var txt_anthem_artist: TextView? = null
    @BindView(R.id.txtAnthem_song)
    @JvmField var txtAnthem_song: TextView? = null
    @BindView(R.id.imgAnthemCover)
    @JvmField var imgAnthemCover: RoundedImageView? = null

    /**
     * Starts as an empty UserData so early reads do not hit null, and is replaced whole by
     * setUserData; the gender branch of broadcastReceiver also writes gender and custom gender
     * into it.
     */
    private var userData: UserData? = UserData()
    /**
     * The drag manager, adapters and layout manager below are built in populateViews (the layout
     * manager in findViews), so they are recreated every time a fresh profile arrives.
     */
    private var mRecyclerViewDragDropManager: RecyclerViewDragDropManager? = null
    private var mAdapter: DraggableGridImageAdapter? = null
    private var mWrappedAdapter: RecyclerView.Adapter<*>? = null
    private var mLayoutManager: RecyclerView.LayoutManager? = null
    /**
     * While true, the next non-empty text in the matching handle field is rewritten once; the flag
     * turns false after that rewrite and goes back to true only when the field is emptied or
     * blank.
     */
    private var oneTimeChangeInstagram = true
    private var oneTimeChangeTikTok = true
    private var oneTimeChangeSnapchat = true
    /**
     * foundASign belongs to TikTok, foundBSign to Snapchat and foundCSign to Instagram;
     * populateViews sets one before loading a saved handle so its watcher keeps that text without
     * adding another "@".
     */
    private var foundASign: Boolean = false
    private var foundBSign: Boolean = false
    private var foundCSign: Boolean = false
    /**
     * Set to true by processSaveClick before every save; when true, a successful updateProfile
     * closes the screen instead of reloading the profile.
     */
    private var isBack: Boolean = false
    /**
     * Public pager positions; promptsDialog resets both to 0 each time it opens.
     */
    var previouspos: Int = 0
    /**
     * Request code for the gallery picker started in processImageClick and matched in
     * onActivityResult.
     */
    private val REQUEST_CODE_IMAGE = 10
    /**
     * Together with clickPos, records from addPhoto whether the next upload replaces an existing
     * photo (true, at index clickPos) or appends a new one (false); uploadImage reads both after
     * the upload finishes.
     */
    private var change: Boolean = false
    private var clickPos: Int = 0
    private var ff: File? = null
    private var promptsAdapter: PromptsAdapter? = null
    internal var editProfileApi: EditProfileApi? = null
    var currentPos: Int = 0
    /**
     * The anthem fields are written only through the public setters below; populateViews shows the
     * saved anthem in its views but leaves these fields as they are, and updateProfile sends
     * whatever they hold.
     */
    private var storeAnthemTrackId: String? = null
    private var addAnthemDialog: AddAnthemDialog? = null
    private var storeAnthemPreviewUrl: String? = null
    private var storeAnthemImageUrl: String? = null
    private var storeAnthemName: String? = null
    private var storeAnthemArtistName: String? = null
    /**
     * Default birth date that getAge treats as "no date chosen yet": while it has this exact value
     * the picker opens thirty years before today instead of on the stored date.
     */
    var selectedDOB = "2000-01-01"
    /**
     * Receives the results of the selection screens; the TITLENAME extra names which attribute was
     * chosen and the SelectionData extra carries the chosen text, which is written into the
     * matching view.
     */
    var broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val stringExtra = intent.getStringExtra(Constant.SelectionData)
            // Gender results use their own "gender" and "custom_gender" extras rather than
            // SelectionData, and unlike the other branches also write into userData, because
            // updateProfile sends gender from userData and not from the view.
            if (intent.getStringExtra(Constant.TITLENAME) == "gender") {
                txtGender!!.text = ""
                userData!!.gender = intent.getStringExtra("gender")
                txtGender!!.text = intent.getStringExtra("gender")
                // A non-empty custom gender is shown instead of the plain gender and stored;
                // otherwise the stored custom gender is reset to "", so switching back to a listed
                // gender clears it.
                if (intent.getStringExtra("custom_gender") != null && intent.getStringExtra("custom_gender")!!.length > 0) {
                    txtGender!!.text = intent.getStringExtra("custom_gender")
                    userData!!.setCustomGender(intent.getStringExtra("custom_gender"))
                } else {
                    userData!!.setCustomGender("")
                }
            } else if (intent.getStringExtra(Constant.TITLENAME) == Constant.LookingFor) {
                // Only the view text changes here and in the similar branches below; that is
                // enough because updateProfile reads these values straight from the views.
                txtLookingFor!!.text = ""
                txtLookingFor!!.text = stringExtra
            } else if (intent.getStringExtra(Constant.TITLENAME) == Constant.EducationLevel) {
                txtEducationLevel!!.text = ""
                txtEducationLevel!!.text = stringExtra
            } else if (intent.getStringExtra(Constant.TITLENAME) == Constant.Height) {
                // Keeps the first space-separated token and turns each "." into an apostrophe, so
                // a selection text such as "5.10 (178 cm)" is shown as 5'10; the !! requires the
                // SelectionData extra to be present.
                val height = stringExtra!!.split(" ")
                var heightValue = height[0].replace(".", "'")
                heightText!!.text = ""
                heightText!!.text = heightValue
            } else if (intent.getStringExtra(Constant.TITLENAME) == Constant.Religion) {
                religionText!!.text = ""
                religionText!!.text = stringExtra
            } else if (intent.getStringExtra(Constant.TITLENAME) == Constant.Language) {
                txtLanguage!!.text = ""
                txtLanguage!!.text = stringExtra
            } else if (intent.getStringExtra(Constant.TITLENAME) == Constant.CountryBorn) {
                txtCountryBorn!!.text = ""
                txtCountryBorn!!.text = stringExtra
                // A non-empty country clears any error on the text view; "Not Specified" and
                // "Other" show as text, and every other value is shown as a flag looked up in
                // Constant.countryMap, which must contain it because of the !!.
                if (stringExtra != null && stringExtra.length > 0) {
                    txtCountryBorn!!.error = null

                    if (stringExtra == "Not Specified" || stringExtra == "Other") {
                        txtCountryBorn!!.visibility = View.VISIBLE
                        imgCountryBorn!!.visibility = View.GONE
                    } else {
                        txtCountryBorn!!.visibility = View.GONE
                        imgCountryBorn!!.visibility = View.VISIBLE
                        imgCountryBorn!!.setImageResource(Constant.countryMap()[stringExtra]!!)
                    }

                } else {
                    txtCountryBorn!!.text = ""
                    txtCountryBorn!!.visibility = View.VISIBLE
                    imgCountryBorn!!.visibility = View.GONE
                }
            } else if (intent.getStringExtra(Constant.TITLENAME) == Constant.MyBackground) {
                txtMyBackground!!.text = ""
                txtMyBackground!!.text = stringExtra

                if (stringExtra != null && stringExtra.length > 0) {
                    txtMyBackground!!.error = null
                    // "Other" is shown as text; any other value is split on commas and the first
                    // two trimmed names are shown as icons from Constant.culturalMap, so "A, B, C"
                    // shows A and B and drops C.
                    if (stringExtra == "Other") {
                        txtMyBackground!!.visibility = View.VISIBLE
                        imgMyBackground1!!.visibility = View.GONE
                        imgMyBackground2!!.visibility = View.GONE
                    } else {
                        var data = stringExtra.split(",")
                        if (data != null) {
                            txtMyBackground!!.visibility = View.GONE
                            if (data.size > 0) {
                                imgMyBackground1!!.visibility = View.VISIBLE
                                // Here each name must be a key of culturalMap because of the !!,
                                // whereas populateViews skips names the map lacks.
                                imgMyBackground1!!.setImageResource(
                                    Constant.culturalMap().get(data.get(0).trim { it <= ' ' })!!
                                )

                            }
                            if (data.size > 1) {
                                imgMyBackground2!!.visibility = View.VISIBLE
                                imgMyBackground2!!.setImageResource(
                                    Constant.culturalMap()[data.get(1).trim { it <= ' ' }]!!
                                )
                            }
                        }
                    }
                } else {
                    txtMyBackground!!.text = ""
                    txtMyBackground!!.visibility = View.VISIBLE
                    imgMyBackground1!!.visibility = View.GONE
                    imgMyBackground2!!.visibility = View.GONE
                }
            } else if (intent.getStringExtra(Constant.TITLENAME) == Constant.Drink) {
                drinkText!!.text = ""
                drinkText!!.text = stringExtra
            } else if (intent.getStringExtra(Constant.TITLENAME) == Constant.Smoke) {
                smokeText!!.text = ""
                smokeText!!.text = stringExtra
            } else if (intent.getStringExtra(Constant.TITLENAME) == Constant.Vape) {
                vapeText!!.text = ""
                vapeText!!.text = stringExtra
            } else if (intent.getStringExtra(Constant.TITLENAME) == Constant.Personality) {
                txtPersonality!!.text = ""
                txtPersonality!!.text = stringExtra
            } else if (intent.getStringExtra(Constant.TITLENAME) == Constant.Astrological) {
                txtAstrology!!.text = ""
                txtAstrology!!.text = stringExtra
            }
        }
    }

    /**
     * Shows an in-app notification built from the "id", "title" and "msg" extras of a broadcast on
     * Constant.CUSTOMNOTIFICATIONVIEW.
     */
    private val CustomNotificationView = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            showNotification(intent.getStringExtra("id"), intent.getStringExtra("title"), intent.getStringExtra("msg"))
        }
    }

    /**
     * Public accessors for the anthem values and the dialog; updateProfile itself reads the
     * backing fields directly.
     */
    fun getStoreAnthemTrackId(): String? {
        return storeAnthemTrackId
    }

    fun setStoreAnthemTrackId(storeAnthemTrackId: String?) {
        this.storeAnthemTrackId = storeAnthemTrackId
    }

    fun getStoreAnthemPreviewUrl(): String? {
        return storeAnthemPreviewUrl
    }

    fun setStoreAnthemPreviewUrl(storeAnthemPreviewUrl: String?) {
        this.storeAnthemPreviewUrl = storeAnthemPreviewUrl
    }

    fun getStoreAnthemImageUrl(): String? {
        return storeAnthemImageUrl
    }

    fun setStoreAnthemImageUrl(storeAnthemImageUrl: String?) {
        this.storeAnthemImageUrl = storeAnthemImageUrl
    }

    fun getStoreAnthemName(): String? {
        return storeAnthemName
    }

    fun setStoreAnthemName(storeAnthemName: String?) {
        this.storeAnthemName = storeAnthemName
    }

    fun getStoreAnthemArtistName(): String? {
        return storeAnthemArtistName
    }

    fun setStoreAnthemArtistName(storeAnthemArtistName: String?) {
        this.storeAnthemArtistName = storeAnthemArtistName
    }

    fun getAddAnthemDialog(): AddAnthemDialog? {
        return addAnthemDialog
    }

    fun setAddAnthemDialog(addAnthemDialog: AddAnthemDialog?) {
        this.addAnthemDialog = addAnthemDialog
    }

    /**
     * Each call adds a new NotificationView on top of fragmentContainer and lets it set itself up
     * with the title and message; the id argument is not passed on.
     */
    fun showNotification(id: String?, title: String?, msg: String?) {
        val notificationView = NotificationView(this)
        fragmentContainer!!.addView(notificationView)
        notificationView.initView(fragmentContainer, title, msg)
    }

    /**
     * The order matters: setContentView must come before ButterKnife.bind, and editProfileApi must
     * exist before findViews, which immediately calls getProfile on it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.edit_profile_activity)
        ButterKnife.bind(this)
        editProfileApi = EditProfileApi(this)
        findViews()
        // Both receivers accept only broadcasts from inside this app. They are registered in
        // onCreate and unregistered in onDestroy.
        ContextCompat.registerReceiver(
            this,
            broadcastReceiver,
            IntentFilter(packageName + ".profileEditProfileSelection"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        ContextCompat.registerReceiver(
            this,
            CustomNotificationView,
            IntentFilter(Constant.CUSTOMNOTIFICATIONVIEW),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    /**
     * Besides wiring all click and text listeners, this starts the profile load with a progress
     * indicator; the profile then arrives through setUserData.
     */
    private fun findViews() {

        Constant.showProgress(this)
        editProfileApi!!.getProfile(this)

        etAbout!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                // Shows the current length against 300, for example 42 characters gives "42/300";
                // the counter only displays the length and does not cap it.
                txtcountText!!.text = "" + s.toString().length + "/300"
            }
        })
        // Opens the gender screen with the current gender and custom gender; its choice comes back
        // through broadcastReceiver's gender branch.
        layoutGender!!.setOnClickListener {
            startActivity(
                Intent(this, GenderSelectionActivity::class.java)
                    .putExtra("gender", userData!!.gender)
                    .putExtra("custom_gender", userData!!.customgender)
            )
        }
        // Every selection row below follows this pattern: it passes its TITLENAME key, which the
        // receiver uses to route the result back, the current view text as the preselected value,
        // and HIDE_BACK_ICON set to true.
        layoutAstrology!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                startActivity(
                    Intent(this@EditProfileActivity, ProfileEditSelectionActivity::class.java).putExtra(
                        Constant.TITLENAME,
                        Constant.Astrological
                    ).putExtra(Constant.Selection, txtAstrology!!.text.toString()).putExtra(
                        Constant.HIDE_BACK_ICON, true
                    )
                )

            }
        })
        layoutLookingfor!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                startActivity(
                    Intent(this@EditProfileActivity, ProfileEditSelectionActivity::class.java).putExtra(
                        Constant.TITLENAME,
                        Constant.LookingFor
                    ).putExtra(Constant.Selection, txtLookingFor!!.text.toString()).putExtra(
                        Constant.HIDE_BACK_ICON, true
                    )
                )

            }
        })
        layoutEducation!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                startActivity(
                    Intent(this@EditProfileActivity, ProfileEditSelectionActivity::class.java).putExtra(
                        Constant.TITLENAME,
                        Constant.EducationLevel
                    ).putExtra(Constant.Selection, txtEducationLevel!!.text.toString()).putExtra(
                        Constant.HIDE_BACK_ICON, true
                    )
                )
            }
        })

        heightLout!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                startActivity(
                    Intent(this@EditProfileActivity, ProfileEditSelectionActivity::class.java).putExtra(
                        Constant.TITLENAME,
                        Constant.Height
                    ).putExtra(Constant.Selection, heightText!!.text.toString()).putExtra(
                        Constant.HIDE_BACK_ICON, true
                    )
                )

            }
        })
        religionLout!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                startActivity(
                    Intent(this@EditProfileActivity, ProfileEditSelectionActivity::class.java).putExtra(
                        Constant.TITLENAME,
                        Constant.Religion
                    ).putExtra(Constant.Selection, religionText!!.text.toString()).putExtra(
                        Constant.HIDE_BACK_ICON, true
                    )
                )

            }
        })
        layoutLanguage!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                startActivity(
                    Intent(this@EditProfileActivity, ProfileEditSelectionActivity::class.java).putExtra(
                        Constant.TITLENAME,
                        Constant.Language
                    ).putExtra(Constant.Selection, txtLanguage!!.text.toString()).putExtra(
                        Constant.HIDE_BACK_ICON, true
                    )
                )

            }
        })
        layoutCountry!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                startActivity(
                    Intent(this@EditProfileActivity, ProfileEditSelectionActivity::class.java).putExtra(
                        Constant.TITLENAME,
                        Constant.CountryBorn
                    )
                        .putExtra(Constant.Selection, txtCountryBorn!!.text.toString()).putExtra(
                            Constant.HIDE_BACK_ICON, true
                        )
                )
            }
        })
        layoutMyBackground!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                startActivity(
                    Intent(this@EditProfileActivity, ProfileEditSelectionActivity::class.java).putExtra(
                        Constant.TITLENAME,
                        Constant.MyBackground
                    )
                        .putExtra(Constant.Selection, txtMyBackground!!.text.toString()).putExtra(
                            Constant.HIDE_BACK_ICON, true
                        )
                )
            }
        })
        drinkLout!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                startActivity(
                    Intent(this@EditProfileActivity, ProfileEditSelectionActivity::class.java).putExtra(
                        Constant.TITLENAME,
                        Constant.Drink
                    )
                        .putExtra(Constant.Selection, drinkText!!.text.toString()).putExtra(
                            Constant.HIDE_BACK_ICON, true
                        )
                )

            }
        })
        smokeLout!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                startActivity(
                    Intent(this@EditProfileActivity, ProfileEditSelectionActivity::class.java).putExtra(
                        Constant.TITLENAME,
                        Constant.Smoke
                    )
                        .putExtra(Constant.Selection, smokeText!!.text.toString()).putExtra(
                            Constant.HIDE_BACK_ICON, true
                        )
                )

            }
        })
        vapeLout!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                startActivity(
                    Intent(this@EditProfileActivity, ProfileEditSelectionActivity::class.java).putExtra(
                        Constant.TITLENAME,
                        Constant.Vape
                    )
                        .putExtra(Constant.Selection, vapeText!!.text.toString()).putExtra(
                            Constant.HIDE_BACK_ICON, true
                        )
                )

            }
        })
        layoutPersonality!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                startActivity(
                    Intent(this@EditProfileActivity, ProfileEditSelectionActivity::class.java).putExtra(
                        Constant.TITLENAME,
                        Constant.Personality
                    ).putExtra(Constant.Selection, txtPersonality!!.text.toString()).putExtra(
                        Constant.HIDE_BACK_ICON, true
                    )
                )
            }
        })
        // The age row opens the in-activity date picker; the chosen date returns through setAge.
        layoutAge!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                getAge()
            }
        })
        // A new AddAnthemDialog is created on every tap and kept through the setter so it can be
        // reached later with getAddAnthemDialog.
        lnrAnthem!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                setAddAnthemDialog(AddAnthemDialog(AnthemDataListener(this@EditProfileActivity)))
                getAddAnthemDialog()!!.show(supportFragmentManager, "")
            }
        })

        saveButton!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Photo minimums depend on the gender stored in preferences, read with "male" as
                // the default: male needs more than two photos, female at least one, and any other
                // stored value skips the check. For example, a male profile with two photos only
                // gets the toast.
                if (userData != null && PreferenceConnector.readString(this@EditProfileActivity, "gender", "male") == "male") {
                    if (userData!!.getProfile_images() != null && userData!!.getProfile_images().size > 2) {
                        processSaveClick()
                    } else {
                        Toast.makeText(
                            this@EditProfileActivity,
                            "Please add at least 3 photos to continue being Mi Gente.",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else if (userData != null && PreferenceConnector.readString(this@EditProfileActivity, "gender", "male") == "female") {
                    if (userData!!.getProfile_images() != null && userData!!.getProfile_images().size > 0) {
                        processSaveClick()
                    } else {
                        Toast.makeText(
                            this@EditProfileActivity,
                            "Please add at least 1 photos to continue being Mi Gente.",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else {
                    processSaveClick()
                }
            }
        })

        // The handle gets an "@" prefix once, unless it came from the saved profile
        txtInstagram!!.addTextChangedListener(object : TextWatcher {
            // beforeTextChanged only logs here and in the two watchers below.
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                Log.e(TAG, "beforeTextChanged: $s")
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                Log.e(TAG, "onTextChanged: $s")
                // Keeps the cursor at the end, so the text replaced in afterTextChanged does not
                // leave the cursor at the start of the field.
                txtInstagram!!.setSelection(txtInstagram!!.text.length)
            }

            override fun afterTextChanged(s: Editable) {
                Log.e(TAG, "afterTextChanged: $s")
                // setText triggers this watcher again, and clearing the flag first stops that
                // nested call from adding a second prefix. Typing "j" into an empty field turns it
                // into "@j"; with foundCSign set by a loaded handle, the text is set back
                // unchanged and only the flag is consumed.
                if (s.length > 0 && oneTimeChangeInstagram) {
                    oneTimeChangeInstagram = false
                    if (foundCSign) {
                        foundCSign = false
                        txtInstagram!!.setText(s.toString())
                    } else {
                        txtInstagram!!.setText("@$s")
                    }
                } else if (txtInstagram!!.text.toString().trim { it <= ' ' }.length == 0) {
                    oneTimeChangeInstagram = true
                }
            }
        })

        // Same one-time "@" rule as Instagram, using oneTimeChangeTikTok and foundASign.
        txtTikTok!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                Log.e(TAG, "beforeTextChanged: $s")
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                Log.e(TAG, "onTextChanged: $s")
                txtTikTok!!.setSelection(txtTikTok!!.text.length)
            }

            override fun afterTextChanged(s: Editable) {

                Log.e(TAG, "afterTextChanged: $s")
                if (s.length > 0 && oneTimeChangeTikTok) {
                    oneTimeChangeTikTok = false
                    if (foundASign) {
                        foundASign = false
                        txtTikTok!!.setText(s.toString())

                    } else {
                        txtTikTok!!.setText("@$s")
                    }
                } else if (txtTikTok!!.text.toString().trim { it <= ' ' }.length == 0) {
                    oneTimeChangeTikTok = true
                }
            }

        })

        // Same one-time "@" rule, using oneTimeChangeSnapchat and foundBSign.
        txtSnapChat!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                Log.e(TAG, "beforeTextChanged: $s")
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                Log.e(TAG, "onTextChanged: $s")
                txtSnapChat!!.setSelection(txtSnapChat!!.text.length)
            }

            override fun afterTextChanged(s: Editable) {
                Log.e(TAG, "afterTextChanged: $s")
                if (s.length > 0 && oneTimeChangeSnapchat) {
                    oneTimeChangeSnapchat = false
                    if (foundBSign) {
                        foundBSign = false
                        txtSnapChat!!.setText(s.toString())
                    } else {
                        txtSnapChat!!.setText("@$s")
                    }

                } else if (txtSnapChat!!.text.toString().trim { it <= ' ' }.length == 0) {
                    oneTimeChangeSnapchat = true
                }
            }
        })

        // A three-column vertical grid for the six photo slots, which gives two rows;
        // populateViews assigns it to the RecyclerView, so it has to be created here first.
        mLayoutManager = GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false)
        btnAddPrompts!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                promptsDialog(null)
            }
        })
        // Posting defers the scroll until after layout, so the screen opens at the top even if a
        // focused field would otherwise scroll it down.
        scrollView!!.post {
            scrollView!!.scrollTo(0, 0)
            scrollView!!.smoothScrollTo(0, 0)
            scrollView!!.smoothScrollBy(0, 0)
        }
        PreferenceConnector.readBoolean(applicationContext, "EDIT_PROFILE_DIALOG", false)
    }

    /**
     * Nothing happens when Constant.isConnected reports no connection; no message is shown in that
     * case.
     */
    private fun processSaveClick() {
        if (Constant.isConnected(applicationContext)) {
            isBack = true
            val mAdapter = mAdapter
            // If photos were reordered, the new order is sent first and updateProfile runs from
            // that callback. The field check in checkEmptyField runs first on both paths.
            if (mAdapter!!.isChangePos) {
                if (checkEmptyField()) {
                    Constant.showProgress(this)
                    arrangeImage()
                }
            } else {
                if (checkEmptyField()) {
                    Constant.showProgress(this)
                    updateProfile()
                }
            }
        }
    }

    /**
     * Opens the picker on the stored birth date, or thirty years before today while selectedDOB
     * still has its default; a date that fails to parse also leaves the thirty-year default.
     */
    fun getAge() {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) - 30)
        if (selectedDOB != "2000-01-01") {
            val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            try {
                val date = formatter.parse(selectedDOB)
                date?.let { calendar.time = it }
            } catch (e: ParseException) {

            }
        }
        // The arguments are day, month, year, with the month 0-based as Calendar returns it.
        val datePickerDialog = DatePickerDialog.newInstance(
            calendar.get(Calendar.DAY_OF_MONTH),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.YEAR),
            this
        )
        // Shown as a fragment inside fragment_container and put on the back stack, so the back key
        // removes the picker before reaching the activity.
        supportFragmentManager.beginTransaction().add(R.id.fragment_container, datePickerDialog, "DatePickerDialog")
            .addToBackStack(null).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).commit()
    }

    /**
     * Calendar.set takes a 0-based month, so day 5 with month index 2 is formatted as yyyy-03-05;
     * setDOB then stores the string and refreshes the age view.
     */
    override fun setAge(selectedDay: Int, selectedMonth: Int, selectedYear: Int) {
        var calendar = Calendar.getInstance()
        calendar.set(selectedYear, selectedMonth, selectedDay)

        val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        selectedDOB = formatter.format(calendar.time)
        setDOB(selectedDOB)
        Log.e(TAG, "selected dob $selectedDOB")

    }

    /**
     * Non-cancelable dialog; pressing OK records EDIT_PROFILE_DIALOG as true in preferences before
     * closing it.
     */
    fun morePictureDialog() {
        val dialog = Dialog(this, R.style.WideDialog80)
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setContentView(R.layout.complate_profile)
        dialog.setCancelable(false)
        dialog.findViewById<View>(R.id.btnOK).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                PreferenceConnector.writeBoolean(applicationContext, "EDIT_PROFILE_DIALOG", true)
                dialog.dismiss()
            }
        })
        dialog.show()
    }

    /**
     * Copies userData into the views, leaving a view as it is when the stored value is null or
     * empty, and then rebuilds the whole photo grid and its drag-and-drop setup.
     */
    fun populateViews() {

        if (userData != null) {

            if (userData!!.birth != null && userData!!.birth.length > 0) {
                setDOB(userData!!.getBirth())
            }


            // A non-empty custom gender takes precedence over the plain gender, matching the rule
            // in broadcastReceiver.
            if (userData!!.customgender != null && userData!!.customgender.length > 0) {
                txtGender!!.text = userData!!.customgender
            } else {
                txtGender!!.text = userData!!.gender
            }
            etAbout!!.setText(userData!!.about)
            if (userData!!.looking_for != null && userData!!.looking_for.length > 0) {
                txtLookingFor!!.text = userData!!.looking_for
            }
            if (userData!!.education != null && userData!!.education.length > 0) {
                txtEducationLevel!!.text = userData!!.education
            }
            if (userData!!.career != null && userData!!.career.length > 0) {
                etCareer!!.setText(userData!!.career)
            }
            if (userData!!.school != null && userData!!.school.length > 0) {
                txtSchoolLevel!!.setText(userData!!.school)
            }
            if (userData!!.height != null && userData!!.height.length > 0) {
                heightText!!.text = userData!!.height
            }
            if (userData!!.religion != null && userData!!.religion.length > 0) {
                religionText!!.text = userData!!.religion
            }

            if (userData!!.languages != null && userData!!.languages.length > 0) {
                txtLanguage!!.text = userData!!.languages
            }
            if (userData!!.country_born != null && userData!!.country_born.length > 0) {
                txtCountryBorn!!.text = userData!!.country_born
                // Here only "Not Specified" keeps the text; every other stored value shows the
                // flag, and a country missing from countryMap sets resource 0 instead of failing.
                if (userData!!.country_born == "Not Specified") {
                    txtCountryBorn!!.visibility = View.VISIBLE
                    imgCountryBorn!!.visibility = View.GONE
                } else {
                    txtCountryBorn!!.visibility = View.GONE
                    imgCountryBorn!!.visibility = View.VISIBLE
                    imgCountryBorn!!.setImageResource(
                        if (Constant.countryMap()[userData!!.country_born] != null)
                            Constant.countryMap()[userData!!.country_born]!! else 0
                    )
                }
            }
            if (userData!!.background != null && userData!!.background.length > 0) {
                txtMyBackground!!.text = userData!!.background
                if (userData!!.background == "Other") {
                    txtMyBackground!!.visibility = View.VISIBLE
                    imgMyBackground1!!.visibility = View.GONE
                    imgMyBackground2!!.visibility = View.GONE
                } else {
                    // Same two-icon split as the receiver, but each name is first checked against
                    // culturalMap, so an unknown name leaves that icon untouched.
                    var data = userData!!.background.split(",")

                    if (data != null) {
                        txtMyBackground!!.visibility = View.GONE
                        if (data.size > 0) {
                            if (Constant.culturalMap()[data.get(0).trim { it <= ' ' }] != null) {
                                imgMyBackground1!!.visibility = View.VISIBLE
                                imgMyBackground1!!.setImageResource(
                                    Constant.culturalMap()[data.get(0).trim { it <= ' ' }]!!
                                )
                            }
                        }
                        if (data.size > 1) {
                            if (Constant.culturalMap()[data.get(1).trim { it <= ' ' }] != null) {
                                imgMyBackground2!!.visibility = View.VISIBLE
                                imgMyBackground2!!.setImageResource(
                                    Constant.culturalMap()[data.get(1).trim { it <= ' ' }]!!
                                )
                            }
                        }
                    }
                }
            }

            if (userData!!.drink_pref != null && userData!!.drink_pref.length > 0) {
                drinkText!!.text = userData!!.drink_pref
            }
            if (userData!!.astrological_sign != null && userData!!.astrological_sign.length > 0) {
                txtAstrology!!.text = userData!!.astrological_sign
            }
            if (userData!!.smoke_pref != null && userData!!.smoke_pref.length > 0) {
                smokeText!!.text = userData!!.smoke_pref
            }
            if (userData!!.vape_pref != null && userData!!.vape_pref.length > 0) {
                vapeText!!.text = userData!!.vape_pref
            }
            if (userData!!.personality != null && userData!!.personality.length > 0) {
                txtPersonality!!.text = userData!!.personality
            }
            // The found flag is set before setText so the watcher keeps the saved handle as it is
            // instead of adding another "@"; the same applies to TikTok and Snapchat below.
            if (userData!!.instagram != null && userData!!.instagram.length > 0) {
                foundCSign = true
                txtInstagram!!.setText(userData!!.instagram)
            }
            if (userData!!.anthem_track_name != null && userData!!.anthem_track_name.length > 0) {
                txtAnthem_song!!.text = userData!!.anthem_track_name
            }
            if (userData!!.anthem_track_artists != null && userData!!.anthem_track_artists.length > 0) {
                txt_anthem_artist!!.text = userData!!.anthem_track_artists
            }
            if (userData!!.anthem_album_image_url != null && userData!!.anthem_album_image_url.length > 0) {
                // Glide loads the album art asynchronously into the rounded image view.
                Glide.with(this).load(userData!!.anthem_album_image_url!!).into(imgAnthemCover!!)
            }
            if (userData!!.tiktok != null && userData!!.tiktok.length > 0) {
                foundASign = true
                txtTikTok!!.setText(userData!!.tiktok)
            }
            if (userData!!.snapchat != null && userData!!.snapchat.length > 0) {
                foundBSign = true
                txtSnapChat!!.setText(userData!!.snapchat)
            }

            // Always produces six URL slots: the stored images first, then "" for each free slot,
            // and colCount counts the filled ones. With four stored images the list is the four
            // URLs plus two "", and colCount is 4.
            val imageUrlList = ArrayList<String>()
            val imageSpanList = ArrayList<Int>()
            var colCount = 0
            run {
                var i = 0
                while (i < 6) {
                    if (userData!!.profile_images != null && userData!!.profile_images.size > 0) {
                        if (i < userData!!.profile_images.size) {
                            colCount++
                            imageSpanList.add(i)
                            imageUrlList.add(userData!!.profile_images[i].image_url)
                        } else {
                            imageUrlList.add("")
                            imageSpanList.add(i)
                        }
                    } else {
                        imageUrlList.add("")
                    }
                    i++
                }
            }

            // drag & drop manager
            mRecyclerViewDragDropManager = RecyclerViewDragDropManager()
            // Drags start only after a 750 ms long press, not on movement, and the dragged photo
            // keeps full opacity, normal scale and no rotation.
            mRecyclerViewDragDropManager!!.setInitiateOnLongPress(true)
            mRecyclerViewDragDropManager!!.setInitiateOnMove(false)
            mRecyclerViewDragDropManager!!.setLongPressTimeout(750)
            mRecyclerViewDragDropManager!!.setDragStartItemAnimationDuration(250)
            mRecyclerViewDragDropManager!!.setDraggingItemAlpha(1.0f)
            mRecyclerViewDragDropManager!!.setDraggingItemScale(1.0f)
            mRecyclerViewDragDropManager!!.setDraggingItemRotation(0.0f)

            // adapter
            mAdapter = DraggableGridImageAdapter(this, imageUrlList, colCount, this)

            mWrappedAdapter = mRecyclerViewDragDropManager!!.createWrappedAdapter(mAdapter!!)      // wrap for dragging

            val animator = DraggableItemAnimator()

            rvDraggableProfileImage!!.setLayoutManager(mLayoutManager)
            rvDraggableProfileImage!!.setAdapter(mWrappedAdapter)  // requires *wrapped* adapter
            rvDraggableProfileImage!!.setItemAnimator(animator)

            // Attaching the RecyclerView to the manager comes last, after the wrapped adapter and
            // the layout manager have been set.
            mRecyclerViewDragDropManager!!.attachRecyclerView(rvDraggableProfileImage!!)
        }
    }

    /**
     * Builds six DemoItem entries from userData, with the first photo given 2s where the others
     * get 1s and empty Profile_images for free slots; it also writes the first photo URL to the
     * "image" preference, and returns an empty list when there are no photos.
     */
    val data: List<DemoItem>
        get() {
            val items = ArrayList<DemoItem>()
            if (userData != null) {
                if (userData!!.profile_images.size > 0) {
                    PreferenceConnector.writeString(this, "image", userData!!.profile_images.get(0).image_url)
                    var totalImage = 6
                    for (i in 0 until totalImage) {
                        if (userData!!.profile_images.size > i) {
                            if (i == 0) {
                                items.add(DemoItem(2, 0, 2, userData!!.profile_images.get(i)))
                            } else {
                                items.add(DemoItem(1, i, 1, userData!!.profile_images.get(i)))
                            }
                        } else {
                            items.add(DemoItem(1, i, 1, Profile_images()))
                        }
                    }
                }
            }
            return items
        }

    /**
     * Remembers whether this click replaces an existing photo and at which index, because
     * uploadImage reads these fields only after the pick, crop and upload steps have finished.
     */
    override fun addPhoto(position: Int, clickPos: Int, change: Boolean) {
        this.change = change
        this.clickPos = clickPos
        processImageClick(position)
    }

    private fun processImageClick(index: Int) {

        // On API 19 and older the generic openable-content chooser is used, on newer versions the
        // MediaStore image picker; both report back under REQUEST_CODE_IMAGE.
        if (Build.VERSION.SDK_INT <= 19) {
            val intent = Intent()
            intent.type = "image/*"
            intent.action = Intent.ACTION_GET_CONTENT
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            startActivityForResult(intent, REQUEST_CODE_IMAGE)
        } else {
            val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            startActivityForResult(intent, REQUEST_CODE_IMAGE)
        }


    }

    /**
     * Deletion is matched by the photo's URL path after the user confirms.
     */
    override fun removeItem(position: Int, path: String) {
        removeConfirm(path)
    }

    private fun removeConfirm(url: String) {

        // Only the positive button leads to processDeleteClick; the negative button just closes
        // the dialog.
        AlertDialog.Builder(this)
            .setTitle(R.string.remove_dialog_title)
            .setMessage(R.string.remove_dialog_message)
            .setPositiveButton(android.R.string.yes) { dialog, _ ->
                dialog.dismiss()
                processDeleteClick(url)
            }
            .setNegativeButton(android.R.string.no) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    /**
     * Removes the first photo whose URL matches from the local list, then sends the remaining
     * photos renumbered from 1. Removing b from [a, b, c] sends a at place 1 and c at place 2; on
     * a non-null response the profile is reloaded.
     */
    private fun processDeleteClick(url: String) {

        if (userData != null) {
            Constant.showProgress(this)

            for (i in userData!!.profile_images.indices) {
                if (userData!!.profile_images.get(i).image_url == url) {

                    // The local list changes before the server answers, and the break stops the
                    // loop right after the removal, before it indexes the shortened list again.
                    userData!!.profile_images.remove(userData!!.profile_images.get(i))
                    break
                }
            }
            val image = UpdateImage()
            val profileImages = ArrayList(userData!!.profile_images)
            val arrayList = ArrayList<Images>()
            for (i in profileImages.indices) {
                val images = Images()
                images.place = i + 1
                images.url = profileImages[i].image_url
                arrayList.add(images)
            }
            image.images = arrayList
            retrofitInterface.updateImage(Constant.getheader(applicationContext), image).enqueue(object : Callback<Any> {
                override fun onResponse(call: Call<Any>, response: Response<Any>) {
                    if (response.body() != null) {
                        Log.e(TAG, "sucsess: ")
                        editProfileApi!!.getProfile(this@EditProfileActivity)
                    }
                }

                override fun onFailure(call: Call<Any>, t: Throwable) {
                    Log.e(TAG, "onFailure: " + t.message)
                    Constant.dismissProgress()
                    Toast.makeText(this@EditProfileActivity, "" + t.message, Toast.LENGTH_SHORT).show()
                }
            })
        }
    }

    /**
     * Unsuccessful crop results are ignored without a message.
     */
    fun onCropImageResult(result: CropImageView.CropResult) {
        if (result.isSuccessful) {
            Constant.showProgress(this)
            detectFacesWithCroppedResult(result)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()

        // Plays the slide-out-to-the-right animation as the activity finishes.
        overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_right)
    }


    override protected fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A picked image is sent to the cropper with a fixed 1000:1600 aspect ratio; data!!
        // requires the picker to have returned an Intent.
        if (requestCode == REQUEST_CODE_IMAGE && resultCode == Activity.RESULT_OK) {

            if (resultCode != Activity.RESULT_CANCELED) {

                CropImage.activity(data!!.data)
                    .setAspectRatio(1000, 1600)
                    .start(this)
            }
        } else if (requestCode == 203 && resultCode == Activity.RESULT_OK) {
            val result = CropImage.getActivityResult(data)
            when (resultCode) {
                Activity.RESULT_OK -> {

                    val resultUri = result.uri
                    try {
                        ff = FileUtil.from(this, resultUri)
                        uploadToAmazon(ff)
                    } catch (e: IOException) {

                    }
                }
                CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE -> result.error
            }
        }


    }


    private fun detectFacesWithCroppedResult(cropResult: CropImageView.CropResult) {
        uploadToAmazon(ff)
    }

    fun showBadPhotoPrompt() {
        AlertDialog.Builder(this)
            .setTitle("Hold up!")
            .setMessage(
                "The selected photo does not appear to contain any human faces. " +
                        "Please pick another photo or contact support if you think this is a mistake."
            )
            .setNeutralButton("Dismiss", object : DialogInterface.OnClickListener {
                override fun onClick(dialog: DialogInterface, which: Int) {
                    dialog.dismiss()
                }
            })
            .show()
    }

    /**
     * Shows progress and runs uploadFileToAmazon in lifecycleScope, so the coroutine is cancelled
     * if the activity is destroyed while it is still running.
     */
    fun uploadToAmazon(file: File?) {
        Constant.showProgress(this)
        lifecycleScope.launch {
            uploadFileToAmazon(file, this@EditProfileActivity)
        }
    }

    /**
     * Sends the whole photo list, not only the new one: it starts from the stored photos (skipping
     * empty URLs) with their server places, then either replaces the URL at clickPos or appends
     * the new photo.
     */
    fun uploadImage(profileimageUrl: String) {
        val image = UpdateImage()
        var profileImages = ArrayList<Profile_images>()
        if (userData != null && userData!!.profile_images != null && userData!!.profile_images.size > 0) {
            profileImages = ArrayList(userData!!.profile_images)
        }
        val arrayList = ArrayList<Images>()
        for (i in profileImages.indices) {
            val images = Images()
            if (profileImages[i].image_url != "") {
                images.place = profileImages[i].place
                images.url = profileImages[i].image_url
                arrayList.add(images)
            }
        }

        // clickPos indexes the list after empty URLs were skipped and must be inside it; the
        // replaced entry keeps its existing place.
        if (change) {
            arrayList.get(clickPos).setUrl(profileimageUrl)
        } else {
            val images = Images()

            // The new photo goes after the existing ones: with three photos it gets place 4, and
            // with none place 1, the same as size + 1.
            if (arrayList.size > 0) {
                images.place = arrayList.size + 1
            } else {
                images.place = 1
            }
            images.url = profileimageUrl

            arrayList.add(images)
        }

        image.images = arrayList
        retrofitInterface.updateImage(Constant.getheader(applicationContext), image).enqueue(object : Callback<Any> {
            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                if (response.body() != null) {

                    // Expects the response body to be a list whose first element is a map with an
                    // "image_url" key; that URL becomes the "image" preference, or "" when the
                    // list is empty.
                    val uploadedImages = response.body() as ArrayList<*>?
                    if (uploadedImages != null && uploadedImages.size > 0) {
                        PreferenceConnector.writeString(this@EditProfileActivity, "image", (uploadedImages.get(0) as Map<*, *>).get("image_url").toString())
                    } else {
                        PreferenceConnector.writeString(this@EditProfileActivity, "image", "")
                    }

                    editProfileApi!!.getProfile(this@EditProfileActivity)

                    // Tells other screens that the profile photo changed; the action is not one of
                    // the two this activity registers for.
                    val broadcastIntent = Intent("refreshProfileimage")
                    sendBroadcast(broadcastIntent)
                }
            }

            override fun onFailure(call: Call<Any>, t: Throwable) {
                Log.e(TAG, "onFailure: " + t.message)
                Constant.dismissProgress()
                Toast.makeText(this@EditProfileActivity, "" + t.message, Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Sends the grid order as shown by the adapter, and each place is the slot index plus one,
     * with empty slots skipped but still counted. Slots ["a", "", "b"] send a at place 1 and b at
     * place 3.
     */
    fun arrangeImage() {
        val image = UpdateImage()
        val imageUrlList = ArrayList(mAdapter!!.getImages())
        val arrayList = ArrayList<Images>()
        for (i in imageUrlList.indices) {

            if (imageUrlList[i] != "") {
                val images1 = Images()
                images1.place = i + 1
                images1.url = imageUrlList[i]
                arrayList.add(images1)
            }
        }
        image.images = arrayList
        retrofitInterface.updateImage(Constant.getheader(applicationContext), image).enqueue(object : Callback<Any> {
            override fun onResponse(jsonCall: Call<Any>, response: Response<Any>) {
                if (response.body() != null) {
                    Log.e(TAG, "sucsess: ")
                    // On success the save continues with updateProfile, so the photo order is
                    // stored before the text fields.
                    updateProfile()
                }
            }

            override fun onFailure(call: Call<Any>, t: Throwable) {
                Log.e(TAG, "onFailure: " + t.message)
                // On failure progress is dismissed, the profile text is still saved and the error
                // is shown as a toast.
                Constant.dismissProgress()
                updateProfile()
                Toast.makeText(this@EditProfileActivity, "" + t.message, Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Most values come from the current view text rather than from userData, so whatever the
     * receiver or the user put into a view is what gets sent; gender, custom gender, the anthem
     * fields and the birth date are the exceptions.
     */
    fun updateProfile() {
        val params = JSONObject()
        try {
            params.put("country_born", txtCountryBorn!!.text.toString())
            params.put("background", txtMyBackground!!.text.toString())
            params.put("gender", userData!!.gender)
            params.put("custom_gender", userData!!.customgender)
            params.put("about", etAbout!!.text.toString())
            params.put("education", txtEducationLevel!!.text.toString())
            params.put("career", etCareer!!.text.toString())
            params.put("religion", religionText!!.text.toString())
            params.put("languages", txtLanguage!!.text.toString())
            params.put("height", heightText!!.text.toString())
            params.put("drink_pref", drinkText!!.text.toString())
            params.put("smoke_pref", smokeText!!.text.toString())
            params.put("vape_pref", vapeText!!.text.toString())
            params.put("personality", txtPersonality!!.text.toString())
            params.put("looking_for", txtLookingFor!!.text.toString())
            params.put("instagram", txtInstagram!!.text.toString())
            params.put("tiktok", txtTikTok!!.text.toString())
            params.put("snapchat", txtSnapChat!!.text.toString())
            params.put("school", txtSchoolLevel!!.text.toString())
            params.put("astrological_sign", txtAstrology!!.text.toString())
            // JSONObject.put with a null value removes the key, so anthem values that were never
            // set are left out of the request instead of being sent as null.
            params.put("anthem_track_id", storeAnthemTrackId)
            params.put("anthem_track_name", storeAnthemName)
            params.put("anthem_track_artists", storeAnthemArtistName)
            params.put("anthem_track_preview_url", storeAnthemPreviewUrl)
            params.put("anthem_album_image_url", storeAnthemImageUrl)
            params.put("birth", selectedDOB)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // The JSON string is sent as the request body with an application/json UTF-8 media type.
        val dd = RequestBody.create(
            MediaType.parse("application/json; charset=utf-8"),
            params.toString()
        )

        retrofitInterface.updateProfile(Constant.getheader(applicationContext), dd).enqueue(object : Callback<UserData> {
            override fun onResponse(call: Call<UserData>, response: Response<UserData>) {
                // Any non-2xx response stops here with a toast, before the stored profile, the
                // preferences or the screen are touched.
                if (!response.isSuccessful) {
                    Constant.dismissProgress()
                    Toast.makeText(this@EditProfileActivity, "Could not save the profile. Please try again.", Toast.LENGTH_SHORT).show()
                    return
                }
                if (response.body() != null) {
                    // Stores the returned profile through Constant.setProfile and caches its first
                    // photo URL as the "image" preference.
                    Constant.setProfile(this@EditProfileActivity, response.body())

                    if (response.body()!!.profile_images != null && response.body()!!.profile_images.size > 0) {
                        PreferenceConnector.writeString(this@EditProfileActivity, "image", response.body()!!.profile_images.get(0).image_url)
                    }
                }
                // Saves that come from processSaveClick close the screen after telling other
                // screens to refresh; otherwise the profile is fetched again and the screen stays
                // open.
                if (isBack) {
                    val broadcastIntent = Intent("refreshProfileimage")
                    sendBroadcast(broadcastIntent)
                    onBackPressed()
                } else {
                    editProfileApi!!.getProfile(this@EditProfileActivity)
                    val broadcastIntent = Intent("refreshProfileimage")
                    sendBroadcast(broadcastIntent)
                }
            }

            override fun onFailure(call: Call<UserData>, t: Throwable) {
                Log.e(TAG, "onFailure: " + t.message)
                Constant.dismissProgress()
                Toast.makeText(this@EditProfileActivity, "" + t.message, Toast.LENGTH_SHORT).show()
            }
        })
    }


    /**
     * Requires only gender, background, height, drink, smoke and vape to be non-blank, and names
     * every missing one in a single toast. With gender and vape empty the message reads "Please
     * fill/select: Gender, Vape, " with the trailing separator.
     */
    fun checkEmptyField(): Boolean {
        var isVerify = true
        val builder = StringBuilder()

        builder.append("Please fill/select: ")
        if (txtGender!!.text.toString().trim { it <= ' ' }.length == 0) {
            isVerify = false
            builder.append("Gender, ")
        }
        if (txtMyBackground!!.text.toString().trim { it <= ' ' }.length == 0) {
            isVerify = false
            builder.append("My Background, ")
        }
        if (heightText!!.text.toString().trim { it <= ' ' }.length == 0) {
            isVerify = false
            builder.append("Height, ")
        }
        if (drinkText!!.text.toString().trim { it <= ' ' }.length == 0) {
            isVerify = false
            builder.append("Drink, ")
        }
        if (smokeText!!.text.toString().trim { it <= ' ' }.length == 0) {
            isVerify = false
            builder.append("Smoke, ")
        }
        if (vapeText!!.text.toString().trim { it <= ' ' }.length == 0) {
            isVerify = false
            builder.append("Vape, ")
        }
        if (!isVerify) {
            Toast.makeText(this, builder.toString(), Toast.LENGTH_SHORT).show()
        }
        return isVerify
    }

    /**
     * Stores the birth date string and shows the age that Constant.getAge computes from it.
     */
    fun setDOB(dob: String) {
        selectedDOB = dob
        txtAge!!.text = Constant.getAge(selectedDOB).toString()

    }

    override fun onResume() {
        super.onResume()

    }

    /**
     * Unregisters both receivers that onCreate registered; unregisterReceiver throws for a
     * receiver that is not registered, so this relies on that pairing.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(broadcastReceiver)
        unregisterReceiver(CustomNotificationView)
        mLayoutManager = null
    }

    /**
     * EditProfileApi callback: the whole profile is replaced and every view is refilled, including
     * a rebuild of the photo grid.
     */
    override fun setUserData(userData: UserData) {
        this.userData = userData
        populateViews()
    }

    override fun setPromptQuestion(promptArrayList: ArrayList<Prompt>) {
        Log.e(TAG, "setPromptQuestion: ")
    }

    /**
     * Dismisses the progress indicator and shows the add button only while there is at most one
     * answer: two or more answers hide it, while zero or one show it.
     */
    override fun setPromptAnswer(allPromptAnswerModels: ArrayList<AllPromptAnswerModel>) {
        Log.e(TAG, "setPromptAnswer: ")

        Constant.dismissProgress()
        if (allPromptAnswerModels.size > 1) {
            btnAddPrompts!!.visibility = View.GONE
        } else {
            btnAddPrompts!!.visibility = View.VISIBLE
        }
        setAnsPromptAdapter(allPromptAnswerModels)
    }

    /**
     * A new adapter is created on each call; Edit opens the question picker and then the answer
     * dialog on top of it, passing the picker as the dialog to return to, while Delete removes the
     * answer by its id.
     */
    fun setAnsPromptAdapter(allPromptAnswerModels: ArrayList<AllPromptAnswerModel>) {
        promptsAdapter = PromptsAdapter(this@EditProfileActivity)
        promptsListView!!.adapter = promptsAdapter

        promptsAdapter!!.addData(allPromptAnswerModels)
        promptsAdapter!!.setItemClickCallback(object : OnClickCallback<AllPromptAnswerModel, Int, String, String> {
            override fun onClickCallBack(
                allPromptAnswerModel: AllPromptAnswerModel,
                position: Int,
                type: String,
                question: String
            ) {
                if (type == "Edit") {
                    var prompt = Prompt()
                    prompt.id = allPromptAnswerModel.prompt_id
                    prompt.text = question
                    promptsAnswerDialog(
                        promptsDialog(allPromptAnswerModel),
                        prompt,
                        allPromptAnswerModel
                    )
                } else if (type == "Delete") {
                    deletePrompt(allPromptAnswerModel.id)
                }
            }
        })
        // Runs after addData so the list view is sized with the new rows.
        ListViewHelper.getListViewSize(promptsListView)


    }

    fun deletePrompt(promptAnswerId: String) {
        editProfileApi!!.deletePrompts(this, promptAnswerId)

    }

    /**
     * Full-screen, non-cancelable question picker; choosing a question opens the answer dialog
     * with this dialog as its parent, and the dialog is returned so the Edit path can pass it on
     * too.
     */
    fun promptsDialog(allPromptAnswerModel: AllPromptAnswerModel?): Dialog {
        previouspos = 0
        currentPos = 0
        val dialog = Dialog(this, R.style.FullscreenDialogTheme)
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setContentView(R.layout.prompts_dialog)
        dialog.setCancelable(false)

        val btnClose = dialog.findViewById<View>(R.id.close) as ImageView
        val smoolider = dialog.findViewById<View>(R.id.smoolider) as SmoothCenterViewpager
        var smooliderAdapter = SmooliderAdapter(
            Constant.getPromptsQuestionData(applicationContext), this
        )
        smoolider.adapter = smooliderAdapter


        smoolider.addOnPageChangeListener(
            PromptsPageChangeListener(smooliderAdapter, smoolider, this)
        )
        smooliderAdapter.setItemClickCallback(object : OnClickCallback<Prompt, Int, String, String> {
            override fun onClickCallBack(
                userData: Prompt,
                position: Int,
                type: String,
                activity: String
            ) {
                promptsAnswerDialog(dialog, userData, allPromptAnswerModel)
            }
        })


        btnClose.setOnClickListener(PromptsDialogCloseListener(dialog))


        dialog.show()
        return dialog
    }

    /**
     * The answer editor keeps a reference to the parent dialog so its cancel and done listeners
     * can act on both dialogs.
     */
    fun promptsAnswerDialog(
        oldDialog: Dialog?,
        prompt: Prompt,
        allPromptAnswerModel: AllPromptAnswerModel?
    ) {
        val dialog = Dialog(this, R.style.FullscreenDialogTheme)
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setContentView(R.layout.prompts_answer_dialog)
        dialog.setCancelable(false)

        val btnBack = dialog.findViewById<View>(R.id.btnCancel) as TextView
        val btnEdit = dialog.findViewById<View>(R.id.btnEdit) as ImageView
        val btnDone = dialog.findViewById<View>(R.id.btnDone) as TextView
        val txtQuestion = dialog.findViewById<View>(R.id.txtQuestion) as TextView
        val etAnswer = dialog.findViewById<View>(R.id.etAnswer) as EditText
        val txtWordCount = dialog.findViewById<View>(R.id.txtWordCount) as TextView

        txtQuestion.text = prompt.text

        etAnswer.requestFocus()
        // An existing answer is prefilled with the cursor at its end, and the counter shows its
        // length against 100, such as "37/100"; for a new answer the counter keeps its layout
        // text.
        if (allPromptAnswerModel != null && allPromptAnswerModel.answer != null && allPromptAnswerModel.answer.length > 0) {
            etAnswer.setText(allPromptAnswerModel.answer)
            etAnswer.setSelection(etAnswer.text.length)
            txtWordCount.text = "" + etAnswer.text.length + "/100"
        }

        etAnswer.addTextChangedListener(PromptsAnswerTextWatcher(txtWordCount))

        btnBack.setOnClickListener(PromptsAnswerCancelListener(dialog, oldDialog))
        btnEdit.setOnClickListener(PromptsAnswerEditListener(dialog))
        btnDone.setOnClickListener(
            PromptsAnswerDoneListener(oldDialog, dialog, etAnswer, allPromptAnswerModel, this@EditProfileActivity, prompt)
        )


        dialog.show()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {

        when (keyCode) {
            // Back applies the same photo minimums as the save button, but a null photo list also
            // blocks leaving; returning true consumes the key so the screen stays open. For
            // example, a female profile with no photos gets the toast and stays.
            KeyEvent.KEYCODE_BACK -> {
                if (userData != null && PreferenceConnector.readString(this@EditProfileActivity, "gender", "male") == "male") {

                    if (userData!!.getProfile_images() == null) {
                        Toast.makeText(
                            this@EditProfileActivity,
                            "Please add at least 3 photos to continue being Mi Gente.",
                            Toast.LENGTH_SHORT
                        )
                            .show()
                        return true

                    } else if (userData!!.getProfile_images().size <= 2) {
                        Toast.makeText(
                            this@EditProfileActivity,
                            "Please add at least 3 photos to continue being Mi Gente.",
                            Toast.LENGTH_SHORT
                        )
                            .show()
                        return true

                    }
                } else if (userData != null && PreferenceConnector.readString(this@EditProfileActivity, "gender", "male") == "female") {

                    if (userData!!.getProfile_images() == null) {
                        Toast.makeText(
                            this@EditProfileActivity,
                            "Please add at least 1 photos to continue being Mi Gente.",
                            Toast.LENGTH_SHORT
                        )
                            .show()
                        return true

                    } else if (userData!!.getProfile_images().size <= 0) {
                        Toast.makeText(
                            this@EditProfileActivity,
                            "Please add at least 1 photos to continue being Mi Gente.",
                            Toast.LENGTH_SHORT
                        )
                            .show()
                        return true

                    }
                }

                // Constant.checkFieldsEmpty reports through "fillallField" and "field" entries;
                // the string "false" blocks leaving and shows the "field" entry as a toast.
                val emptyFieldsMap = LinkedHashMap<String, Any>()
                emptyFieldsMap.clear()
                emptyFieldsMap.putAll(Constant.checkFieldsEmpty(this))
                if (emptyFieldsMap["fillallField"] == "false") {
                    Toast.makeText(this, "" + emptyFieldsMap["field"], Toast.LENGTH_SHORT)
                        .show()
                    return true
                } else {
                    // When every check passes, back is handled here with onBackPressed, which
                    // plays the slide-out animation.
                    onBackPressed()
                    return false
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }
}
