/*
 * Abstract binding for a screen showing a LollipopFixedWebView under a back image, with a progress
 * bar and an AdView. It keeps those four views as public final fields, set once in the
 * constructor, and holds no data variables.
 */
package com.calvilio.ieltspractice.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;
import com.calvilio.ieltspractice.utils.LollipopFixedWebView;

public abstract class WebViewBinding extends ViewDataBinding {
  public final AdView adView;

  public final AppCompatImageView backImage;

  public final ProgressBar progressBar;

  public final LollipopFixedWebView webView;

  /**
   * layoutRegular and tvTitle are received but get no field; progress is stored as progressBar,
   * and the other names stay as they are.
   */
  protected WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, AppCompatImageView backImage, LinearLayoutCompat layoutRegular,
      ProgressBar progress, AppCompatTextView tvTitle, LollipopFixedWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.backImage = backImage;
    this.progressBar = progress;
    this.webView = webView;
  }
}
