package com.dordaria.phpooptutorial.view.activities;

import android.app.Activity;
import android.os.Bundle;

import com.dordaria.phpooptutorial.R;
import com.dordaria.phpooptutorial.view.fragments.AboutOOPFragment;
import com.dordaria.phpooptutorial.view.fragments.HomePageFragment;

/**
 * Launcher activity: shows the topic list and opens the screen of a chosen topic.
 */
public class MainActivity extends Activity implements HomePageFragment.onHomePageEventListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, new HomePageFragment())
                    .commit();
        }
    }

    /**
     * Only about_oop has a screen; the other topic keys open nothing.
     */
    @Override
    public void getHomePageEvent(String homePageEvent) {
        if (homePageEvent.equals("about_oop")) {
            getFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, new AboutOOPFragment())
                    .addToBackStack(null)
                    .commit();
        }
    }
}
