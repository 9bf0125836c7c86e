/*
 * Keeps the gallery's image list and the current selection as LiveData, and loadImages fills the
 * image list from MediaStore.
 */
package com.garnolia.propicker.pro_image_picker.ui

import android.app.Application
import android.content.ContentUris
import android.provider.MediaStore.Images.Media
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.garnolia.propicker.pro_image_picker.model.MediaStoreImage

class ProImagePickerVM(application: Application) : AndroidViewModel(application) {

    val images = MutableLiveData<List<MediaStoreImage>>()
    /**
     * Starts as an empty ArrayList because the adapter casts this value to ArrayList and edits it
     * in place.
     */
    val selectedImages = MutableLiveData<List<MediaStoreImage>>(ArrayList())

    fun getImageSelectionLength() = 5

    fun loadImages() {
        val list = ArrayList<MediaStoreImage>()
        getApplication<Application>().contentResolver
            .query(Media.EXTERNAL_CONTENT_URI, arrayOf(Media._ID), null, null, null)?.use {
                while (it.moveToNext())
                    list.add(MediaStoreImage(ContentUris.withAppendedId(Media.EXTERNAL_CONTENT_URI, it.getLong(0))))
            }
        images.value = list
    }
}
