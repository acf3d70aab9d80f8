/*
 * Abstract binding for a screen with a back image, a swipe-to-refresh list, a progress bar, a
 * no-record layout and an AdView. It exposes those six views as public final fields for callers to
 * use directly; the subclass supplies them in the constructor, and the binding itself holds no
 * data variables.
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

public abstract class PdfCategoryBinding extends ViewDataBinding {
  public final AdView adView;

  public final AppCompatImageView backImage;

  public final LinearLayoutCompat noRecordLayout;

  public final ProgressBar progressBar;

  public final RecyclerView pdfRecyclerView;

  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Parameter names follow the layout ids while fields are renamed: llNoRecord becomes
   * noRecordLayout, progress becomes progressBar, rvPdfCat becomes pdfRecyclerView and swipeLayout
   * becomes swipeRefreshLayout; layoutRegular and tvTitle get no field.
   */
  protected PdfCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, AppCompatImageView backImage, LinearLayoutCompat layoutRegular,
      LinearLayoutCompat llNoRecord, ProgressBar progress, RecyclerView rvPdfCat,
      SwipeRefreshLayout swipeLayout, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.backImage = backImage;
    this.noRecordLayout = llNoRecord;
    this.progressBar = progress;
    this.pdfRecyclerView = rvPdfCat;
    this.swipeRefreshLayout = swipeLayout;
  }
}
