/*
 * Shows each MediaStore image in a plain ImageView and toggles its selection on tap, editing in
 * place the selection list held by ProImagePickerVM.
 */
package com.garnolia.propicker.pro_image_picker.ui.fragments.gallery

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.garnolia.propicker.pro_image_picker.model.MediaStoreImage
import com.garnolia.propicker.pro_image_picker.ui.ProImagePickerVM

class GalleryImageProviderRvAdapter(
    private val images: MutableList<MediaStoreImage>,
    private val vm: ProImagePickerVM
) : RecyclerView.Adapter<GalleryImageProviderRvAdapter.ViewHolder>() {

    class ViewHolder(val view: ImageView) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ImageView(parent.context).apply { adjustViewBounds = true })

    override fun getItemCount() = images.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val image = images[position]
        val selected = vm.selectedImages.value as ArrayList<MediaStoreImage>
        holder.view.setImageURI(image.contentUri)
        holder.view.imageAlpha = if (image in selected) 100 else 255
        holder.view.setOnClickListener {
            // A tap removes an image that is already selected. Otherwise it adds the image only
            // while fewer than getImageSelectionLength (5) are chosen, so a sixth tap does
            // nothing.
            if (!selected.remove(image) && selected.size < vm.getImageSelectionLength())
                selected.add(image)
            // Setting the same list again notifies observers, and rebinding the row redraws it at
            // alpha 100 when selected or 255 when not.
            vm.selectedImages.value = selected
            notifyItemChanged(holder.adapterPosition)
        }
    }
}
