/*
 * Presents a home menu of eight topic labels, and tapping one sends a fixed key string such as
 * about_oop to the hosting activity. onCreateView inflates the layout, requires the activity to
 * implement onHomePageEventListener and stores it as the listener. It then wires each label's
 * click to selectType, which forwards the key through getHomePageEvent. The listener is set only
 * during onCreateView, so events sent before that are dropped.
 */
package com.dordaria.phpooptutorial.view.fragments;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dordaria.phpooptutorial.R;

/**
 * A simple {@link Fragment} subclass.
 */
public class HomePageFragment extends Fragment {

    /**
     * Holds the hosting activity, cast and stored in onCreateView; it stays null until then.
     */
    private onHomePageEventListener listener;
    TextView txtAboutOOP, txtOOPAdvantage, txtClassObjects, txtThisKeyword, txtPublicVsPrivate;
    TextView txtMagicMethod, txtInheritanceInPHP, txtAbstactClasses;

    /**
     * Forwards a topic key to the listener. When no listener is set yet, the call is ignored
     * rather than throwing.
     */
    public void selectType(String event) {
        if (listener != null) {
            listener.getHomePageEvent(event);
        }
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_homepage, container, false);

        // the hosting activity receives the selected topic
        if (!(getActivity() instanceof onHomePageEventListener)) {
            // Fails view creation at once when the host cannot receive events, before the cast is
            // attempted and before any label can be tapped.
            throw new ClassCastException(getActivity().toString()
                    + " must implement HomePageFragment.onHomePageEventListener");
        }

        listener = (onHomePageEventListener) getActivity();

        txtAboutOOP = (TextView) view.findViewById(R.id.txtAboutOOP);
        txtAboutOOP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each label passes a distinct constant key, and the host tells topics apart only
                // by this string.
                selectType("about_oop");
            }
        });

        txtOOPAdvantage = (TextView) view.findViewById(R.id.txtOOPAdvantage);
        txtOOPAdvantage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectType("advantage_of_oop");
            }
        });

        txtClassObjects = (TextView) view.findViewById(R.id.txtClassObjects);
        txtClassObjects.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectType("class_object");
            }
        });

        txtThisKeyword = (TextView) view.findViewById(R.id.txtThisKeyword);
        txtThisKeyword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectType("this_keyword");
            }
        });

        txtPublicVsPrivate = (TextView) view.findViewById(R.id.txtPublicVsPrivate);
        txtPublicVsPrivate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectType("public_vs_private");
            }
        });

        txtMagicMethod = (TextView) view.findViewById(R.id.txtMagicMethod);
        txtMagicMethod.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectType("magic_method");
            }
        });

        txtInheritanceInPHP = (TextView) view.findViewById(R.id.txtInheritanceInPHP);
        txtInheritanceInPHP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectType("inheritance_in_php");
            }
        });

        txtAbstactClasses = (TextView) view.findViewById(R.id.txtAbstactClasses);
        txtAbstactClasses.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectType("abstract_classes");
            }
        });

        return view;
    }

    /**
     * The hosting activity implements this contract to receive the selected topic key as a string.
     */
    public interface onHomePageEventListener {
        void getHomePageEvent(String homePageEvent);
    }

}
