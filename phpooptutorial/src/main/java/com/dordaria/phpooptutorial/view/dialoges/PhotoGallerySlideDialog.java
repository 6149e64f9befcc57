/*
 * Shows the given photos in a swipeable pager inside a title-less, light-themed dialog, with a
 * close icon that dismisses it. TouchImageAdapter builds each page on demand by looking up a
 * photo's name as a drawable of the app package. startnewthread drives an optional auto-slide: a
 * runnable on the dialog's handler shares page_position and total_item with the dialog, steps the
 * pager and reposts itself, and onStop removes it. The constructor must run first, since it sets
 * the pager and the item count that the runnable reads.
 */
package com.dordaria.phpooptutorial.view.dialoges;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import com.dordaria.phpooptutorial.R;
import com.dordaria.phpooptutorial.modelobjects.PhotoGalleryObject;
import com.dordaria.phpooptutorial.thirdpartyfiles.ExtendedViewPager;
import com.dordaria.phpooptutorial.thirdpartyfiles.TouchImageView;

import java.util.List;

public class PhotoGallerySlideDialog extends Dialog {

    /**
     * Built with no Looper, so it posts to the Looper of the thread that creates the dialog; the
     * slide runs execute there, which lets them move the pager.
     */
    final Handler handler = new Handler();
    /**
     * Used only as a Runnable: it is never started, only posted, and each startnewthread call
     * replaces this reference.
     */
    Thread r;
    Context ctx;
    List<PhotoGalleryObject> photoGalleryObjectList;
    ExtendedViewPager mViewPager = null;
    int total_item = 0;
    /**
     * Starts at 0, so the first run shows page 1; with 3 photos the pages go 1, 2, 0, 1.
     */
    int page_position;

    public PhotoGallerySlideDialog(Context context, List<PhotoGalleryObject> photoGalleryObjects) {

        super(context, android.R.style.Theme_Light);

        ctx = context;

        // Must come before setContentView, because a window feature cannot be requested once
        // content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.photo_gallery_slide_pager);

        ImageView cross_icon = (ImageView) findViewById(R.id.dialog_cross_icon);
        cross_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Kept by reference and shared with the adapter; total_item and the adapter's count are
        // read once here, so later changes to the list are not seen.
        photoGalleryObjectList = photoGalleryObjects;

        total_item = photoGalleryObjectList.size();

        mViewPager = (ExtendedViewPager) findViewById(R.id.view_pager);

        mViewPager.setAdapter(new TouchImageAdapter(photoGalleryObjectList));

    }

    /**
     * Each run moves one page forward and reposts itself every 8000 ms (8 s) through the handler.
     * page_position wraps to 0 after the last page. Passing true posts the first run to the
     * handler, on the main thread, and false removes the posted runs.
     */
    public void startnewthread(boolean state) {
        r = new Thread() {
            public void run() {

                // With one photo or none, total_item - 1 is 0 or -1, so page_position stays 0 and
                // the pager never moves.
                if (page_position >= total_item - 1) {
                    page_position = 0;
                } else {
                    page_position++;
                }

                Log.e("Auto Slide", "start:" + page_position);

                mViewPager.setCurrentItem(page_position, true);

                // Reposting this same object keeps one chain per true call; two true calls give
                // two chains, each advancing a page every 8 s.
                handler.postDelayed(this, 8000);
            }
        };

        // The null token clears every callback and message on this handler, not only r.
        if (state)
            handler.post(r);
        else
            handler.removeCallbacksAndMessages(null);

    }

    // Closing the dialog stops the auto-slide.
    @Override
    protected void onStop() {
        super.onStop();
        startnewthread(false);
    }

    /**
     * Static, so it keeps no reference to the dialog and reads only the list it is given.
     */
    static class TouchImageAdapter extends PagerAdapter {

        List<PhotoGalleryObject> photoGalleryObjectList;
        int NumberOfPages;

        /**
         * Holds only the photo of the latest instantiateItem call.
         */
        private PhotoGalleryObject pictureObject;

        public TouchImageAdapter(List<PhotoGalleryObject> photoGalleryObjects) {
            this.photoGalleryObjectList = photoGalleryObjects;
            NumberOfPages = photoGalleryObjects.size();
        }

        @Override
        public int getCount() {
            return NumberOfPages;
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {

            pictureObject = photoGalleryObjectList.get(position);

            pictureObject.getId();
            String picture_name = pictureObject.getPhoto();

            TouchImageView img = new TouchImageView(container.getContext());

            try{
                // getIdentifier gives 0 when no drawable has that name; any Error or Exception
                // thrown here is caught and printed, so the page is still added.
                try{
                    // the photo name is looked up as a drawable resource of this package
                    img.setImageResource(container.getContext().getResources().getIdentifier(picture_name,"drawable",container.getContext().getPackageName()));
                }
                catch (Error e){
                    System.out.println("Exception.  This line does not execute.");
                }
                catch (Exception e){
                    System.out.println("Exception.  This line does not execute.");
                }
            }
            finally {
                System.out.println("finally.  This line does execute");
                System.out.println("Thread name: " + Thread.currentThread().getName());
            }

            // The position tag is what the click listener logs.
            img.setTag(position);

            img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.e("Image pause", ":::" + v.getTag().toString());
                }
            });

            container.addView(img, ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);

            return img;

        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The object here is the view that instantiateItem returned, which is why
            // isViewFromObject compares by identity.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

    }

}
