/*
 * Wraps a list item's view, runs the view-holder injector on the holder and then sets up the
 * item's layout binding from that view.
 */
package com.selvivex.hagelapp.ui.myplaces.addplaces.recyclerview.currentitem;

import android.view.View;

import com.selvivex.hagelapp.databinding.ItemAddplacesCurrentitemBinding;
import com.selvivex.hagelapp.ui.base.BaseViewHolder;

public class CurrentItemViewHolder
    extends BaseViewHolder<ItemAddplacesCurrentitemBinding, CurrentItemMvvm.ViewModel>
    implements CurrentItemMvvm.View {

  public CurrentItemViewHolder(View itemView) {
    super(itemView);
    viewHolderComponent().inject(this);
    bindContentView(itemView);
  }

}
