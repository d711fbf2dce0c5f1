package com.selvivex.hagelapp.ui.myplaces.master;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

import androidx.core.view.c_2;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.w_2;
import androidx.recyclerview.widget.z_2;

import com.selvivex.hagelapp.R;
import com.selvivex.hagelapp.databinding.ActivityMyplacesBinding;
import com.selvivex.hagelapp.ui.base.BaseActivity;
import com.selvivex.hagelapp.ui.myplaces.master.recyclerview.MyPlacesItemTouchHelper;
import com.selvivex.hagelapp.util.customviews.TouchyRecyclerView;

import java.util.ArrayList;

public class MyPlacesActivity extends BaseActivity<ActivityMyplacesBinding, MyPlacesMvvm.ViewModel> implements MyPlacesMvvm.View {

    MyPlacesItemTouchHelper myPlacesItemTouchHelper;
    private Menu menu;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before the touch-helper setup below, which reads
        // myPlacesItemTouchHelper.
        activityComponent().inject(this);

        setAndBindContentView(savedInstanceState, R.layout.activity_myplaces);

        // setup toolbar
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().p(false);
        getSupportActionBar().n(true);
        getSupportActionBar().o(true);
        getSupportActionBar().q(R.drawable.ic_arrow_back);

        // setup recycler view (vertical orientation)
        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(1));
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(this));

        // clear the selection when a click hits no item
        binding.recyclerView.setOnNoChildClickListener(this::clearSelection);

        // attach the item touch helper to the recycler view
        ItemTouchHelper touchHelper = new ItemTouchHelper(myPlacesItemTouchHelper);
        TouchyRecyclerView recyclerView = binding.recyclerView;
        RecyclerView oldRecyclerView = touchHelper.r;
        // Attaching again to the same recycler view does nothing.
        if (oldRecyclerView != recyclerView) {
            if (oldRecyclerView != null) {
                // detach from the previous recycler view
                oldRecyclerView.removeItemDecoration(touchHelper);
                touchHelper.r.removeOnItemTouchListener(touchHelper.A);
                touchHelper.r.removeOnChildAttachStateChangeListener(touchHelper);
                ArrayList recoverAnimations = touchHelper.p;
                for (int i = recoverAnimations.size() - 1; i >= 0; i--) {
                    w_2 recoverAnimation = (w_2) recoverAnimations.get(0);
                    recoverAnimation.g.cancel();
                    touchHelper.m.clearView(touchHelper.r, recoverAnimation.e);
                }
                recoverAnimations.clear();
                touchHelper.w = null;
                touchHelper.x = -1;
                VelocityTracker velocityTracker = touchHelper.t;
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    touchHelper.t = null;
                }
                z_2 gestureListener = touchHelper.z;
                if (gestureListener != null) {
                    gestureListener.a = false;
                    touchHelper.z = null;
                }
                if (touchHelper.y != null) {
                    touchHelper.y = null;
                }
            }
            // The new view is stored before the registration block, which reads it back through
            // the helper.
            touchHelper.r = recyclerView;
            if (recyclerView != null) {
                // register with the new recycler view
                Resources resources = recyclerView.getResources();
                touchHelper.f = resources.getDimension(androidx.recyclerview.R.dimen.item_touch_helper_swipe_escape_velocity);
                touchHelper.g = resources.getDimension(androidx.recyclerview.R.dimen.item_touch_helper_swipe_escape_max_velocity);
                touchHelper.q = ViewConfiguration.get(touchHelper.r.getContext()).getScaledTouchSlop();
                touchHelper.r.addItemDecoration(touchHelper);
                touchHelper.r.addOnItemTouchListener(touchHelper.A);
                touchHelper.r.addOnChildAttachStateChangeListener(touchHelper);
                touchHelper.z = new z_2(touchHelper);
                touchHelper.y = new c_2(touchHelper.r.getContext(), touchHelper.z, 0);
            }
        }
    }

    private void clearSelection() {
        // viewModel can be null here, so the click is ignored in that case.
        if (viewModel != null)
            viewModel.clearLongClickedSelection();
    }

    @Override
    public void onBackPressed() {
        // While a selection is present, back clears it instead of leaving the screen. A second
        // back press leaves.
        if (viewModel.getCurrentSelectedPosition().b() != null) {
            viewModel.clearLongClickedSelection();
        } else
            super.onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu is kept for updateOptionsVisibility. It stays null until this method runs,
        // which is why that method guards it.
        this.menu = menu;
        getMenuInflater().inflate(R.menu.menu_myplaces, menu);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case android.R.id.home:
                // The toolbar home button goes through onBackPressed, so its close icon clears the
                // selection first.
                onBackPressed();
                return true;
            case R.id.menu_myplaces_delete:
                viewModel.deleteCurrentItem();
                return true;
            case R.id.menu_myplaces_edit:
                viewModel.editCurrentItem();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the places on every resume so changes made on other screens show up.
        if (viewModel != null)
            viewModel.onRefresh(false);
    }

    @Override
    public void onSelectedPlaceUpdated() {
        // The result is set before finish so the calling activity receives RESULT_OK.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void scrollTo(int position) {
        binding.recyclerView.scrollToPosition(position);
    }

    @Override
    public void updateOptionsVisibility() {
        // The close icon and the edit and delete items appear only while a selection is present,
        // matching the back behavior.
        boolean visible = viewModel.getCurrentSelectedPosition().b() != null;
        if (getSupportActionBar() != null) {
            getSupportActionBar().q(visible ? R.drawable.ic_close : R.drawable.ic_arrow_back);
        }

        if (menu != null) {
            menu.findItem(R.id.menu_myplaces_edit).setVisible(visible);
            menu.findItem(R.id.menu_myplaces_delete).setVisible(visible);
        }
    }
}
