/*
 * Read-only paging data from a list reply: current page index, total record count and whether
 * another page follows.
 */
package com.brivivo.app.commonlib.http.model;

/**
 * 分页信息
 */
public class Page {

    private int currentPage;

    private int totalRecords;

    private boolean hasNextPage;

    public int getCurrentPage() {
        return currentPage;
    }

    public int getTotalRecords() {
        return totalRecords;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }
}
