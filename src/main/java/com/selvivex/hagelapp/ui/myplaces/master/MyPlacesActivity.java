/*
 * Screen listing stored places in a vertical list whose rows can be selected and are handled
 * through an item touch helper. The view model holds the selected position. While that position is
 * non-null, the up icon becomes a close icon, the edit and delete items show, and both back and up
 * clear the selection instead of leaving. The list reloads on each resume. Once the view model
 * reports an updated selected place, the screen returns RESULT_OK and finishes.
 */
package com.selvivex.hagelapp.ui.myplaces.master;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.selvivex.hagelapp.R;
import com.selvivex.hagelapp.databinding.ActivityMyplacesBinding;
import com.selvivex.hagelapp.ui.base.BaseActivity;
import com.selvivex.hagelapp.ui.myplaces.master.recyclerview.MyPlacesItemTouchHelper;
import com.selvivex.hagelapp.util.customviews.TouchyRecyclerView;

import java.util.ArrayList;

public class MyPlacesActivity extends BaseActivity<ActivityMyplacesBinding, MyPlacesMvvm.ViewModel> implements MyPlacesMvvm.View {

    /**
     * Filled by injection and needed in onCreate to build the ItemTouchHelper.
     */
    MyPlacesItemTouchHelper myPlacesItemTouchHelper;
    /**
     * Kept so updateOptionsVisibility can toggle items. It stays null until onCreateOptionsMenu
     * runs.
     */
    private Menu menu;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first, since the touch helper field is used further down.
        activityComponent().inject(this);

        setAndBindContentView(savedInstanceState, R.layout.activity_myplaces);

        // setup toolbar
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back);

        // setup recycler view (vertical orientation)
        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        // clear the selection when a click hits no item
        binding.recyclerView.setOnNoChildClickListener(this::clearSelection);

        // attach the item touch helper to the recycler view
        ItemTouchHelper touchHelper = new ItemTouchHelper(myPlacesItemTouchHelper);
        touchHelper.attachToRecyclerView(binding.recyclerView);
    }

    private void clearSelection() {
        if (viewModel != null)
            viewModel.clearLongClickedSelection();
    }

    @Override
    public void onBackPressed() {
        // A selection exists, so back only clears it and the screen stays open.
        if (viewModel.getCurrentSelectedPosition().get() != null) {
            viewModel.clearLongClickedSelection();
        } else
            super.onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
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
                // Up goes through onBackPressed, so it also clears a selection first.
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
        // Reloads the list each time the screen returns to the foreground.
        if (viewModel != null)
            viewModel.onRefresh(false);
    }

    @Override
    public void onSelectedPlaceUpdated() {
        // Reports success to the caller before closing.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void scrollTo(int position) {
        binding.recyclerView.scrollToPosition(position);
    }

    @Override
    public void updateOptionsVisibility() {
        // A null position means nothing is selected.
        boolean visible = viewModel.getCurrentSelectedPosition().get() != null;
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeAsUpIndicator(visible ? R.drawable.ic_close : R.drawable.ic_arrow_back);
        }

        if (menu != null) {
            menu.findItem(R.id.menu_myplaces_edit).setVisible(visible);
            menu.findItem(R.id.menu_myplaces_delete).setVisible(visible);
        }
    }
}
