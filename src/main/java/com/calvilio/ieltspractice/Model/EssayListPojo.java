package com.calvilio.ieltspractice.Model;

import b.a.d.a.c_2;

import java.io.Serializable;
import java.util.List;

/**
 * Same shape as EssayCatPojo, but Serializable, so it can travel in an Intent or Bundle. Any value
 * stored in its fields must be serializable too for that to work.
 */
public class EssayListPojo implements Serializable {

    @c_2("data")
    private List<EssayListPojoItem> data;

    @c_2("message")
    private String message;

    @c_2("status")
    private boolean status;

    @c_2("pagination")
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
