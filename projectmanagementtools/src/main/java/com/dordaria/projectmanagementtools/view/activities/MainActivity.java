/*
 * Launcher that shows the home fragment. For each tool chosen there, it rebuilds the shared
 * gallery list with that tool's one photo and opens the slide dialog over it.
 */
package com.dordaria.projectmanagementtools.view.activities;

import android.app.Activity;
import android.os.Bundle;

import com.dordaria.projectmanagementtools.R;
import com.dordaria.projectmanagementtools.modelobjects.PhotoGalleryObject;
import com.dordaria.projectmanagementtools.otherobjects.GlobalVariables;
import com.dordaria.projectmanagementtools.view.dialoges.PhotoGallerySlideDialog;
import com.dordaria.projectmanagementtools.view.fragments.HomePageFragment;

/**
 * Launcher activity: shows the tool list and opens the gallery of a chosen tool.
 */
public class MainActivity extends Activity implements HomePageFragment.onHomePageEventListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // On recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, new HomePageFragment())
                    .commit();
        }
    }

    /**
     * The tool's picture is the drawable named after its key in lower case, e.g. txttrello.
     */
    @Override
    public void getHomePageEvent(String typeName) {
        // Resetting first gives add a non-null list and keeps exactly one photo per dialog.
        GlobalVariables.getInstance().reInitializePhotoGalleryObject();

        PhotoGalleryObject photoGalleryObject = new PhotoGalleryObject();
        photoGalleryObject.setId(1);
        photoGalleryObject.setPhoto(typeName.toLowerCase());
        GlobalVariables.getInstance().addPhotoGalleryObject(photoGalleryObject);

        // The dialog gets the live singleton list. A later event swaps in a new list, so a dialog
        // that is still open keeps its own.
        PhotoGallerySlideDialog photoGallerySlideDialog = new PhotoGallerySlideDialog(this, GlobalVariables.getInstance().getPhotoGalleryObjectList());
        photoGallerySlideDialog.show();
        // With one photo, each slide step stays on page 0, because 0 >= 1 - 1 resets page_position
        // to 0.
        photoGallerySlideDialog.startnewthread(true);
    }
}
