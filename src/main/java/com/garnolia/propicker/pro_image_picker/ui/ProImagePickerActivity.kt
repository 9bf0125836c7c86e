/*
 * Hosts the picker by placing a GalleryImageProviderFragment in the window's content area.
 */
package com.garnolia.propicker.pro_image_picker.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.garnolia.propicker.pro_image_picker.ui.fragments.gallery.GalleryImageProviderFragment

class ProImagePickerActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A restored fragment manager already brings the fragment back, so adding only on a fresh
        // start avoids stacking a duplicate.
        if (savedInstanceState == null)
            supportFragmentManager.beginTransaction()
                .add(android.R.id.content, GalleryImageProviderFragment.newInstance()).commit()
    }
}
