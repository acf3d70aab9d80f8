/*
 * Declares the backend endpoints that Retrofit implements. Each call POSTs to a path relative to
 * `ApiConfig.baseUrl`, and the JSON body is parsed into the model class through the Gson converter
 * set in `RetrofitClient`. Paging and filter values are sent as form strings.
 */
package com.calvilio.ieltspractice.network;

import com.calvilio.ieltspractice.model.CategoryListPojo;
import com.calvilio.ieltspractice.model.CueCardListPojo;
import com.calvilio.ieltspractice.model.PdfCategoryPojo;
import com.calvilio.ieltspractice.model.PdfListPojo;
import com.calvilio.ieltspractice.model.QuestionListPojo;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ApiService {

    @FormUrlEncoded
    @POST("get-ielts-faq-listing")
    Call<QuestionListPojo> getIeltsFaqListing(@Field("keyword") String keyword, @Field("page") String page, @Field("limit") String limit);

    @POST("get-ielts-category")
    Call<PdfCategoryPojo> getIeltsCategory();

    @FormUrlEncoded
    @POST("get-ielts-pdf-listing")
    Call<PdfListPojo> getIeltsPdfListing(@Field("keyword") String keyword, @Field("cat_id") String categoryId, @Field("page") String page, @Field("limit") String limit);

    @FormUrlEncoded
    @POST("get-cue-card-listing")
    Call<CueCardListPojo> getCueCardListing(@Field("keyword") String keyword,
                                            @Field("page") String page,
                                            @Field("limit") String limit,
                                            @Field("sort") String sort,
                                            @Field("order") String order);

    /**
     * `cat_id` comes first here, while in `getIeltsPdfListing` keyword comes first. Callers must
     * follow each method's own argument order.
     */
    @FormUrlEncoded
    @POST("get-essay-listing")
    Call<CategoryListPojo> getEssayListing(@Field("cat_id") String category_id,
                                                  @Field("keyword") String keyword,
                                                  @Field("page") String page,
                                                  @Field("limit") String limit);
}
