/*
 * Keeps one process-wide list of photo gallery entries in a single lazily created instance, so one
 * screen can fill it and read it back. Callers reset it with reInitializePhotoGalleryObject or
 * replace it with setPhotoGalleryObjectList before adding entries.
 */
package com.dordaria.phpooptutorial.otherobjects;

import com.dordaria.phpooptutorial.modelobjects.PhotoGalleryObject;

import java.util.ArrayList;
import java.util.List;

public class GlobalVariables {

    private static GlobalVariables instance;

    /**
     * Starts null, so getPhotoGalleryObjectList returns null and addPhotoGalleryObject cannot
     * append until one of the two reset methods has run.
     */
    private List<PhotoGalleryObject> photoGalleryObjectList;

    private GlobalVariables() {
    }

    public static GlobalVariables getInstance() {
        if (instance == null) {
            instance = new GlobalVariables();
        }

        return instance;
    }

    public List<PhotoGalleryObject> getPhotoGalleryObjectList() {
        return photoGalleryObjectList;
    }

    public void setPhotoGalleryObjectList(List<PhotoGalleryObject> photoGalleryObjects) {

        // Builds a fresh list and copies the element references, so later changes to the caller's
        // list do not reach this one.
        photoGalleryObjectList = new ArrayList<PhotoGalleryObject>();

        for (PhotoGalleryObject photoGalleryObject : photoGalleryObjects) {

            photoGalleryObjectList.add(photoGalleryObject);
        }
    }

    public void addPhotoGalleryObject(PhotoGalleryObject photoGalleryObject) {

        photoGalleryObjectList.add(photoGalleryObject);
    }

    public void reInitializePhotoGalleryObject() {

        photoGalleryObjectList = new ArrayList<PhotoGalleryObject>();
    }
}
