/*
 * Backs the my-places list: it holds the places in display order, reports each one's type and id,
 * binds saved-location rows to MyPlaceItemViewHolder and turns row taps and long presses into
 * position events on two Rx streams. updateData replaces the list and the selected place, moveItem
 * reorders it during drags, and binding highlights the row whose place equals the stored
 * selection.
 */
package com.selvivex.hagelapp.ui.myplaces.master.recyclerview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.selvivex.hagelapp.R;
import com.selvivex.hagelapp.data.model.local.LocalPlace;
import com.selvivex.hagelapp.injection.scope.PerActivity;
import com.selvivex.hagelapp.ui.myplaces.master.recyclerview.item.MyPlaceItemViewHolder;
import com.selvivex.hagelapp.util.Utils;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.Observable;

@PerActivity
public class MyPlacesAdapter extends RecyclerView.Adapter {

    private final List<LocalPlace> data;
    /**
     * PublishSubject emits only to observers subscribed at that moment, so clicks made before
     * getClicks is subscribed are dropped.
     */
    private final PublishSubject<Integer> onClickSubject;
    private final PublishSubject<Integer> onLongClickSubject;

    /**
     * Compared with equals in onBindViewHolder to mark one row as selected; null means no row is
     * marked.
     */
    private LocalPlace selectedPlace;

    public MyPlacesAdapter() {
        onClickSubject = PublishSubject.create();
        onLongClickSubject = PublishSubject.create();
        data = new ArrayList<>();
    }

    public Observable<Integer> getClicks() {
        return onClickSubject;
    }

    public Observable<Integer> getLongClicks() {
        return onLongClickSubject;
    }

    public LocalPlace getItem(int position) {
        return data.get(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public long getItemId(int position) {
        // RecyclerView uses this only when stable ids are enabled; the community number serves as
        // the id.
        return data.get(position).getCommunityNumber();
    }

    @Override
    public int getItemViewType(int position) {
        return data.get(position).getType();
    }

    /**
     * Shifts one item by adjacent swaps so the items in between slide by one: on [A,B,C,D],
     * moveItem(1,3) gives [A,C,D,B]. Both indices must be in range, and from equal to to changes
     * nothing.
     */
    public void moveItem(int from, int to) {
        if (from < to) {
            for (int i = from; i < to; i++) {
                Collections.swap(data, i, i + 1);
            }
        } else {
            for (int i = from; i > to; i--) {
                Collections.swap(data, i, i - 1);
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Rows of other types are left unbound; onCreateViewHolder ignores the view type, so every
        // holder here is a MyPlaceItemViewHolder.
        if (holder.getItemViewType() == LocalPlace.TYPE_SAVED_CURRENT_LOCATION ||
                holder.getItemViewType() == LocalPlace.TYPE_SAVED_LOCATION) {
            MyPlaceItemViewHolder viewHolder = (MyPlaceItemViewHolder) holder;
            LocalPlace place = data.get(position);

            holder.itemView.setOnLongClickListener(v -> {
                // The position is read when the row is pressed, so the value emitted reflects any
                // moves since the bind.
                int current = holder.getAdapterPosition();
                if (current != RecyclerView.NO_POSITION) {
                    onLongClickSubject.onNext(current);
                }
                return true;
            });
            holder.itemView.setOnClickListener(view -> {
                int current = holder.getAdapterPosition();
                if (current != RecyclerView.NO_POSITION) {
                    onClickSubject.onNext(current);
                }
            });
            viewHolder.bind(place, place.equals(selectedPlace));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return Utils.createViewHolder(viewGroup, R.layout.item_myplaces_item, MyPlaceItemViewHolder::new);
    }

    /**
     * Swaps in the new list without any notify call, so rows redraw only once the adapter is
     * notified; a null selectedPlace leaves no row selected.
     */
    public void updateData(List<LocalPlace> communities, LocalPlace selectedPlace) {
        this.selectedPlace = null;
        data.clear();
        data.addAll(communities);
        if (selectedPlace != null) {
            this.selectedPlace = selectedPlace;
        }
    }
}
