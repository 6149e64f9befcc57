package com.dordaria.phpooptutorial.modelobjects;

import java.util.ArrayList;
import java.util.List;

/**
 * One gallery photo: its id and the name of the drawable that shows it. It can also hold a list of
 * photos, as GlobalVariables does.
 */
public class PhotoGalleryObject {

    private int id;
    private String photo;
    private List<PhotoGalleryObject> photoGalleryObjectList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public List<PhotoGalleryObject> getPhotoGalleryObjectList() {
        return photoGalleryObjectList;
    }

    /**
     * Copies the elements into a fresh list, so later changes to the argument do not show here.
     */
    public void setPhotoGalleryObjectList(List<PhotoGalleryObject> photoGalleryObjects) {
        photoGalleryObjectList = new ArrayList<PhotoGalleryObject>(photoGalleryObjects);
    }

    public void reInitializePhotoGalleryList() {
        photoGalleryObjectList = new ArrayList<PhotoGalleryObject>();
    }
}
