/*
 * Shows essay categories as rows of a title and a category label from row_essay_list, and forwards
 * each tapped position to an OnEssayClickListener. It uses plain view lookups instead of data
 * binding: EssayViewHolder finds both text views once, when it is created, and onBindViewHolder
 * only sets their text and the click handler. The list passed in is held by reference, so the
 * caller must notify the adapter after changing it.
 */
package com.calvilio.ieltspractice.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.calvilio.ieltspractice.R;
import com.calvilio.ieltspractice.model.CategoryItem;

import java.util.ArrayList;

public class EssayListAdapter extends RecyclerView.Adapter<EssayListAdapter.EssayViewHolder> {
    private OnEssayClickListener listener;
    private ArrayList<CategoryItem> items;


    public EssayListAdapter(Context context, ArrayList<CategoryItem> items, OnEssayClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(EssayViewHolder holder, final int position) {
        holder.titleView.setText(items.get(position).getTitle());
        holder.categoryView.setText(items.get(position).getCategory());
        // The handler is set again on every bind, so a reused row reports the position of the item
        // it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onEssayClick(position);
            }
        });
    }

    @Override
    public EssayViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_essay_list, parent, false);
        return new EssayViewHolder(view);
    }

    /**
     * The position passed here indexes the list given to the constructor.
     */
    public interface OnEssayClickListener {
        void onEssayClick(int position);
    }

    public class EssayViewHolder extends RecyclerView.ViewHolder {
        private AppCompatTextView titleView;
        private AppCompatTextView categoryView;

        public EssayViewHolder(View itemView) {
            super(itemView);

            // These lookups run once per holder rather than once per bind, because holders are
            // reused across rows.
            titleView = itemView.findViewById(R.id.tvEssayTitle);
            categoryView = itemView.findViewById(R.id.tvEssayCategoty);
        }
    }
}
