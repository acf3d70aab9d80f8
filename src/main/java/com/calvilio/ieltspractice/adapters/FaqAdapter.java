/*
 * Lists FAQ entries, each a plain question line and an HTML-formatted answer, using rows from
 * row_faq, and gives no click callback to the caller. Each holder finds its two text views once,
 * and each bind sets the question text and parses the answer's HTML into styled text. The list
 * passed in is held by reference, so its owner must notify the adapter after changing it.
 */
package com.calvilio.ieltspractice.adapters;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.calvilio.ieltspractice.R;
import com.calvilio.ieltspractice.model.QuestionItem;

import java.util.ArrayList;

public class FaqAdapter extends RecyclerView.Adapter<FaqAdapter.FaqViewHolder> {
    private ArrayList<QuestionItem> items;

    public FaqAdapter(Context context, ArrayList<QuestionItem> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(FaqViewHolder holder, int position) {
        holder.questionView.setText(items.get(position).getQuestion());

        // On API 24 and above, the fromHtml form that takes flags is used with compact mode, which
        // separates block elements with single line breaks. Older versions have only the
        // one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            holder.answerView.setText(Html.fromHtml(items.get(position).getAnswer(), Html.FROM_HTML_MODE_COMPACT));
        } else {
            holder.answerView.setText(Html.fromHtml(items.get(position).getAnswer()));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @Override
    public FaqViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_faq, parent, false);
        return new FaqViewHolder(view);
    }

    public class FaqViewHolder extends RecyclerView.ViewHolder {
        private AppCompatTextView questionView;
        private AppCompatTextView answerView;

        public FaqViewHolder(View itemView) {
            super(itemView);

            questionView = itemView.findViewById(R.id.tvFaqName);
            answerView = itemView.findViewById(R.id.tvFaqAns);
        }
    }
}
