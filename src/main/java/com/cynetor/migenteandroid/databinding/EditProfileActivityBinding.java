/*
 * Wraps the edit_profile_activity layout in an object holding a typed, non-null reference to each
 * view the code looks up by id, so callers reach views through fields instead of repeated id
 * searches. Both inflate overloads turn the layout resource into a view tree and hand its root to
 * bind, and bind can also be called directly on a tree that is already inflated. bind looks up
 * every required id in a fixed order and stops at the first absent one, throwing
 * NullPointerException with that id's resource name. Only when every lookup succeeds does it call
 * the private constructor, which stores each view in a final field. The root of the tree must be a
 * RelativeLayout, and getRoot returns it.
 */
package com.cynetor.migenteandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynetor.migenteandroid.R;
import com.cynetor.migenteandroid.custom.RoundedImageView;

/**
 * View binding for the {@code edit_profile_activity} layout.
 */
public final class EditProfileActivityBinding implements ViewBinding {

    /**
     * The top of the inflated tree, the same object passed to bind and cast there to
     * RelativeLayout; unlike the view fields below it is private and reached only through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView anthemLabel;
    @NonNull
    public final TextView astrologyLabel;
    @NonNull
    public final TextView backgroundLabel;
    @NonNull
    public final ImageView bornImage;
    @NonNull
    public final TextView bornLabel;
    @NonNull
    public final TextView btnAddPrompts;
    @NonNull
    public final TextView careerLabel;
    @NonNull
    public final TextView drinkLabel;
    @NonNull
    public final RelativeLayout drinkLout;
    @NonNull
    public final TextView drinkText;
    @NonNull
    public final TextView educationLabel;
    /**
     * Declared as EditText rather than TextView, so callers can read and change input through it
     * without a cast; because findChildViewById is generic, the assignment in bind throws
     * ClassCastException if the view under this id is not an EditText.
     */
    @NonNull
    public final EditText etAbout;
    @NonNull
    public final EditText etCareer;
    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    public final TextView genderLabel;
    @NonNull
    public final RelativeLayout header;
    @NonNull
    public final TextView heightLabel;
    @NonNull
    public final RelativeLayout heightLout;
    @NonNull
    public final TextView heightText;
    /**
     * Typed as the app's RoundedImageView class, so its members are available without a cast; the
     * lookup in bind checks the found view against this exact type.
     */
    @NonNull
    public final RoundedImageView imgAnthemCover;
    @NonNull
    public final ImageView imgCountryBorn;
    @NonNull
    public final ImageView imgMyBackground1;
    @NonNull
    public final ImageView imgMyBackground2;
    @NonNull
    public final TextView languagesLabel;
    @NonNull
    public final LinearLayout layoutAge;
    @NonNull
    public final RelativeLayout layoutAnthem;
    @NonNull
    public final RelativeLayout layoutAstrology;
    @NonNull
    public final RelativeLayout layoutCareer;
    @NonNull
    public final RelativeLayout layoutCountry;
    @NonNull
    public final RelativeLayout layoutEducation;
    @NonNull
    public final RelativeLayout layoutGender;
    @NonNull
    public final LinearLayout layoutInstagram;
    @NonNull
    public final RelativeLayout layoutLanguage;
    @NonNull
    public final RelativeLayout layoutLookingfor;
    @NonNull
    public final RelativeLayout layoutMyBackground;
    @NonNull
    public final RelativeLayout layoutPersonality;
    @NonNull
    public final RelativeLayout layoutSchool;
    @NonNull
    public final LinearLayout layoutSnapChat;
    @NonNull
    public final LinearLayout layoutTikTok;
    @NonNull
    public final LinearLayout lnrAnthem;
    @NonNull
    public final TextView lookingForLabel;
    @NonNull
    public final TextView personalityLabel;
    /**
     * A ListView shows no rows until an adapter is set on it; the binding only stores the
     * reference and sets no adapter.
     */
    @NonNull
    public final ListView promptsListView;
    @NonNull
    public final TextView religionLabel;
    @NonNull
    public final RelativeLayout religionLout;
    @NonNull
    public final TextView religionText;
    /**
     * The binding sets neither an adapter nor a layout manager on this RecyclerView, and
     * RecyclerView needs both before it lays out any items, so the owning code must supply them.
     */
    @NonNull
    public final RecyclerView rvDraggableProfileImage;
    @NonNull
    public final ImageView saveButton;
    @NonNull
    public final TextView schoolLabel;
    /**
     * A ScrollView accepts at most one direct child, so views that scroll with it must sit inside
     * that single child in the layout.
     */
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView smokeLabel;
    @NonNull
    public final RelativeLayout smokeLout;
    @NonNull
    public final TextView smokeText;
    /**
     * tvBorn and tvMyBackground are typed RelativeLayout, not TextView, because field types follow
     * the view types in the layout; code that treats them as text views would not compile.
     */
    @NonNull
    public final RelativeLayout tvBorn;
    @NonNull
    public final RelativeLayout tvMyBackground;
    @NonNull
    public final TextView txtAge;
    @NonNull
    public final TextView txtAnthemArtist;
    @NonNull
    public final TextView txtAnthemSong;
    @NonNull
    public final TextView txtAstrology;
    @NonNull
    public final TextView txtCountryBorn;
    @NonNull
    public final TextView txtEducationLevel;
    @NonNull
    public final TextView txtGender;
    @NonNull
    public final EditText txtInstagram;
    @NonNull
    public final TextView txtLanguage;
    @NonNull
    public final TextView txtLookingFor;
    @NonNull
    public final TextView txtMyBackground;
    @NonNull
    public final TextView txtPersonality;
    @NonNull
    public final EditText txtSchoolLevel;
    @NonNull
    public final EditText txtSnapChat;
    @NonNull
    public final EditText txtTikTok;
    /**
     * Field names follow the id spelling with underscores turned into camel case, so
     * txt_anthem_artist becomes txtAnthemArtist and txtAnthem_song becomes txtAnthemSong, while
     * this one keeps its lower-case c because the id has it.
     */
    @NonNull
    public final TextView txtcountText;
    @NonNull
    public final TextView vapeLabel;
    @NonNull
    public final RelativeLayout vapeLout;
    @NonNull
    public final TextView vapeText;

