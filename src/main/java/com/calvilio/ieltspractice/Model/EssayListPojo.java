/*
 * Holds the same response shape as EssayCatPojo, with a data list, pagination, message and status
 * flag mapped by @SerializedName, but for EssayListPojoItem entries. It implements Serializable.
 * Java serialization of an instance succeeds only if the list it holds, its items and the
 * Pagination object are serializable too.
 */
package com.calvilio.ieltspractice.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class EssayListPojo implements Serializable {

    @SerializedName("data")
    private List<EssayListPojoItem> data;

    @SerializedName("message")
    private String message;

    @SerializedName("status")
    private boolean status;

    @SerializedName("pagination")
    private Pagination pagination;

    public List<EssayListPojoItem> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public boolean isStatus() {
        return status;
    }

    public Pagination getPagination() {
        return pagination;
    }

    public void setData(List<EssayListPojoItem> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setPagination(Pagination pagination) {
        this.pagination = pagination;
    }
}
