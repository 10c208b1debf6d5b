package cn.lorleria.ma.entity;

/**
 * Filter and paging of a list screen; the presenters send the values as query parameters.
 */
public class PagedRequest {

    private String filterText;
    private int maxResultCount;
    private int skipCount;

    public String getFilterText() {
        return filterText;
    }

    public void setFilterText(String filterText) {
        this.filterText = filterText;
    }

    public int getMaxResultCount() {
        return maxResultCount;
    }

    public void setMaxResultCount(int maxResultCount) {
        this.maxResultCount = maxResultCount;
    }

    public int getSkipCount() {
        return skipCount;
    }

    public void setSkipCount(int skipCount) {
        this.skipCount = skipCount;
    }
}
