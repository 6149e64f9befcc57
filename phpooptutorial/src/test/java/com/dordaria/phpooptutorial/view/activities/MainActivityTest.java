/*
 * Robolectric tests that drive MainActivity with clicks and check the topic list, the About OOP
 * screen and its two-photo gallery, and the dialog's auto-slide. After each helper click the main
 * looper is idled, so posted fragment transactions and the first slide step run before the next
 * assertion. JUnit builds a new test object for each test, so each test gets its own activity from
 * the field initializer.
 */
package com.dordaria.phpooptutorial.view.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dordaria.phpooptutorial.R;
import com.dordaria.phpooptutorial.otherobjects.GlobalVariables;
import com.dordaria.phpooptutorial.view.dialoges.PhotoGallerySlideDialog;
import com.dordaria.phpooptutorial.view.fragments.HomePageFragment;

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

    /**
     * commit() only posts a transaction, so idle() has to run it before the caller looks up the
     * views it adds.
     */
    private void tap(int id) {
        activity.findViewById(id).performClick();
        looper.idle();
    }

    /**
     * The gallery opens in two steps: first the About OOP topic, then its picture. The dialog is
     * read as the latest one shown.
     */
    private PhotoGallerySlideDialog openGallery() {
        tap(R.id.txtAboutOOP);
        tap(R.id.imgScrumFlowChart);
        return (PhotoGallerySlideDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void startShowsTheEightTopics() {
        LinearLayout home = (LinearLayout) activity.findViewById(R.id.txtAboutOOP).getParent();
        List<String> shown = new ArrayList<String>();
        // Every child must be a TextView, or the cast throws and the test fails.
        for (int i = 0; i < home.getChildCount(); i++) {
            shown.add(((TextView) home.getChildAt(i)).getText().toString());
        }
        System.out.println("Home page: " + shown);
        assertEquals(Arrays.asList("About OOP", "Advantages of OOP", "Classes and Objects", "The $this Keyword",
                "Public vs Private", "Magic Methods", "Inheritance in PHP", "Abstract Classes"), shown);
    }

    @Test(expected = ClassCastException.class)
    public void homePageFailsInAHostThatDoesNotListen() {
        // A plain Activity does not implement onHomePageEventListener. commitNow attaches the
        // fragment at once, so the expected ClassCastException is thrown inside the test.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        host.getFragmentManager().beginTransaction().add(android.R.id.content, new HomePageFragment()).commitNow();
    }

    @Test
    public void aboutOopOpensWithTwoPhotosAndGoBackReturnsHome() {
        // A topic other than About OOP leaves the home page in place, so no go_back view appears.
        tap(R.id.txtMagicMethod);
        assertNull(activity.findViewById(R.id.go_back));

        // The two visits check that going back to About OOP does not grow the shared gallery list,
        // which holds 2 photos each time.
        for (int visit = 0; visit < 2; visit++) {
            tap(R.id.txtAboutOOP);
            assertNull(activity.findViewById(R.id.txtAboutOOP));
            assertEquals(2, GlobalVariables.getInstance().getPhotoGalleryObjectList().size());
            tap(R.id.go_back);
            assertNull(activity.findViewById(R.id.go_back));
        }
    }

    @Test
    public void pictureOpensTwoPagesAndTheCrossClosesThem() {
        PhotoGallerySlideDialog dialog = openGallery();
        ViewPager pager = (ViewPager) dialog.findViewById(R.id.view_pager);
        assertEquals(2, pager.getAdapter().getCount());
        ImageView page = (ImageView) pager.getChildAt(0);
        assertEquals(R.drawable.scrum_framework, shadowOf(page.getDrawable()).getCreatedFromResId());

        dialog.findViewById(R.id.dialog_cross_icon).performClick();
        assertFalse(dialog.isShowing());
        // The first slide step already moved the pager to page 1 when the gallery opened. It is
        // still 1 after 8 s because dismissing stopped the later steps.
        looper.idleFor(Duration.ofSeconds(8));
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void autoSlideStepsEveryEightSecondsWrapsAndStops() {
        PhotoGallerySlideDialog dialog = openGallery();
        ViewPager pager = (ViewPager) dialog.findViewById(R.id.view_pager);
        // With 2 pages, the first step ran during the opening taps, so page_position went from 0
        // to 1.
        assertEquals(1, pager.getCurrentItem());
        looper.idleFor(Duration.ofMillis(7999));
        assertEquals(1, pager.getCurrentItem());
        // At exactly 8000 ms the next step runs. Since 1 >= total_item - 1 = 1, the page wraps to
        // 0.
        looper.idleFor(Duration.ofMillis(1));
        assertEquals(0, pager.getCurrentItem());
        looper.idleFor(Duration.ofSeconds(8));
        assertEquals(1, pager.getCurrentItem());

        // false removes the pending step, so the page stops changing.
        dialog.startnewthread(false);
        looper.idleFor(Duration.ofSeconds(8));
        assertEquals(1, pager.getCurrentItem());
    }
}
