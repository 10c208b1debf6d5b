package cn.lorleria.ma.entity;

import java.util.List;

/**
 * One page of a paged ABP list: the rows of the page and the count of all matching rows.
 */
public class BasePagedEntity<T> {

    private int totalCount;
    private List<T> items;

    public int getTotalCount() {
        return totalCount;
    }

    public List<T> getItems() {
        return items;
    }
}
