/*
 * Robolectric tests for the tools app. They check the home list and that each tool opens its own
 * single picture in the gallery dialog. They also check the auto-slide timing on the main looper,
 * using a dialog built directly over the shared list.
 */
package com.dordaria.projectmanagementtools.view.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dordaria.projectmanagementtools.R;
import com.dordaria.projectmanagementtools.modelobjects.PhotoGalleryObject;
import com.dordaria.projectmanagementtools.otherobjects.GlobalVariables;
import com.dordaria.projectmanagementtools.view.dialoges.PhotoGallerySlideDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final ShadowLooper looper = shadowOf(Looper.getMainLooper());
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    @Test
    public void startShowsTheTenTools() {
        // Reads the label of every child of the home layout, in order. Each child must be a
        // TextView.
        LinearLayout home = (LinearLayout) activity.findViewById(R.id.txtBaseCamp).getParent();
        List<String> shown = new ArrayList<String>();
        for (int i = 0; i < home.getChildCount(); i++) {
            shown.add(((TextView) home.getChildAt(i)).getText().toString());
        }
        System.out.println("Home page: " + shown);
        assertEquals(Arrays.asList("Basecamp", "Teamwork Projects", "ActiveCollab", "Zoho Projects", "Trello",
                "Jira", "Asana", "Podio", "Freedcamp", "Wrike"), shown);
    }

    @Test
    public void aToolOpensItsOwnPictureAndTheCrossClosesIt() {
        // Each pair links a tool's view id to the drawable named after its lower-cased key.
        int[][] toolAndPicture = {{R.id.txtTrello, R.drawable.txttrello}, {R.id.txtWrike, R.drawable.txtwrike}};
        for (int[] pair : toolAndPicture) {
            activity.findViewById(pair[0]).performClick();
            looper.idle();
            PhotoGallerySlideDialog dialog = (PhotoGallerySlideDialog) ShadowDialog.getLatestDialog();
            ViewPager pager = (ViewPager) dialog.findViewById(R.id.view_pager);
            // One page each time shows that the activity resets the shared list before adding the
            // tool's photo.
            assertEquals(1, pager.getAdapter().getCount());
            ImageView page = (ImageView) pager.getChildAt(0);
            assertEquals(pair[1], shadowOf(page.getDrawable()).getCreatedFromResId());

            dialog.findViewById(R.id.dialog_cross_icon).performClick();
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void autoSlideStepsEveryEightSecondsWrapsAndStops() {
        // Resetting makes the list non-null and leaves it holding only the three photos added
        // below, whatever it held before.
        GlobalVariables.getInstance().reInitializePhotoGalleryObject();
        for (int id = 1; id <= 3; id++) {
            PhotoGalleryObject photoGalleryObject = new PhotoGalleryObject();
            photoGalleryObject.setPhoto("txtjira");
            GlobalVariables.getInstance().addPhotoGalleryObject(photoGalleryObject);
        }
        // The dialog is built directly over the shared list, with the activity as context, so the
        // slide runs over 3 pages.
        PhotoGallerySlideDialog dialog = new PhotoGallerySlideDialog(activity, GlobalVariables.getInstance().getPhotoGalleryObjectList());
        dialog.show();
        ViewPager pager = (ViewPager) dialog.findViewById(R.id.view_pager);

        dialog.startnewthread(true);
        // The first step runs on idle and moves the page from 0 to 1.
        looper.idle();
        assertEquals(1, pager.getCurrentItem());
        looper.idleFor(Duration.ofSeconds(8));
        assertEquals(2, pager.getCurrentItem());
        looper.idleFor(Duration.ofSeconds(8));
        // page_position 2 >= 3 - 1, so the third step wraps to 0.
        assertEquals(0, pager.getCurrentItem());

        dialog.startnewthread(false);
        looper.idleFor(Duration.ofSeconds(8));
        assertEquals(0, pager.getCurrentItem());

        // A new start continues from page_position 0, so idle moves the page to 1. Dismissing then
        // stops the steps through onStop, so the page stays 1.
        dialog.startnewthread(true);
        looper.idle();
        dialog.findViewById(R.id.dialog_cross_icon).performClick();
        looper.idleFor(Duration.ofSeconds(8));
        assertEquals(1, pager.getCurrentItem());
    }
}
