/*
 * Stand-in for the third-party ExtendedViewPager, which no registry serves: a plain ViewPager with
 * the constructor that layout inflation calls. Pages swipe as in any ViewPager.
 */
package com.dordaria.phpooptutorial.thirdpartyfiles;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

public class ExtendedViewPager extends ViewPager {

    public ExtendedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