    /**
     * Private, so bind is the only way to build a binding and every argument has passed its null
     * check. Parameters follow the same order as the arguments in bind's return statement; many
     * neighbours share a type such as TextView, so adding a view means adding a field, a
     * parameter, an assignment, a lookup and an argument, all in matching positions, or two views
     * are swapped with no compile error.
     */
    private EditProfileActivityBinding(@NonNull RelativeLayout rootView, @NonNull TextView anthemLabel,
            @NonNull TextView astrologyLabel, @NonNull TextView backgroundLabel, @NonNull ImageView bornImage,
            @NonNull TextView bornLabel, @NonNull TextView btnAddPrompts, @NonNull TextView careerLabel,
            @NonNull TextView drinkLabel, @NonNull RelativeLayout drinkLout, @NonNull TextView drinkText,
            @NonNull TextView educationLabel, @NonNull EditText etAbout, @NonNull EditText etCareer,
            @NonNull FrameLayout fragmentContainer, @NonNull TextView genderLabel, @NonNull RelativeLayout header,
            @NonNull TextView heightLabel, @NonNull RelativeLayout heightLout, @NonNull TextView heightText,
            @NonNull RoundedImageView imgAnthemCover, @NonNull ImageView imgCountryBorn,
            @NonNull ImageView imgMyBackground1, @NonNull ImageView imgMyBackground2,
            @NonNull TextView languagesLabel, @NonNull LinearLayout layoutAge, @NonNull RelativeLayout layoutAnthem,
            @NonNull RelativeLayout layoutAstrology, @NonNull RelativeLayout layoutCareer,
            @NonNull RelativeLayout layoutCountry, @NonNull RelativeLayout layoutEducation,
            @NonNull RelativeLayout layoutGender, @NonNull LinearLayout layoutInstagram,
            @NonNull RelativeLayout layoutLanguage, @NonNull RelativeLayout layoutLookingfor,
            @NonNull RelativeLayout layoutMyBackground, @NonNull RelativeLayout layoutPersonality,
            @NonNull RelativeLayout layoutSchool, @NonNull LinearLayout layoutSnapChat,
            @NonNull LinearLayout layoutTikTok, @NonNull LinearLayout lnrAnthem, @NonNull TextView lookingForLabel,
            @NonNull TextView personalityLabel, @NonNull ListView promptsListView, @NonNull TextView religionLabel,
            @NonNull RelativeLayout religionLout, @NonNull TextView religionText,
            @NonNull RecyclerView rvDraggableProfileImage, @NonNull ImageView saveButton,
            @NonNull TextView schoolLabel, @NonNull ScrollView scrollView, @NonNull TextView smokeLabel,
            @NonNull RelativeLayout smokeLout, @NonNull TextView smokeText, @NonNull RelativeLayout tvBorn,
            @NonNull RelativeLayout tvMyBackground, @NonNull TextView txtAge, @NonNull TextView txtAnthemArtist,
            @NonNull TextView txtAnthemSong, @NonNull TextView txtAstrology, @NonNull TextView txtCountryBorn,
            @NonNull TextView txtEducationLevel, @NonNull TextView txtGender, @NonNull EditText txtInstagram,
            @NonNull TextView txtLanguage, @NonNull TextView txtLookingFor, @NonNull TextView txtMyBackground,
            @NonNull TextView txtPersonality, @NonNull EditText txtSchoolLevel, @NonNull EditText txtSnapChat,
            @NonNull EditText txtTikTok, @NonNull TextView txtcountText, @NonNull TextView vapeLabel,
            @NonNull RelativeLayout vapeLout, @NonNull TextView vapeText) {
        // Stored exactly as given; bind has already cast it to RelativeLayout, so no type check
        // happens here.
        this.rootView = rootView;
        // Assignments follow the parameter order one to one and do no null checks of their own,
        // relying on bind having done them.
        this.anthemLabel = anthemLabel;
        this.astrologyLabel = astrologyLabel;
        this.backgroundLabel = backgroundLabel;
        this.bornImage = bornImage;
        this.bornLabel = bornLabel;
        this.btnAddPrompts = btnAddPrompts;
        this.careerLabel = careerLabel;
        this.drinkLabel = drinkLabel;
        this.drinkLout = drinkLout;
        this.drinkText = drinkText;
        this.educationLabel = educationLabel;
        this.etAbout = etAbout;
        this.etCareer = etCareer;
        this.fragmentContainer = fragmentContainer;
        this.genderLabel = genderLabel;
        this.header = header;
        this.heightLabel = heightLabel;
        this.heightLout = heightLout;
        this.heightText = heightText;
        this.imgAnthemCover = imgAnthemCover;
        this.imgCountryBorn = imgCountryBorn;
        this.imgMyBackground1 = imgMyBackground1;
        this.imgMyBackground2 = imgMyBackground2;
        this.languagesLabel = languagesLabel;
        this.layoutAge = layoutAge;
        this.layoutAnthem = layoutAnthem;
        this.layoutAstrology = layoutAstrology;
        this.layoutCareer = layoutCareer;
        this.layoutCountry = layoutCountry;
        this.layoutEducation = layoutEducation;
        this.layoutGender = layoutGender;
        this.layoutInstagram = layoutInstagram;
        this.layoutLanguage = layoutLanguage;
        this.layoutLookingfor = layoutLookingfor;
        this.layoutMyBackground = layoutMyBackground;
        this.layoutPersonality = layoutPersonality;
        this.layoutSchool = layoutSchool;
        this.layoutSnapChat = layoutSnapChat;
        this.layoutTikTok = layoutTikTok;
        this.lnrAnthem = lnrAnthem;
        this.lookingForLabel = lookingForLabel;
        this.personalityLabel = personalityLabel;
        this.promptsListView = promptsListView;
        this.religionLabel = religionLabel;
        this.religionLout = religionLout;
        this.religionText = religionText;
        this.rvDraggableProfileImage = rvDraggableProfileImage;
        this.saveButton = saveButton;
        this.schoolLabel = schoolLabel;
        this.scrollView = scrollView;
        this.smokeLabel = smokeLabel;
        this.smokeLout = smokeLout;
        this.smokeText = smokeText;
        this.tvBorn = tvBorn;
        this.tvMyBackground = tvMyBackground;
        this.txtAge = txtAge;
        this.txtAnthemArtist = txtAnthemArtist;
        this.txtAnthemSong = txtAnthemSong;
        this.txtAstrology = txtAstrology;
        this.txtCountryBorn = txtCountryBorn;
        this.txtEducationLevel = txtEducationLevel;
        this.txtGender = txtGender;
        this.txtInstagram = txtInstagram;
        this.txtLanguage = txtLanguage;
        this.txtLookingFor = txtLookingFor;
        this.txtMyBackground = txtMyBackground;
        this.txtPersonality = txtPersonality;
        this.txtSchoolLevel = txtSchoolLevel;
        this.txtSnapChat = txtSnapChat;
        this.txtTikTok = txtTikTok;
        this.txtcountText = txtcountText;
        this.vapeLabel = vapeLabel;
        this.vapeLout = vapeLout;
        this.vapeText = vapeText;
    }

