/*
 * Maps an Android layout resource id and its inflated root view to the data-binding class for that
 * layout. A static table, filled once when the class loads, turns each `R.layout` id into a local
 * id from 1 to 15. The single-view `getDataBinder` switches on that local id and checks the root
 * view's tag against the exact string the case expects. It then builds the matching binding; a
 * null tag throws `RuntimeException` and a wrong tag throws `IllegalArgumentException`. The
 * multi-view overload only checks the tag, and `collectDependencies` names the mapper that is
 * consulted for layout ids this table does not hold.
 */
package com.calvilio.ieltspractice;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvilio.ieltspractice.binding.CueCardDetailBinding;
import com.calvilio.ieltspractice.binding.CueCardListBinding;
import com.calvilio.ieltspractice.binding.EssayDetailBinding;
import com.calvilio.ieltspractice.binding.EssayItemBindingImpl;
import com.calvilio.ieltspractice.binding.EssayListBinding;
import com.calvilio.ieltspractice.binding.FaqItemBindingImpl;
import com.calvilio.ieltspractice.binding.FaqListBinding;
import com.calvilio.ieltspractice.binding.HomeBinding;
import com.calvilio.ieltspractice.binding.ItemTwoTextBinding;
import com.calvilio.ieltspractice.binding.PdfCategoryBindingImpl;
import com.calvilio.ieltspractice.binding.PdfListBindingImpl;
import com.calvilio.ieltspractice.binding.CueCardItemBindingImpl;
import com.calvilio.ieltspractice.binding.ToolbarAdBindingImpl;
import com.calvilio.ieltspractice.binding.TitleBinding;
import com.calvilio.ieltspractice.binding.WebViewBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1 because `SparseIntArray.get` returns 0 for a key it lacks, and
   * `getDataBinder` reads 0 as "not one of these layouts". A new layout needs a fresh constant
   * above 15, a `put` in the static block and a matching switch case.
   */
  private static final int LAYOUT_ACTIVITYCUECARDDETAIL = 1;

  private static final int LAYOUT_ACTIVITYCUECARDLIST = 2;

  private static final int LAYOUT_ACTIVITYESSAYDETAILS = 3;

  private static final int LAYOUT_ACTIVITYESSAYLIST = 4;

  private static final int LAYOUT_ACTIVITYFAQ = 5;

  private static final int LAYOUT_ACTIVITYHOME2 = 6;

  private static final int LAYOUT_ACTIVITYPDFCAT = 7;

  private static final int LAYOUT_ACTIVITYPDFLIST = 8;

  private static final int LAYOUT_ACTIVITYSUPPORTEDCOUNTRY = 9;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 10;

  private static final int LAYOUT_ROWESSAYLIST = 11;

  private static final int LAYOUT_ROWFAQ = 12;

  private static final int LAYOUT_ROWIELTSCUECARD = 13;

  private static final int LAYOUT_ROWPDFCAT = 14;

  private static final int LAYOUT_ROWPDFLIST = 15;

  /**
   * The initial capacity of 15 matches the number of `put` calls below. Adding entries past it
   * still works, because the array grows.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // Each layout resource must map to a distinct local id. If two layouts shared one, the second
    // would land in the first's case, fail its tag check and throw.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cuecard_detail, LAYOUT_ACTIVITYCUECARDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cuecard_list, LAYOUT_ACTIVITYCUECARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_essay_details, LAYOUT_ACTIVITYESSAYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_essay_list, LAYOUT_ACTIVITYESSAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_faq, LAYOUT_ACTIVITYFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home2, LAYOUT_ACTIVITYHOME2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdf_cat, LAYOUT_ACTIVITYPDFCAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdf_list, LAYOUT_ACTIVITYPDFLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_supported_country, LAYOUT_ACTIVITYSUPPORTEDCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_essay_list, LAYOUT_ROWESSAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_faq, LAYOUT_ROWFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_ielts_cue_card, LAYOUT_ROWIELTSCUECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_pdf_cat, LAYOUT_ROWPDFCAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_pdf_list, LAYOUT_ROWPDFLIST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, a layout id absent from the table yields 0, skips the whole block and returns
    // null. `R.layout.row_faq` yields 12 and reaches the `row_faq` case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An unknown layout id falls through to null, leaving it to the mappers returned by
    // collectDependencies().
    if(localizedLayoutId > 0) {
      // The tag check runs only for layouts this table owns, so views from other layouts may carry
      // no tag here without error.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCUECARDDETAIL: {
          // `equals` is called on the literal, so a tag that is not a String, or that has a
          // different suffix, simply fails the match and falls to the throw.
          if("layout/activity_cuecard_detail_0".equals(tag)) {
            return new CueCardDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cuecard_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUECARDLIST: {
          if("layout/activity_cuecard_list_0".equals(tag)) {
            return new CueCardListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cuecard_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYESSAYDETAILS: {
          if("layout/activity_essay_details_0".equals(tag)) {
            return new EssayDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_essay_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYESSAYLIST: {
          if("layout/activity_essay_list_0".equals(tag)) {
            return new EssayListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_essay_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAQ: {
          if("layout/activity_faq_0".equals(tag)) {
            // Binding class names do not follow layout names here, so `activity_faq` builds
            // `FaqListBinding`. Renaming a layout or class means editing this case by hand.
            return new FaqListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_faq is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME2: {
          if("layout/activity_home2_0".equals(tag)) {
            return new HomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPDFCAT: {
          if("layout/activity_pdf_cat_0".equals(tag)) {
            return new PdfCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pdf_cat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPDFLIST: {
          if("layout/activity_pdf_list_0".equals(tag)) {
            return new PdfListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pdf_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUPPORTEDCOUNTRY: {
          if("layout/activity_supported_country_0".equals(tag)) {
            // `activity_supported_country` is bound through `ToolbarAdBindingImpl`, not a class
            // named after the layout.
            return new ToolbarAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_supported_country is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if("layout/activity_web_view_0".equals(tag)) {
            return new WebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWESSAYLIST: {
          if("layout/row_essay_list_0".equals(tag)) {
            return new EssayItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_essay_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWFAQ: {
          if("layout/row_faq_0".equals(tag)) {
            return new FaqItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_faq is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWIELTSCUECARD: {
          if("layout/row_ielts_cue_card_0".equals(tag)) {
            // row_ielts_cue_card uses CueCardItemBindingImpl, and the next two row layouts also
            // use differently named classes.
            return new CueCardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_ielts_cue_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPDFCAT: {
          if("layout/row_pdf_cat_0".equals(tag)) {
            return new TitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_pdf_cat is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPDFLIST: {
          if("layout/row_pdf_list_0".equals(tag)) {
            return new ItemTwoTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_pdf_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from the table, because each local id from 1 to 15 has a case
    // that either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so `views[0]` below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
        return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. No case constructs a binding, so even a known id
      // with a tagged first view ends at `return null`.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added. Its layouts are resolved by that mapper, not
    // by the table above.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Layouts are bound here by their id, as they are inflated; none is looked up by its tag.
   */
  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  /**
   * The layouts hold no binding expressions, so no variable id is named.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
