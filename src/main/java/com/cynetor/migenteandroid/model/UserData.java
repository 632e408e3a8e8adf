/*
 * Holds one user's profile, preferences and settings as a mutable bean, with no logic beyond
 * storing and returning values. Every setter assigns its argument as given, with no checks, and
 * every getter returns the stored value or reference, so lists and nested objects passed in or out
 * are shared with the caller rather than copied. No constructor is declared, so an object starts
 * from Java defaults: null for strings, lists and nested objects, 0 for numbers and false for
 * flags. animationGap is the only field given a value up front, an empty list. Several boolean
 * fields have both a get-style and an is-style reader over the same field.
 */
package com.cynetor.migenteandroid.model;

import java.util.ArrayList;

public class UserData {

    /**
     * The five anthem_ strings are independent fields, and setting one leaves the others
     * untouched. Replacing the anthem therefore means setting the track id, name, artists, album
     * image URL and preview URL together, or values from the old track remain.
     */
    private String anthem_album_image_url;
    private String anthem_track_preview_url;
    private String anthem_track_name;
    private String anthem_track_artists;
    private String anthem_track_id;
    private String astrological_sign;
    private String career;
    private String education;
    private String children;
    private String family_plans;
    private String school;
    private String gcm_reg_id;
    private String last_activity;
    private String snapchat;
    private String tiktok;
    private String languages;
    private String instagram;
    /**
     * user_id is text, so two ids must be compared with equals rather than ==, and an id that was
     * never set is null.
     */
    private String user_id;
    private String firebase_uid;
    private String name;
    private String lastname;
    private String custom_gender;
    private String gender;
    private String email;
    private String phone_number;
    /**
     * height is stored as text, so sorting or comparing heights needs parsing first, with a null
     * check for users who never set it.
     */
    private String height;
    private String personality;
    private String drink_pref;
    private String i_like_someone;
    private String smoke_pref;
    private String vape_pref;
    private String signup_date;
    /**
     * Coordinates are held as strings. Double.parseDouble throws NullPointerException on an unset
     * value and NumberFormatException on text that is not a number, so code that turns these into
     * numbers has to guard both cases.
     */
    private String latest_longitude;
    private String latest_latitude;
    private String birth;
    private String detected_country;
    private String location;
    private String interested_in;
    /**
     * range is a primitive int, so a value that was never set reads as 0 and cannot be told apart
     * from an explicit zero.
     */
    private int range;
    private String income;
    private String about;
    private String community;
    private String religion;
    private String looking_for;

    /**
     * is_select carries a flag as a String rather than a boolean, so readers compare its text and
     * must allow for null.
     */
    private String is_select;

    /**
     * last_location is a separate object from the latest_latitude/latest_longitude strings and
     * from the location string. No setter copies one into another, so each must be updated on its
     * own when the position changes.
     */
    private Last_location last_location;

    /**
     * Both age windows, min_age/max_age and the _friendship pair, are primitive ints starting at
     * 0, and their setters accept any value, so keeping each minimum at or below its maximum is
     * the caller's job. For example, setMin_age(30) followed by setMax_age(25) leaves a 30 to 25
     * window that nothing here rejects.
     */
    private int min_age;
    private int min_age_friendship;

    private int max_age;
    private int max_age_friendship;

    private String location_updated;
    /**
     * These notification flags are primitives, so a user whose settings were never set reads as
     * having both off (false).
     */
    private boolean push_notification;
    private boolean notification_likes;

    private String device_type;
    /**
     * profile_images stays null until setProfile_images is called, unlike animationGap, so code
     * that loops over it must check for null first.
     */
    private ArrayList<Profile_images> profile_images;
    private boolean likeYou;
    private String fid;

    private boolean show_age;

    private String favorite_food;
    private String country_born;
    private String country_born_pref;

    private String instant_message;
    /**
     * is_premium is a String, not a boolean, so getIs_premium returns its text, or null when
     * unset.
     */
    private String is_premium;

