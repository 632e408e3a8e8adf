package com.cynetor.migenteandroid.activity

import com.bumptech.glide.Glide

/**
 * Takes the track picked in AddAnthemDialog into the profile editor: kept for the next save
 * (updateProfile), shown in the anthem row, and the dialog closed.
 */
class AnthemDataListener(private val activity: EditProfileActivity) : AddAnthemDialog.AddDataListner {

    override fun onsetData(id: String?, imgUrl: String?, previewUrl: String?, songName: String?, artistName: String?) {
        // The picked values are stored first, so they are already kept for the next save when the
        // views are updated.
        activity.setStoreAnthemTrackId(id)
        activity.setStoreAnthemImageUrl(imgUrl)
        activity.setStoreAnthemPreviewUrl(previewUrl)
        activity.setStoreAnthemName(songName)
        activity.setStoreAnthemArtistName(artistName)
        // The view references are asserted non-null, so this must only run while the editor's
        // views are bound.
        activity.txtAnthem_song!!.text = songName
        activity.txt_anthem_artist!!.text = artistName
        Glide.with(activity).load(imgUrl).into(activity.imgAnthemCover!!)
        // A null dialog is skipped.
        activity.getAddAnthemDialog()?.dismiss()
    }
}
