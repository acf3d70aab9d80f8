/*
 * Feeds a list of cue cards into a RecyclerView through data-bound rows from row_ielts_cue_card
 * and reports taps to a listener. The adapter keeps the list it is given rather than a copy, so
 * the owner changes that list and then calls a notify method for the change to show. Each bind
 * sets the row's click handler to pass the position it was bound at to OnCueCardClickListener.
 */
package com.calvilio.ieltspractice.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calvilio.ieltspractice.R;
import com.calvilio.ieltspractice.binding.CueCardItemBinding;
import com.calvilio.ieltspractice.model.CueCardItem;

import java.util.ArrayList;

public class CueCardAdapter extends RecyclerView.Adapter<CueCardAdapter.CueCardViewHolder> {
    private OnCueCardClickListener listener;
    private ArrayList<CueCardItem> items;

    public CueCardAdapter(Context context, ArrayList<CueCardItem> items, OnCueCardClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(CueCardViewHolder holder, final int position) {
        holder.bind(items.get(position));
        // The click handler is replaced on every bind, so a recycled row never reports the
        // position of the item it showed before.
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCueCardClick(position);
            }
        });
    }

    @Override
    public CueCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CueCardItemBinding cueCardItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_ielts_cue_card, parent, false);
        return new CueCardViewHolder(cueCardItemBinding);
    }

    /**
     * Implemented by the screen that owns the list; position indexes the list passed to the
     * constructor.
     */
    public interface OnCueCardClickListener {
        void onCueCardClick(int position);
    }

    public class CueCardViewHolder extends RecyclerView.ViewHolder {
        CueCardItemBinding binding;

        public CueCardViewHolder(CueCardItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(CueCardItem item) {
            // executePendingBindings applies the new item at once, so a recycled row does not keep
            // showing the old item's values until the next frame.
            binding.setItem(item);
            binding.executePendingBindings();
        }
    }
}