    /**
     * days_since_active is kept as text, so any arithmetic on it needs parsing, which fails on
     * null.
     */
    private String days_since_active;
    /**
     * The two hidden_ fields differ in type: hidden_under_review is a boolean that defaults to
     * false, while hidden_no_picture is a String that starts null, so each needs its own kind of
     * check.
     */
    private boolean hidden_under_review;
    private String hidden_no_picture;
    private boolean notification_new_matches;
    private boolean active;
    /**
     * distance is a float defaulting to 0.0, so an object whose distance was never set reads as
     * zero distance.
     */
    private float distance;

    private String background;

    /**
     * The timestamps are plain strings. Nothing here parses or orders them, and a non-null
     * deletedAt does not change how any method of this class behaves.
     */
    private String createdAt;
    private String updatedAt;
    private String deletedAt;

    private ArrayList<Prompt_answers> prompt_answers;
    private Interactions interactions;
    /**
     * animationGap is public and starts as an empty list, so a fresh object returns an empty list
     * from getAnimationGap rather than null. Because the field is public, it can still be replaced
     * or set to null without going through setAnimationGap.
     */
    public ArrayList<AnimationGap> animationGap = new ArrayList<>();
    private String wants_to_do;
    private String interest;
    private String friendship_about;
    private boolean friendship_active;

    /**
     * These accessors come before the like_count field they use, which Java allows because fields
     * resolve regardless of declaration order. The count is held as a String, not a number.
     */
    public String getLike_count() {
        return like_count;
    }

    public void setLike_count(String like_count) {
        this.like_count = like_count;
    }

    private String like_count;

    /**
     * isActive and getActive both read the same active field, and only setActive changes it.
     */
    public boolean isActive() {
        return active;
    }

    public String getAstrological_sign() {
        return astrological_sign;
    }

    public void setAstrological_sign(String astrological_sign) {
        this.astrological_sign = astrological_sign;
    }

