/*
 * Stand-in for the third-party zoomable TouchImageView, which no registry serves: a plain ImageView
 * with the one constructor that this app calls. It shows the image and does not zoom.
 */
package com.dordaria.projectmanagementtools.thirdpartyfiles;

import android.content.Context;
import android.widget.ImageView;

public class TouchImageView extends ImageView {

    public TouchImageView(Context context) {
        super(context);
    }
}