    /**
     * The return type narrows ViewBinding's View to RelativeLayout, so callers get layout-specific
     * methods without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the same object on every call, the root that bind received.
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is returned detached and the caller must add getRoot()
     * to a window or view group before it appears on screen.
     */
    @NonNull
    public static EditProfileActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent together with false skips the addView branch in the overload
        // below, so a null parent is acceptable on this path.
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because the root is added to it by an
     * explicit addView call after inflation.
     */
    @NonNull
    public static EditProfileActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here: LayoutInflater.inflate returns the parent instead of
        // the new view when asked to attach, and bind needs the layout's own root. A non-null
        // parent still supplies the layout params the root is measured with.
        View root = inflater.inflate(R.layout.edit_profile_activity, parent, false);
        // Attaching after inflation gives the same end state as inflating with attachToRoot true,
        // while root still refers to the inflated layout; with a null parent this call throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Every lookup runs on the freshly inflated tree, so a missing id surfaces from inflate as
        // the same exception bind throws.
        return bind(root);
    }

    /**
     * Accepts any view tree built from this layout, for example one inflated elsewhere; rootView
     * must be a RelativeLayout holding a view for every id below, otherwise this throws instead of
     * returning a partial binding.
     */
    @NonNull
    public static EditProfileActivityBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so whenever a lookup fails it still holds the id that was
        // not found, which the code after the labelled block turns into a resource name.
        int id;
        // A labelled block, not a loop: break missingId jumps straight past the return statement
        // to the exception code, and the only way to return normally is for all lookups to pass.
        // The label shares its name with the String declared later; labels and variables live in
        // separate namespaces in Java, so both compile.
        missingId:
        {
            // Lookups run in a fixed order and the first failure wins; if both drink_label and
            // vape_text are absent, only drink_label is reported, so fixing one missing view can
            // expose the next.
            id = R.id.anthem_label;
            TextView anthemLabel = ViewBindings.findChildViewById(rootView, id);
            // A null result means no view with this id exists under rootView; the check follows
            // each lookup at once so later lookups never run after a failure.
            if (anthemLabel == null) {
                break missingId;
            }

            id = R.id.astrology_label;
            TextView astrologyLabel = ViewBindings.findChildViewById(rootView, id);
            if (astrologyLabel == null) {
                break missingId;
            }

            id = R.id.background_label;
            TextView backgroundLabel = ViewBindings.findChildViewById(rootView, id);
            if (backgroundLabel == null) {
                break missingId;
            }

            id = R.id.born_image;
            ImageView bornImage = ViewBindings.findChildViewById(rootView, id);
            if (bornImage == null) {
                break missingId;
            }

            id = R.id.born_label;
            TextView bornLabel = ViewBindings.findChildViewById(rootView, id);
            if (bornLabel == null) {
                break missingId;
            }

            id = R.id.btnAddPrompts;
            TextView btnAddPrompts = ViewBindings.findChildViewById(rootView, id);
            if (btnAddPrompts == null) {
                break missingId;
            }

            id = R.id.career_label;
            TextView careerLabel = ViewBindings.findChildViewById(rootView, id);
            if (careerLabel == null) {
                break missingId;
            }

            id = R.id.drink_label;
            TextView drinkLabel = ViewBindings.findChildViewById(rootView, id);
            if (drinkLabel == null) {
                break missingId;
            }

            id = R.id.drink_lout;
            RelativeLayout drinkLout = ViewBindings.findChildViewById(rootView, id);
            if (drinkLout == null) {
                break missingId;
            }

            id = R.id.drink_text;
            TextView drinkText = ViewBindings.findChildViewById(rootView, id);
            if (drinkText == null) {
                break missingId;
            }

            id = R.id.education_label;
            TextView educationLabel = ViewBindings.findChildViewById(rootView, id);
            if (educationLabel == null) {
                break missingId;
            }

            // Like each lookup, the target type comes from the declared local variable; a view
            // with the right id but the wrong class fails here with ClassCastException rather than
            // with the missing-view exception.
            id = R.id.etAbout;
            EditText etAbout = ViewBindings.findChildViewById(rootView, id);
            if (etAbout == null) {
                break missingId;
            }

            id = R.id.etCareer;
            EditText etCareer = ViewBindings.findChildViewById(rootView, id);
            if (etCareer == null) {
                break missingId;
            }

            id = R.id.fragment_container;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = R.id.gender_label;
            TextView genderLabel = ViewBindings.findChildViewById(rootView, id);
            if (genderLabel == null) {
                break missingId;
            }

            id = R.id.header;
            RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.height_label;
            TextView heightLabel = ViewBindings.findChildViewById(rootView, id);
            if (heightLabel == null) {
                break missingId;
            }

            id = R.id.height_lout;
            RelativeLayout heightLout = ViewBindings.findChildViewById(rootView, id);
            if (heightLout == null) {
                break missingId;
            }

            id = R.id.height_text;
            TextView heightText = ViewBindings.findChildViewById(rootView, id);
            if (heightText == null) {
                break missingId;
            }

            // The RoundedImageView local fixes the cast target, so a plain ImageView under this id
            // would fail the assignment even though it would be non-null.
            id = R.id.imgAnthemCover;
            RoundedImageView imgAnthemCover = ViewBindings.findChildViewById(rootView, id);
            if (imgAnthemCover == null) {
                break missingId;
            }

            id = R.id.imgCountryBorn;
            ImageView imgCountryBorn = ViewBindings.findChildViewById(rootView, id);
            if (imgCountryBorn == null) {
                break missingId;
            }

            id = R.id.imgMyBackground1;
            ImageView imgMyBackground1 = ViewBindings.findChildViewById(rootView, id);
            if (imgMyBackground1 == null) {
                break missingId;
            }

            id = R.id.imgMyBackground2;
            ImageView imgMyBackground2 = ViewBindings.findChildViewById(rootView, id);
            if (imgMyBackground2 == null) {
                break missingId;
            }

            id = R.id.languages_label;
            TextView languagesLabel = ViewBindings.findChildViewById(rootView, id);
            if (languagesLabel == null) {
                break missingId;
            }

            id = R.id.layoutAge;
            LinearLayout layoutAge = ViewBindings.findChildViewById(rootView, id);
            if (layoutAge == null) {
                break missingId;
            }

            id = R.id.layoutAnthem;
            RelativeLayout layoutAnthem = ViewBindings.findChildViewById(rootView, id);
            if (layoutAnthem == null) {
                break missingId;
            }

            id = R.id.layoutAstrology;
            RelativeLayout layoutAstrology = ViewBindings.findChildViewById(rootView, id);
            if (layoutAstrology == null) {
                break missingId;
            }

            id = R.id.layoutCareer;
            RelativeLayout layoutCareer = ViewBindings.findChildViewById(rootView, id);
            if (layoutCareer == null) {
                break missingId;
            }

            id = R.id.layoutCountry;
            RelativeLayout layoutCountry = ViewBindings.findChildViewById(rootView, id);
            if (layoutCountry == null) {
                break missingId;
            }

            id = R.id.layoutEducation;
            RelativeLayout layoutEducation = ViewBindings.findChildViewById(rootView, id);
            if (layoutEducation == null) {
                break missingId;
            }

            id = R.id.layoutGender;
            RelativeLayout layoutGender = ViewBindings.findChildViewById(rootView, id);
            if (layoutGender == null) {
                break missingId;
            }

            id = R.id.layoutInstagram;
            LinearLayout layoutInstagram = ViewBindings.findChildViewById(rootView, id);
            if (layoutInstagram == null) {
                break missingId;
            }

            id = R.id.layoutLanguage;
            RelativeLayout layoutLanguage = ViewBindings.findChildViewById(rootView, id);
            if (layoutLanguage == null) {
                break missingId;
            }

            id = R.id.layoutLookingfor;
            RelativeLayout layoutLookingfor = ViewBindings.findChildViewById(rootView, id);
            if (layoutLookingfor == null) {
                break missingId;
            }

            id = R.id.layoutMyBackground;
            RelativeLayout layoutMyBackground = ViewBindings.findChildViewById(rootView, id);
            if (layoutMyBackground == null) {
                break missingId;
            }

            id = R.id.layoutPersonality;
            RelativeLayout layoutPersonality = ViewBindings.findChildViewById(rootView, id);
            if (layoutPersonality == null) {
                break missingId;
            }

            id = R.id.layoutSchool;
            RelativeLayout layoutSchool = ViewBindings.findChildViewById(rootView, id);
            if (layoutSchool == null) {
                break missingId;
            }

            id = R.id.layoutSnapChat;
            LinearLayout layoutSnapChat = ViewBindings.findChildViewById(rootView, id);
            if (layoutSnapChat == null) {
                break missingId;
            }

            id = R.id.layoutTikTok;
            LinearLayout layoutTikTok = ViewBindings.findChildViewById(rootView, id);
            if (layoutTikTok == null) {
                break missingId;
            }

            id = R.id.lnrAnthem;
            LinearLayout lnrAnthem = ViewBindings.findChildViewById(rootView, id);
            if (lnrAnthem == null) {
                break missingId;
            }

            id = R.id.looking_for_label;
            TextView lookingForLabel = ViewBindings.findChildViewById(rootView, id);
            if (lookingForLabel == null) {
                break missingId;
            }

            id = R.id.personality_label;
            TextView personalityLabel = ViewBindings.findChildViewById(rootView, id);
            if (personalityLabel == null) {
                break missingId;
            }

            id = R.id.promptsListView;
            ListView promptsListView = ViewBindings.findChildViewById(rootView, id);
            if (promptsListView == null) {
                break missingId;
            }

            id = R.id.religion_label;
            TextView religionLabel = ViewBindings.findChildViewById(rootView, id);
            if (religionLabel == null) {
                break missingId;
            }

            id = R.id.religion_lout;
            RelativeLayout religionLout = ViewBindings.findChildViewById(rootView, id);
            if (religionLout == null) {
                break missingId;
            }

            id = R.id.religion_text;
            TextView religionText = ViewBindings.findChildViewById(rootView, id);
            if (religionText == null) {
                break missingId;
            }

            // Ids in this layout mix snake case and camel case, and each lookup uses the R.id name
            // exactly as declared, such as rv_draggable_profile_image here, while the local and
            // field use camel case.
            id = R.id.rv_draggable_profile_image;
            RecyclerView rvDraggableProfileImage = ViewBindings.findChildViewById(rootView, id);
            if (rvDraggableProfileImage == null) {
                break missingId;
            }

            id = R.id.save_button;
            ImageView saveButton = ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null) {
                break missingId;
            }

            id = R.id.school_label;
            TextView schoolLabel = ViewBindings.findChildViewById(rootView, id);
            if (schoolLabel == null) {
                break missingId;
            }

            // scrollView is looked up like any other child; its content was already inflated, so
            // views inside it are found through the same search from rootView.
            id = R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.smoke_label;
            TextView smokeLabel = ViewBindings.findChildViewById(rootView, id);
            if (smokeLabel == null) {
                break missingId;
            }

            id = R.id.smoke_lout;
            RelativeLayout smokeLout = ViewBindings.findChildViewById(rootView, id);
            if (smokeLout == null) {
                break missingId;
            }

            id = R.id.smoke_text;
            TextView smokeText = ViewBindings.findChildViewById(rootView, id);
            if (smokeText == null) {
                break missingId;
            }

            id = R.id.tvBorn;
            RelativeLayout tvBorn = ViewBindings.findChildViewById(rootView, id);
            if (tvBorn == null) {
                break missingId;
            }

            id = R.id.tvMyBackground;
            RelativeLayout tvMyBackground = ViewBindings.findChildViewById(rootView, id);
            if (tvMyBackground == null) {
                break missingId;
            }

            id = R.id.txtAge;
            TextView txtAge = ViewBindings.findChildViewById(rootView, id);
            if (txtAge == null) {
                break missingId;
            }

            id = R.id.txt_anthem_artist;
            TextView txtAnthemArtist = ViewBindings.findChildViewById(rootView, id);
            if (txtAnthemArtist == null) {
                break missingId;
            }

            // The id mixes styles, txtAnthem_song, and the R.id constant must be written exactly
            // so; the local and field drop the underscore.
            id = R.id.txtAnthem_song;
            TextView txtAnthemSong = ViewBindings.findChildViewById(rootView, id);
            if (txtAnthemSong == null) {
                break missingId;
            }

            id = R.id.txtAstrology;
            TextView txtAstrology = ViewBindings.findChildViewById(rootView, id);
            if (txtAstrology == null) {
                break missingId;
            }

            id = R.id.txtCountryBorn;
            TextView txtCountryBorn = ViewBindings.findChildViewById(rootView, id);
            if (txtCountryBorn == null) {
                break missingId;
            }

            id = R.id.txtEducationLevel;
            TextView txtEducationLevel = ViewBindings.findChildViewById(rootView, id);
            if (txtEducationLevel == null) {
                break missingId;
            }

            id = R.id.txtGender;
            TextView txtGender = ViewBindings.findChildViewById(rootView, id);
            if (txtGender == null) {
                break missingId;
            }

            id = R.id.txtInstagram;
            EditText txtInstagram = ViewBindings.findChildViewById(rootView, id);
            if (txtInstagram == null) {
                break missingId;
            }

            id = R.id.txtLanguage;
            TextView txtLanguage = ViewBindings.findChildViewById(rootView, id);
            if (txtLanguage == null) {
                break missingId;
            }

            id = R.id.txtLookingFor;
            TextView txtLookingFor = ViewBindings.findChildViewById(rootView, id);
            if (txtLookingFor == null) {
                break missingId;
            }

            id = R.id.txtMyBackground;
            TextView txtMyBackground = ViewBindings.findChildViewById(rootView, id);
            if (txtMyBackground == null) {
                break missingId;
            }

            id = R.id.txtPersonality;
            TextView txtPersonality = ViewBindings.findChildViewById(rootView, id);
            if (txtPersonality == null) {
                break missingId;
            }

            id = R.id.txtSchoolLevel;
            EditText txtSchoolLevel = ViewBindings.findChildViewById(rootView, id);
            if (txtSchoolLevel == null) {
                break missingId;
            }

            id = R.id.txtSnapChat;
            EditText txtSnapChat = ViewBindings.findChildViewById(rootView, id);
            if (txtSnapChat == null) {
                break missingId;
            }

            id = R.id.txtTikTok;
            EditText txtTikTok = ViewBindings.findChildViewById(rootView, id);
            if (txtTikTok == null) {
                break missingId;
            }

            id = R.id.txtcountText;
            TextView txtcountText = ViewBindings.findChildViewById(rootView, id);
            if (txtcountText == null) {
                break missingId;
            }

            id = R.id.vape_label;
            TextView vapeLabel = ViewBindings.findChildViewById(rootView, id);
            if (vapeLabel == null) {
                break missingId;
            }

            id = R.id.vape_lout;
            RelativeLayout vapeLout = ViewBindings.findChildViewById(rootView, id);
            if (vapeLout == null) {
                break missingId;
            }

            // The last lookup: reaching the code after this check means every required view was
            // found and is non-null.
            id = R.id.vape_text;
            TextView vapeText = ViewBindings.findChildViewById(rootView, id);
            if (vapeText == null) {
                break missingId;
            }

            // The cast to RelativeLayout happens only after all lookups succeed, so a tree with
            // every id but a different root type fails here with ClassCastException. Arguments
            // must stay in the constructor's parameter order.
            return new EditProfileActivityBinding((RelativeLayout) rootView, anthemLabel, astrologyLabel,
                    backgroundLabel, bornImage, bornLabel, btnAddPrompts, careerLabel, drinkLabel, drinkLout,
                    drinkText, educationLabel, etAbout, etCareer, fragmentContainer, genderLabel, header, heightLabel,
                    heightLout, heightText, imgAnthemCover, imgCountryBorn, imgMyBackground1, imgMyBackground2,
                    languagesLabel, layoutAge, layoutAnthem, layoutAstrology, layoutCareer, layoutCountry,
                    layoutEducation, layoutGender, layoutInstagram, layoutLanguage, layoutLookingfor,
                    layoutMyBackground, layoutPersonality, layoutSchool, layoutSnapChat, layoutTikTok, lnrAnthem,
                    lookingForLabel, personalityLabel, promptsListView, religionLabel, religionLout, religionText,
                    rvDraggableProfileImage, saveButton, schoolLabel, scrollView, smokeLabel, smokeLout, smokeText,
                    tvBorn, tvMyBackground, txtAge, txtAnthemArtist, txtAnthemSong, txtAstrology, txtCountryBorn,
                    txtEducationLevel, txtGender, txtInstagram, txtLanguage, txtLookingFor, txtMyBackground,
                    txtPersonality, txtSchoolLevel, txtSnapChat, txtTikTok, txtcountText, vapeLabel, vapeLout,
                    vapeText);
        }
        // Reached only through a break, with id holding the failed lookup. getResourceName gives
        // the full package:type/entry form; for example, if drink_text were missing while every
        // earlier lookup passed, id would be R.id.drink_text and the name would end in
        // id/drink_text.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is thrown instead of returning null, so callers never receive a
        // binding with a missing view; the message ends with the resource name from the line
        // above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
