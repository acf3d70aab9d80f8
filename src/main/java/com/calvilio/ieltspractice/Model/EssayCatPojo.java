/*
 * Holds a Gson-parsed paged response: a list of EssayCatPojoItem entries, a Pagination block, a
 * message and a status flag. @SerializedName binds each field to its JSON key. Keys absent from
 * the JSON leave the reference fields null and status false. toString prints all four fields,
 * relying on the nested types' own toString output.
 */
package com.calvilio.ieltspractice.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EssayCatPojo {

    @SerializedName("pagination")
    private Pagination pagination;

    @SerializedName("data")
    private List<EssayCatPojoItem> data;

    @SerializedName("message")
    private String message;

    @SerializedName("status")
    private boolean status;

    public List<EssayCatPojoItem> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Pagination getPagination() {
        return pagination;
    }

    public boolean isStatus() {
        return status;
    }

    public void setData(List<EssayCatPojoItem> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPagination(Pagination pagination) {
        this.pagination = pagination;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "EssayCatPojo{pagination = '" + pagination + "',data = '" + data + "',message = '" + message + "',status = '" + status + "'}";
    }
}
