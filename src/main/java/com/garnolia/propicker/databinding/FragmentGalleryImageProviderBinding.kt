/*
 * Inflates the gallery picker layout and looks up its toolbar, image list, done button and close
 * icon once, exposing them as typed fields.
 */
package com.garnolia.propicker.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.garnolia.propicker.R

class FragmentGalleryImageProviderBinding(val root: View) {
    /**
     * The !! on every lookup makes a layout missing any of these IDs throw during construction.
     */
    val toolbar = root.findViewById<Toolbar>(R.id.toolbar)!!
    val rvImages = root.findViewById<RecyclerView>(R.id.rv_images)!!
    val fabDone = root.findViewById<Button>(R.id.fab_done)!!
    val ivClose = root.findViewById<ImageView>(R.id.iv_close)!!

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            FragmentGalleryImageProviderBinding(
                inflater.inflate(R.layout.fragment_gallery_image_provider, parent, attachToParent)
            )
    }
}
