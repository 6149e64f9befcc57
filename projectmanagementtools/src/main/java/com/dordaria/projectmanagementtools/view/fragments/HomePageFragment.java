/*
 * Shows the home page layout and reports which of its ten text views was tapped to the hosting
 * activity, as a string key. onCreateView must run first: it takes the hosting activity as the
 * listener, failing with ClassCastException if the activity does not implement the nested
 * interface. It then gives each text view a click handler that passes that view's own id name to
 * selectType. selectType is the only route to the listener.
 */
package com.dordaria.projectmanagementtools.view.fragments;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dordaria.projectmanagementtools.R;

public class HomePageFragment extends Fragment {

    /**
     * Assigned only in onCreateView, each from the view whose id has the same name; they stay null
     * until then.
     */
    TextView txtBaseCamp, txtTeamworkProjects, txtActiveCollab, txtZohoProjects, txtTrello, txtJira, txtAsana, txtPodio, txtFreedcamp, txtWrike;

    /**
     * Set to the host activity in onCreateView; null before that, and not cleared anywhere in this
     * class.
     */
    private onHomePageEventListener listener;

    /**
     * Passes the key to the host unchanged; while listener is null the tap is dropped silently
     * instead of throwing.
     */
    public void selectType(String typeName) {

        if (listener != null) {
            listener.getHomePageEvent(typeName);
        }

    }

    /**
     * attachToRoot is false because the fragment framework adds the returned view to the container
     * itself, and a view can have only one parent.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_homepage, container, false);

        if (getActivity() instanceof onHomePageEventListener) {
            listener = (onHomePageEventListener) getActivity();
        } else {
            // Failing here reports a host without the interface when the fragment is created, not
            // at the first tap.
            throw new ClassCastException(getActivity().toString() + " must implement HomePageFragment.onHomePageEventListener");
        }


        // Tapping txtBaseCamp calls selectType("txtBaseCamp"), so the host receives the literal
        // view name; the host must compare against these exact strings.
        txtBaseCamp = (TextView) view.findViewById(R.id.txtBaseCamp);
        txtBaseCamp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectType("txtBaseCamp");
            }
        });

        txtTeamworkProjects = (TextView) view.findViewById(R.id.txtTeamworkProjects);
        txtTeamworkProjects.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectType("txtTeamworkProjects");
            }
        });

        txtActiveCollab = (TextView) view.findViewById(R.id.txtActiveCollab);
        txtActiveCollab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectType("txtActiveCollab");
            }
        });

        txtZohoProjects = (TextView) view.findViewById(R.id.txtZohoProjects);
        txtZohoProjects.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectType("txtZohoProjects");
            }
        });

        txtTrello = (TextView) view.findViewById(R.id.txtTrello);
        txtTrello.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectType("txtTrello");
            }
        });

        txtJira = (TextView) view.findViewById(R.id.txtJira);
        txtJira.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectType("txtJira");
            }
        });

        txtAsana = (TextView) view.findViewById(R.id.txtAsana);
        txtAsana.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectType("txtAsana");
            }
        });

        txtPodio = (TextView) view.findViewById(R.id.txtPodio);
        txtPodio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectType("txtPodio");
            }
        });

        txtFreedcamp = (TextView) view.findViewById(R.id.txtFreedcamp);
        txtFreedcamp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectType("txtFreedcamp");
            }
        });

        // Last of the ten bindings; a new entry needs a field, a layout id and its own key string.
        txtWrike = (TextView) view.findViewById(R.id.txtWrike);
        txtWrike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectType("txtWrike");
            }
        });


        return view;

    }

    /*    Container Activity must implement this interface       */
    public interface onHomePageEventListener {
        /**
         * typeName is always one of the ten literal keys above, for example "txtJira".
         */
        void getHomePageEvent(String typeName);
    }

}
