package com.calvilio.ieltspractice.network;

import com.calvilio.ieltspractice.model.CategoryListPojo;
import com.calvilio.ieltspractice.model.CueCardListPojo;
import com.calvilio.ieltspractice.model.PdfCategoryPojo;
import com.calvilio.ieltspractice.model.PdfListPojo;
import com.calvilio.ieltspractice.model.QuestionListPojo;

import g.y.o;

/**
 * Each path has no leading slash, so it resolves beneath the path of ApiConfig.baseUrl rather than
 * the host root.
 */
public interface ApiService {

    @g.y.e_2
    @o("get-ielts-faq-listing")
    g.b_2<QuestionListPojo> getIeltsFaqListing(@g.y.c_2("keyword") String keyword, @g.y.c_2("page") String page, @g.y.c_2("limit") String limit);

    /**
     * This is the only call with no parameters and no form annotation.
     */
    @o("get-ielts-category")
    g.b_2<PdfCategoryPojo> getIeltsCategory();

    @g.y.e_2
    @o("get-ielts-pdf-listing")
    g.b_2<PdfListPojo> getIeltsPdfListing(@g.y.c_2("keyword") String keyword, @g.y.c_2("cat_id") String categoryId, @g.y.c_2("page") String page, @g.y.c_2("limit") String limit);

    @g.y.e_2
    @o("get-cue-card-listing")
    g.b_2<CueCardListPojo> getCueCardListing(@g.y.c_2("keyword") String keyword,
                                            @g.y.c_2("page") String page,
                                            @g.y.c_2("limit") String limit,
                                            @g.y.c_2("sort") String sort,
                                            @g.y.c_2("order") String order);

    @g.y.e_2
    @o("get-essay-listing")
    g.b_2<CategoryListPojo> getEssayListing(@g.y.c_2("cat_id") String category_id,
                                                  @g.y.c_2("keyword") String keyword,
                                                  @g.y.c_2("page") String page,
                                                  @g.y.c_2("limit") String limit);
}
