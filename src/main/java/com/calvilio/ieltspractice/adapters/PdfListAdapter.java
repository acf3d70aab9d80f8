/*
 * Feeds PdfListActivity's list of PDFs into data-bound rows from row_pdf_list and hands each
 * tapped position back to OnPdfClickListener, which that activity implements. The list is the
 * activity's own pdfList, held by reference, so rows appear only after the activity appends a page
 * and notifies. Each holder keeps its binding so that a bind only swaps the item.
 */
package com.calvilio.ieltspractice.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calvilio.ieltspractice.R;
import com.calvilio.ieltspractice.binding.TwoTextBindingBase;
import com.calvilio.ieltspractice.model.PdfItem;

import java.util.ArrayList;

public class PdfListAdapter extends RecyclerView.Adapter<PdfListAdapter.PdfListViewHolder> {
    private ArrayList<PdfItem> items;
    private OnPdfClickListener listener;

    public PdfListAdapter(Context context, ArrayList<PdfItem> items, OnPdfClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(PdfListAdapter.PdfListViewHolder holder, final int position) {
        holder.bind(items.get(position));
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position goes back to PdfListActivity, which looks it up in the same list to
                // build the viewer intent.
                listener.onPdfClick(position);
            }
        });
    }

    @Override
    public PdfListAdapter.PdfListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TwoTextBindingBase twoTextBindingBase = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_pdf_list, parent, false);
        return new PdfListAdapter.PdfListViewHolder(twoTextBindingBase);
    }

    public interface OnPdfClickListener {
        /**
         * Called with the row's position in the list passed to the constructor.
         */
        void onPdfClick(int position);
    }

    public class PdfListViewHolder extends RecyclerView.ViewHolder {
        TwoTextBindingBase binding;

        public PdfListViewHolder(TwoTextBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(PdfItem item) {
            binding.setItem(item);
            // Applies the item at once, so a recycled row does not show the previous PDF's text
            // until the next frame.
            binding.executePendingBindings();
        }
    }
}
