/*
 * Shows the classes stored in the local Realm database as a grid, with a toolbar title chosen from
 * the saved visit type and a swipe-to-refresh that reloads from Realm. onCreateView binds the
 * views and opens a Realm instance that is held until onDestroyView closes it. It then sets the
 * title, builds the adapter over a shared list, configures refresh and loads the data.
 * initRecyclerView must run before fetchClasses because fetchClasses notifies mAdapter. If the
 * hosting context implements DrawerListener, it receives the nav menu clicks, and rotateImageview
 * briefly spins the menu icon.
 */
package com.belravan.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belravan.R;
import com.belravan.adapter.ClassesAdapter;
import com.belravan.helper.AutoFitGridLayoutManager;
import com.belravan.helper.SharedPref;
import com.belravan.interfaces.DrawerListener;
import com.belravan.realm.RealmClassModel;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

public class FragmentClasses extends Fragment {


    /**
     * The adapter is given this same list object; fetchClasses clears and refills it in place, so
     * the adapter sees new data without being replaced.
     */
    List<RealmClassModel> realmClassModelList = new ArrayList<>();
    ClassesAdapter mAdapter;

    /**
     * Stays null when the host does not implement DrawerListener; menu clicks are then ignored.
     */
    DrawerListener listener;
    /**
     * Opened in onCreateView and closed in onDestroyView; the RealmClassModel objects placed in
     * the list are live objects of this instance and are readable only while it is open.
     */
    Realm realm;


    @BindView(R.id.nav_menu)
    ImageView nav_menu;

    @BindView(R.id.txt_title)
    TextView headTitle;

    @BindView(R.id.recycler_classes)
    RecyclerView mRecyclerView;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mRefreshLayout;



    public FragmentClasses() {
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, final Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.fragment_classes, container, false);
        // Must come before the steps below, since each of them uses the @BindView fields.
        ButterKnife.bind(this, root);
        realm = Realm.getDefaultInstance();
        setToolbarTitle();
        initRecyclerView();
        setRefreshLayout();
        fetchClasses();

        return root;
    }

    // Visit type 222 = backdate reports, 111 = today's checklist
    private void setToolbarTitle()
    {
        // Any value other than the two checked falls through to the "OMR Lists" title.
        if(SharedPref.getVisitType(getContext())==222)
        {
            headTitle.setText("Backdate Reports");
        }else if(SharedPref.getVisitType(getContext())==111){
            headTitle.setText("Today's Checklist");
        }else {
            headTitle.setText("OMR Lists");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        realm.close();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof DrawerListener) {
            this.listener = (DrawerListener) context;
        }

    }

    @OnClick(R.id.nav_menu)
    void onNavMenuClicked()
    {
        if(listener!=null) {
            listener.onDrawerMenuClick();
        }

    }
    private void initRecyclerView() {
        mAdapter = new ClassesAdapter(realmClassModelList, getActivity());

        AutoFitGridLayoutManager mGridLayoutManager = new AutoFitGridLayoutManager(getActivity(), 500);
        mRecyclerView.setLayoutManager(mGridLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setAdapter(mAdapter);

    }




    private void setRefreshLayout() {

        mRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getActivity(),
                R.color.colorAccent));

        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh only rereads the local Realm data; nothing here contacts the
                // network.
                fetchClasses();
            }
        });

        // Start and end offsets are in pixels, so the spinner's position does not scale with
        // screen density.
        mRefreshLayout.setProgressViewOffset(false, 20, 200);
    }

    private void fetchClasses() {

        realmClassModelList.clear();
        // Sorts by name ascending, then keeps one object per _id. For example, two stored objects
        // with _id "a" and one with "b" give two rows. Because name is an Integer, the order is
        // numeric: 2 comes before 10.
        RealmResults<RealmClassModel> realmClassModels = realm.where(RealmClassModel.class).sort("name", Sort.ASCENDING).distinct("_id").findAll();

        // Copies references to the managed objects, not detached copies, so they remain tied to
        // realm.
        for (RealmClassModel classModel : realmClassModels) {
            realmClassModelList.add(classModel);
        }
        mAdapter.notifyDataSetChanged();
        // Stops the spinner both after a swipe and after the initial load from onCreateView.
        mRefreshLayout.setRefreshing(false);
    }

    public void rotateImageview(){
        // Rotates from 0 to 350 degrees around the centre of the icon.
        RotateAnimation rotate = new RotateAnimation(0, 350, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(400);
        rotate.setRepeatCount(Animation.INFINITE);
        nav_menu.startAnimation(rotate);
        // The delay equals one 400 ms cycle, so the infinitely repeating animation shows a single
        // pass before it is cleared. The Handler uses the calling thread's looper, so the caller
        // needs one, as the main thread has.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                nav_menu.clearAnimation();
            }
        }, 400);
    }

}
