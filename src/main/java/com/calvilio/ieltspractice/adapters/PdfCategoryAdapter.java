/*
 * Shows PDF categories in a RecyclerView through data-bound rows from row_pdf_cat and reports a
 * tapped row's position to OnCategoryClickListener. The list given to the constructor is held by
 * reference, so its owner fills it and then notifies the adapter. Each holder keeps its binding so
 * that every bind only swaps the item and applies it immediately.
 */
package com.calvilio.ieltspractice.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calvilio.ieltspractice.R;
import com.calvilio.ieltspractice.binding.TitleBindingBase;
import com.calvilio.ieltspractice.model.PdfCategoryItem;

import java.util.ArrayList;

public class PdfCategoryAdapter extends RecyclerView.Adapter<PdfCategoryAdapter.PdfCategoryViewHolder> {
    private ArrayList<PdfCategoryItem> items;
    private OnCategoryClickListener listener;

    public PdfCategoryAdapter(Context context, ArrayList<PdfCategoryItem> items, OnCategoryClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(PdfCategoryViewHolder holder, final int position) {
        holder.bind(items.get(position));
        // The click handler is replaced on every bind, so a recycled row reports the position of
        // its current item.
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCategoryClick(position);
            }
        });
    }

    @Override
    public PdfCategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflated row binding becomes the holder's binding, and its root view is the item
        // view RecyclerView recycles.
        TitleBindingBase titleBindingBase = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_pdf_cat, parent, false);
        return new PdfCategoryViewHolder(titleBindingBase);
    }

    /**
     * The position passed here indexes the list given to the constructor.
     */
    public interface OnCategoryClickListener {
        void onCategoryClick(int position);
    }

    public class PdfCategoryViewHolder extends RecyclerView.ViewHolder {
        TitleBindingBase binding;

        public PdfCategoryViewHolder(TitleBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(PdfCategoryItem item) {
            binding.setItem(item);
            // Applies the item at once, so a recycled row does not show the previous category
            // until the next frame.
            binding.executePendingBindings();
        }
    }
}