    public String getSchool() {
        return school;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public String getAnthem_track_id() {
        return anthem_track_id;
    }

    public void setAnthem_track_id(String anthem_track_id) {
        this.anthem_track_id = anthem_track_id;
    }

    public String getAnthem_track_artists() {
        return anthem_track_artists;
    }

    public void setAnthem_track_artists(String anthem_track_artists) {
        this.anthem_track_artists = anthem_track_artists;
    }

    public String getAnthem_album_image_url() {
        return anthem_album_image_url;
    }

    public void setAnthem_album_image_url(String anthem_album_image_url) {
        this.anthem_album_image_url = anthem_album_image_url;
    }

    public String getAnthem_track_name() {
        return anthem_track_name;
    }

    public void setAnthem_track_name(String anthem_track_name) {
        this.anthem_track_name = anthem_track_name;
    }

    public String getAnthem_track_preview_url() {
        return anthem_track_preview_url;
    }

    public void setAnthem_track_preview_url(String anthem_track_preview_url) {
        this.anthem_track_preview_url = anthem_track_preview_url;
    }

    public String getFamily_plans() {
        return family_plans;
    }

    public void setFamily_plans(String family_plans) {
        this.family_plans = family_plans;
    }

    public String getChildren() {
        return children;
    }

    public void setChildren(String children) {
        this.children = children;
    }
    public boolean isLikeYou() {
        return likeYou;
    }

    public void setLikeYou(boolean likeYou) {
        this.likeYou = likeYou;
    }
    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getCareer() {
        return career;
    }

    public void setCareer(String career) {
        this.career = career;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }
    public String getLatest_latitude() {
        return latest_latitude;
    }

    public void setLatest_latitude(String latest_latitude) {
        this.latest_latitude = latest_latitude;
    }
    public String getAbout() {
        return about;
    }

    public void setAbout(String about) {
        this.about = about;
    }
    public String getLocation_updated() {
        return location_updated;
    }

    public void setLocation_updated(String location_updated) {
        this.location_updated = location_updated;
    }

    public String getDevice_type() {
        return device_type;
    }

    public void setDevice_type(String device_type) {
        this.device_type = device_type;
    }

    public String getInstagram() {
        return instagram;
    }

    public void setInstagram(String instagram) {
        this.instagram = instagram;
    }
    public String getGcm_reg_id() {
        return gcm_reg_id;
    }

    public void setGcm_reg_id(String gcm_reg_id) {
        this.gcm_reg_id = gcm_reg_id;
    }



    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getDrink_pref() {
        return drink_pref;
    }

    public void setDrink_pref(String drink_pref) {
        this.drink_pref = drink_pref;
    }

    public String getSignup_date() {
        return signup_date;
    }

    public void setSignup_date(String signup_date) {
        this.signup_date = signup_date;
    }

    public String getFavorite_food() {
        return favorite_food;
    }

    public void setFavorite_food(String favorite_food) {
        this.favorite_food = favorite_food;
    }

    public String getCountry_born() {
        return country_born;
    }

    public void setCountry_born(String country_born) {
        this.country_born = country_born;
    }

    public String getIs_select() {
        return is_select;
    }

    public void setIs_select(String is_select) {
        this.is_select = is_select;
    }

    /**
     * getHidden_under_review and isHidden_under_review read the same field. push_notification,
     * notification_likes and show_age have the same get/is pair.
     */
    public boolean getHidden_under_review() {
        return hidden_under_review;
    }

    public void setHidden_under_review(boolean hidden_under_review) {
        this.hidden_under_review = hidden_under_review;
    }

    public boolean getNotification_new_matches() {
        return notification_new_matches;
    }

    public void setNotification_new_matches(boolean notification_new_matches) {
        this.notification_new_matches = notification_new_matches;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

 public String getBirth() {
        return birth;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }



    public boolean getActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public String getCommunity() {
        return community;
    }

    public void setCommunity(String community) {
        this.community = community;
    }

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public boolean getPush_notification() {
        return push_notification;
    }

    public void setPush_notification(boolean push_notification) {
        this.push_notification = push_notification;
    }

    public String getDeletedAt() {
        return deletedAt;
    }

    public void setDeletedAt(String deletedAt) {
        this.deletedAt = deletedAt;
    }

 public String getIs_premium() {
        return is_premium;
    }

    public void setIs_premium(String is_premium) {
        this.is_premium = is_premium;
    }

    public String getSmoke_pref() {
        return smoke_pref;
    }

    public void setSmoke_pref(String smoke_pref) {
        this.smoke_pref = smoke_pref;
    }

    public String getVape_pref() {
        return vape_pref;
    }

    public void setVape_pref(String vape_pref) {
        this.vape_pref = vape_pref;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }




    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }


    public String getIncome() {
        return income;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public String getInterested_in() {
        return interested_in;
    }

    public void setInterested_in(String interested_in) {
        this.interested_in = interested_in;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    /**
     * getCustomgender and setCustomGender read and write custom_gender. Their names differ in
     * letter case from each other and from the field, so a search for one spelling misses the
     * others.
     */
    public String getCustomgender() {
        return custom_gender;
    }

    public void setCustomGender(String custom_gender) {
        this.custom_gender = custom_gender;
    }

    public int getRange() {
        return range;
    }

    public void setRange(int range) {
        this.range = range;
    }

    public String getLatest_longitude() {
        return latest_longitude;
    }

    public void setLatest_longitude(String latest_longitude) {
        this.latest_longitude = latest_longitude;
    }


    public String getSnapchat() {
        return snapchat;
    }

    public void setSnapchat(String snapchat) {
        this.snapchat = snapchat;
    }

    public String getLast_activity() {
        return last_activity;
    }

    public void setLast_activity(String last_activity) {
        this.last_activity = last_activity;
    }

    public String getPersonality() {
        return personality;
    }

    public void setPersonality(String personality) {
        this.personality = personality;
    }
    public String getHidden_no_picture() {
        return hidden_no_picture;
    }

    public void setHidden_no_picture(String hidden_no_picture) {
        this.hidden_no_picture = hidden_no_picture;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getLanguages() {
        return languages;
    }

    public void setLanguages(String languages) {
        this.languages = languages;
    }

    public boolean getNotification_likes() {
        return notification_likes;
    }

    public void setNotification_likes(boolean notification_likes) {
        this.notification_likes = notification_likes;
    }
    /**
     * Returns the stored list itself, not a copy, so adding or removing items through the result
     * changes this object. Returns null if the list was never set.
     */
    public ArrayList<Profile_images> getProfile_images() {
        return profile_images;
    }

    /**
     * Keeps the caller's list by reference, so later changes the caller makes to that list show up
     * in this object.
     */
    public void setProfile_images(ArrayList<Profile_images> profile_images) {
        this.profile_images = profile_images;
    }


    public String getReligion() {
        return religion;
    }

    public void setReligion(String religion) {
        this.religion = religion;
    }

    public boolean getShow_age() {
        return show_age;
    }

    public void setShow_age(boolean show_age) {
        this.show_age = show_age;
    }


    public String getInstant_message() {
        return instant_message;
    }

    public void setInstant_message(String instant_message) {
        this.instant_message = instant_message;
    }

    public int getMax_age() {
        return max_age;
    }

    public void setMax_age(int max_age) {
        this.max_age = max_age;
    }

    public Last_location getLast_location() {
        return last_location;
    }

    public void setLast_location(Last_location last_location) {
        this.last_location = last_location;
    }

    public String getLooking_for() {
        return looking_for;
    }

    public void setLooking_for(String looking_for) {
        this.looking_for = looking_for;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public int getMin_age() {
        return min_age;
    }

    public void setMin_age(int min_age) {
        this.min_age = min_age;
    }

    public String getI_like_someone() {
        return i_like_someone;
    }

    public void setI_like_someone(String i_like_someone) {
        this.i_like_someone = i_like_someone;
    }

    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public boolean isHidden_under_review() {
        return hidden_under_review;
    }

    public boolean isPush_notification() {
        return push_notification;
    }

    public boolean isNotification_likes() {
        return notification_likes;
    }

    public boolean isShow_age() {
        return show_age;
    }

    public String getTiktok() {
        return tiktok;
    }

    public void setTiktok(String tiktok) {
        this.tiktok = tiktok;
    }

    public String getCountry_born_pref() {
        return country_born_pref;
    }

    public void setCountry_born_pref(String country_born_pref) {
        this.country_born_pref = country_born_pref;
    }

    public String getFirebase_uid() {
        return firebase_uid;
    }

    public void setFirebase_uid(String firebase_uid) {
        this.firebase_uid = firebase_uid;
    }
    public String getDetected_country() {
        return detected_country;
    }

    public void setDetected_country(String detected_country) {
        this.detected_country = detected_country;
    }

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public String getPhone_number() {
        return phone_number;
    }

    public void setPhone_number(String phone_number) {
        this.phone_number = phone_number;
    }

    public String getDays_since_active() {
        return days_since_active;
    }

    public void setDays_since_active(String days_since_active) {
        this.days_since_active = days_since_active;
    }


    /**
     * Like getProfile_images, this returns the stored list itself, or null when never set, so
     * callers share this object's answers and can modify them.
     */
    public ArrayList<Prompt_answers> getPrompt_answers() {
        return prompt_answers;
    }

    public void setPrompt_answers(ArrayList<Prompt_answers> prompt_answers) {
        this.prompt_answers = prompt_answers;
    }

    public Interactions getInteractions() {
        return interactions;
    }

    public void setInteractions(Interactions interactions) {
        this.interactions = interactions;
    }

    public ArrayList<AnimationGap> getAnimationGap() {
        return animationGap;
    }

    public void setAnimationGap(ArrayList<AnimationGap> animationGap) {
        this.animationGap = animationGap;
    }

    public String getWants_to_do() {
        return wants_to_do;
    }

    public void setWants_to_do(String wants_to_do) {
        this.wants_to_do = wants_to_do;
    }

    public String getFriendship_about() {
        return friendship_about;
    }

    public void setFriendship_about(String friendship_about) {
        this.friendship_about = friendship_about;
    }


    /**
     * friendship_active has only this is-style reader, and setFriendship_active is its only
     * writer.
     */
    public boolean isFriendship_active() {
        return friendship_active;
    }

    public void setFriendship_active(boolean friendship_active) {
        this.friendship_active = friendship_active;
    }


    public String getInterest() {
        return interest;
    }

    public void setInterest(String interest) {
        this.interest = interest;
    }

    public int getMax_age_friendship() {
        return max_age_friendship;
    }

    public void setMax_age_friendship(int max_age_friendship) {
        this.max_age_friendship = max_age_friendship;
    }

    public int getMin_age_friendship() {
        return min_age_friendship;
    }

    public void setMin_age_friendship(int min_age_friendship) {
        this.min_age_friendship = min_age_friendship;
    }
}
