/*
 * Drives drag and swipe on the my-places list. A long-press drag reorders the adapter rows live in
 * onMove and records the gesture's first start and last target, which clearView writes to
 * LocalPlacesRepo once the row is released. A swipe toward the end deletes the place from the
 * repo, asks the chart widget to refresh and removes the row. onChildDraw paints a red delete
 * backdrop behind swiping rows and lifts the dragged row above its neighbours, and clearView
 * undoes that lift.
 */
package com.selvivex.hagelapp.ui.myplaces.master.recyclerview;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.selvivex.hagelapp.R;
import com.selvivex.hagelapp.data.local.LocalPlacesRepo;
import com.selvivex.hagelapp.data.model.local.LocalPlace;
import com.selvivex.hagelapp.injection.qualifier.ApplicationContext;
import com.selvivex.hagelapp.injection.scope.PerActivity;
import com.selvivex.hagelapp.ui.myplaces.master.recyclerview.item.MyPlaceItemViewHolder;
import com.selvivex.hagelapp.widget.ChartWidget;

import androidx.core.content.ContextCompat;

@PerActivity
public class MyPlacesItemTouchHelper extends ItemTouchHelper.Callback {

    private final Context context;
    private final MyPlacesAdapter adapter;
    private final LocalPlacesRepo localPlacesRepo;

    /**
     * Start position of the current drag, kept from the first onMove only; null when no drag is
     * pending.
     */
    private Integer savedFrom = null;
    /**
     * Latest target position of the current drag, overwritten on every onMove.
     */
    private Integer savedTo = null;

    public MyPlacesItemTouchHelper(@ApplicationContext Context context,
                            MyPlacesAdapter adapter,
                            LocalPlacesRepo localPlacesRepo) {
        this.context = context;
        this.adapter = adapter;
        this.localPlacesRepo = localPlacesRepo;
    }

    /**
     * Sends an explicit broadcast to ChartWidget with its manual-update action so widgets redraw
     * after a place is deleted.
     */
    private void updateWidgets() {
        Intent intent = new Intent(context.getApplicationContext(), ChartWidget.class);
        intent.setAction("com.selvivex.hagelapp.widget.action.UPDATE_MANUALLY");
        context.sendBroadcast(intent);
    }


    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return true;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView,
                                RecyclerView.ViewHolder viewHolder) {
        // The selected place may be dragged but not swiped, so it cannot be deleted here; any
        // other place may be swiped but not dragged, and holders of other classes get both. The
        // count check keeps getItem from reading past the end of the list.
        if (viewHolder instanceof MyPlaceItemViewHolder
                && viewHolder.getAdapterPosition() < adapter.getItemCount()) {
            final LocalPlace localPlace = adapter.getItem(viewHolder.getAdapterPosition());
            if (localPlace.equals(localPlacesRepo.getSelectedPlace())) {
                return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
            } else {
                return makeMovementFlags(0, ItemTouchHelper.END);
            }
        } else {
            return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, ItemTouchHelper.END);
        }
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder,
                         int direction) {
        final int position = viewHolder.getAdapterPosition();
        localPlacesRepo.deletePlace(adapter.getItem(position));
        updateWidgets();
        adapter.notifyItemRemoved(position);
    }

    @Override
    public void onChildDraw(Canvas c,
                            RecyclerView recyclerView,
                            RecyclerView.ViewHolder viewHolder,
                            float dX,
                            float dY,
                            int actionState,
                            boolean isCurrentlyActive) {
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            View itemView = viewHolder.itemView;
            Paint p = new Paint();
            // The icon is a square one third of the row height, inset by the same third: a 90 px
            // row gives a 30 px icon placed 30 px from the left and top edges.
            float padding = ((float) (itemView.getBottom() - itemView.getTop())) / 3.0f;
            p.setColor(ContextCompat.getColor(context, R.color.myPlacesDeleteRed));
            // The red area runs from the row's left edge to x = dX, so it grows as the swipe
            // advances.
            c.drawRect(new RectF(itemView.getLeft(), itemView.getTop(), dX, itemView.getBottom()), p);
            c.drawBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_delete_white),
                    null,
                    new RectF(itemView.getLeft() + padding,
                            itemView.getTop() + padding,
                            itemView.getLeft() + 2 * padding,
                            itemView.getBottom() - padding),
                    p);
        }

        View itemView = viewHolder.itemView;
        if (isCurrentlyActive) {
            // The tag is empty only on the first active frame of a gesture, so saving the
            // elevation and lifting the row happen once; clearView restores and clears it.
            if (itemView.getTag(androidx.recyclerview.R.id.item_touch_helper_previous_elevation) == null) {
                Float originalElevation = ViewCompat.getElevation(itemView);
                float maxElevation = 0f;

                int childCount = recyclerView.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View child = recyclerView.getChildAt(i);
                    if (child != itemView) {
                        float elevation = ViewCompat.getElevation(child);
                        if (elevation > maxElevation) {
                            maxElevation = elevation;
                        }
                    }
                }
                // One above the highest sibling, so the moving row draws over all others: siblings
                // at 0, 4 and 2 give 5.
                ViewCompat.setElevation(itemView, maxElevation + 1f);
                itemView.setTag(androidx.recyclerview.R.id.item_touch_helper_previous_elevation, originalElevation);
            }
        }
        // super is not called, so these translations are what moves the row for both drags and
        // swipes.
        itemView.setTranslationX(dX);
        itemView.setTranslationY(dY);
    }

    @Override
    public void clearView(RecyclerView recyclerView,
                          RecyclerView.ViewHolder viewHolder) {
        final View view = viewHolder.itemView;
        final Object origElevation = view.getTag(androidx.recyclerview.R.id.item_touch_helper_previous_elevation);
        if (origElevation instanceof Float) {
            ViewCompat.setElevation(view, (float) origElevation);
        }
        // Clearing the tag lets the next gesture save the elevation and lift the row again.
        view.setTag(androidx.recyclerview.R.id.item_touch_helper_previous_elevation, null);
        view.setTranslationX(0f);
        view.setTranslationY(0f);
        // Only a drag sets both fields, so a swipe skips this. A drag from 0 past 1 to 2 stores
        // one movePlace(0, 2) rather than one call per step.
        if (savedFrom != null && savedTo != null) {
            localPlacesRepo.movePlace(savedFrom, savedTo);
        }
        savedFrom = null;
        savedTo = null;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView,
                          RecyclerView.ViewHolder from,
                          RecyclerView.ViewHolder target) {
        int fromPosition = from.getAdapterPosition();
        int toPosition = target.getAdapterPosition();
        // Keeping only the first start collapses a multi-step drag into one repo move in
        // clearView.
        if (savedFrom == null) {
            savedFrom = fromPosition;
        }
        savedTo = toPosition;

        adapter.moveItem(fromPosition, toPosition);
        adapter.notifyItemMoved(fromPosition, toPosition);
        // Returning true tells ItemTouchHelper the move happened, so it keeps tracking the row at
        // its new position.
        return true;
    }
}
