package com.dordaria.projectmanagementtools.modelobjects;

/**
 * One gallery photo: its id and the name of the drawable that shows it.
 */
public class PhotoGalleryObject {

    private int id;
    private String photo;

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
}
