/*
 * Shows the about-OOP screen. A back control pops the fragment back stack, and tapping the flow
 * chart image opens a slide dialog over a two-entry gallery list. onCreateView builds that list on
 * each call: it resets the shared GlobalVariables list, adds two entries, then hands the list to a
 * PhotoGalleryObject whose list the dialog receives.
 */
package com.dordaria.phpooptutorial.view.fragments;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dordaria.phpooptutorial.R;
import com.dordaria.phpooptutorial.modelobjects.PhotoGalleryObject;
import com.dordaria.phpooptutorial.otherobjects.GlobalVariables;
import com.dordaria.phpooptutorial.view.dialoges.PhotoGallerySlideDialog;

import java.util.List;

public class AboutOOPFragment extends Fragment {

    /**
     * Filled near the end of onCreateView. The image's click handler reads it only on a tap, which
     * comes after onCreateView has returned, so the field is set by then.
     */
    List<PhotoGalleryObject> photoCategoryListObjects;
    ImageView go_back, imgScrumFlowChart;
    private Activity newContext;

    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.about_oop, container, false);

        go_back = (ImageView) view.findViewById(R.id.go_back);
        go_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getFragmentManager().popBackStack();
            }
        });

        imgScrumFlowChart = (ImageView) view.findViewById(R.id.imgScrumFlowChart);
        imgScrumFlowChart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PhotoGallerySlideDialog photoGallerySlideDialog = new PhotoGallerySlideDialog(getActivity(), photoCategoryListObjects);
                photoGallerySlideDialog.show();
                photoGallerySlideDialog.startnewthread(true);
            }
        });

        String imgname = "scrum_framework";
        PhotoGalleryObject photoGalleryListObject = new PhotoGalleryObject();
        photoGalleryListObject.reInitializePhotoGalleryList();

        // Resetting first is required because addPhotoGalleryObject appends to the shared list,
        // which is null until it is reset. The reset also drops entries left from an earlier view
        // creation.
        GlobalVariables.getInstance().reInitializePhotoGalleryObject();
        // Both entries use the same image name with ids 1 and 2, so the list holds two entries for
        // one picture.
        for (int count = 1; count <= 2; count++) {

            PhotoGalleryObject photoGalleryObject = new PhotoGalleryObject();

            photoGalleryObject.setId(count);
            photoGalleryObject.setPhoto(imgname);

            GlobalVariables.getInstance().addPhotoGalleryObject(photoGalleryObject);

        }

        photoGalleryListObject.setPhotoGalleryObjectList(GlobalVariables.getInstance().getPhotoGalleryObjectList());
        photoCategoryListObjects = photoGalleryListObject.getPhotoGalleryObjectList();
        // After the loop this logs a size of 2.
        int size = GlobalVariables.getInstance().getPhotoGalleryObjectList().size();
        Log.e("sizeof", ":" + size);

        return view;
    }
}
