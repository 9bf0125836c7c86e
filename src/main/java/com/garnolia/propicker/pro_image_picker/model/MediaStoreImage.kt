/*
 * Wraps a MediaStore content URI so it can travel in a Parcel: writing is delegated to the URI,
 * and reading rebuilds it through Uri.CREATOR.
 */
package com.garnolia.propicker.pro_image_picker.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class MediaStoreImage(val contentUri: Uri) : Parcelable by contentUri {

    companion object CREATOR : Parcelable.Creator<MediaStoreImage> {
        override fun createFromParcel(parcel: Parcel) =
            MediaStoreImage(Uri.CREATOR.createFromParcel(parcel))

        override fun newArray(size: Int) = arrayOfNulls<MediaStoreImage>(size)
    }
}
