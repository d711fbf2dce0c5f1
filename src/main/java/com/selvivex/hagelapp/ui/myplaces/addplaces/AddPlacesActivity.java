/*
 * Sets up the screen for adding a place: after the base class binds the layout, it turns the
 * toolbar into the action bar with a back arrow and no title, and prepares the list that shows
 * search results. Pressing that arrow closes the screen.
 */
package com.selvivex.hagelapp.ui.myplaces.addplaces;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.selvivex.hagelapp.R;
import com.selvivex.hagelapp.databinding.ActivityAddplacesBinding;
import com.selvivex.hagelapp.ui.base.BaseActivity;

public class AddPlacesActivity extends BaseActivity<ActivityAddplacesBinding, AddPlacesMvvm.ViewModel> implements AddPlacesMvvm.View {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);
        setAndBindContentView(savedInstanceState, R.layout.activity_addplaces);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back);

        // The row count changes with every search result, so the list is not treated as fixed in
        // size.
        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // This id is what the home-as-up arrow enabled in onCreate reports when tapped, so
        // finishing here returns to the screen below in the task.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
