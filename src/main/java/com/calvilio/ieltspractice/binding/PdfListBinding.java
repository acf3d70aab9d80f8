/*
 * Abstract binding for a PDF list screen with a back image, a title, a swipe-to-refresh list, a
 * progress bar, a no-record layout and an AdView. It exposes those seven views as public final
 * fields for direct use, filled once in the constructor; the binding holds no data variables.
 */
package com.calvilio.ieltspractice.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.AdView;

public abstract class PdfListBinding extends ViewDataBinding {
  public final AdView adView;

  public final AppCompatImageView backImage;

  public final LinearLayoutCompat llNoRecord;

  public final ProgressBar progressBar;

  public final RecyclerView pdfRecyclerView;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final AppCompatTextView titleView;

  /**
   * Parameters follow the layout ids while some fields are renamed: progress becomes progressBar,
   * rvPdfList becomes pdfRecyclerView, swipeLayout becomes swipeRefreshLayout and tvTitle becomes
   * titleView; layoutRegular gets no field.
   */
  protected PdfListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, AppCompatImageView backImage, LinearLayoutCompat layoutRegular,
      LinearLayoutCompat llNoRecord, ProgressBar progress, RecyclerView rvPdfList,
      SwipeRefreshLayout swipeLayout, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.backImage = backImage;
    this.llNoRecord = llNoRecord;
    this.progressBar = progress;
    this.pdfRecyclerView = rvPdfList;
    this.swipeRefreshLayout = swipeLayout;
    this.titleView = tvTitle;
  }
}
