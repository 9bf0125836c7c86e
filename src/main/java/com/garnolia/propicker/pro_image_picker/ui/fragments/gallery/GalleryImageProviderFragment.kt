/*
 * Shows the device's images in a two-column grid and returns the user's picks to the calling
 * activity. It shares an activity-scoped ProImagePickerVM: the fragment asks it to load images,
 * then builds the list adapter from the images LiveData and shows the pick count in the toolbar
 * title from selectedImages. The done button sends the selected images back as the activity result
 * before finishing, while the close button only finishes.
 */
package com.garnolia.propicker.pro_image_picker.ui.fragments.gallery

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.garnolia.propicker.databinding.FragmentGalleryImageProviderBinding
import com.garnolia.propicker.pro_image_picker.model.MediaStoreImage
import com.garnolia.propicker.pro_image_picker.ui.ProImagePickerVM

class GalleryImageProviderFragment : Fragment() {

    companion object {
        @JvmStatic
        fun newInstance() = GalleryImageProviderFragment()

    }

    private lateinit var binding: FragmentGalleryImageProviderBinding

    /**
     * Scoped to the hosting activity, so the selection state is shared with anything else using
     * that activity's ProImagePickerVM; lazy, so requireActivity runs only on first use, after
     * attach.
     */
    private val vm by lazy {
        ViewModelProvider(requireActivity())[ProImagePickerVM::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentGalleryImageProviderBinding.inflate(inflater, container, false)
        // Must follow the inflate call, because setToolbar reads binding.toolbar.
        setToolbar()
        return binding.root
    }

    private fun setToolbar(){
        with(requireActivity() as AppCompatActivity){
            setSupportActionBar(binding.toolbar)
            val accentColor = ContextCompat.getColor(requireContext(), android.R.color.white)
            binding.toolbar.setTitleTextColor(accentColor)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        with(binding) {

            rvImages.layoutManager = GridLayoutManager(requireContext(), 2)

            // Runs on every view creation; the results arrive through the images observer below
            // rather than being returned here.
            vm.loadImages()

            vm.images.observe(viewLifecycleOwner, {
                if (it != null) {
                    // A new adapter replaces the old one on each emission, and it receives the
                    // view model as well as the list.
                    rvImages.adapter = GalleryImageProviderRvAdapter(
                        it as MutableList<MediaStoreImage>,
                        vm
                    )
                }
            })


            vm.selectedImages.observe(viewLifecycleOwner, {
                if (it != null) {
                    // For example, 3 selected with a limit of 5 shows "Images (3/5)"; an empty
                    // selection resets the title to "Images".
                    toolbar.title = if (it.isNotEmpty())
                        "Images (${it.size}/${vm.getImageSelectionLength()})"
                    else
                        "Images"
                }
            })

            fabDone.setOnClickListener {

                // A result is set only when at least one image is picked; otherwise the activity
                // finishes without a result being set here.
                if (vm.selectedImages.value != null
                    && vm.selectedImages.value!!.size > 0
                ) {
                    val intent = Intent()
                    intent.putParcelableArrayListExtra(
                        "extra.selected_images",
                        vm.selectedImages.value!! as ArrayList<MediaStoreImage>
                    )
                    requireActivity().setResult(RESULT_OK, intent)
                }
                requireActivity().finish()
            }

            ivClose.setOnClickListener {
                requireActivity().finish()
            }

        }


    }
}
