/*
 * Stores the three Pagination ints and gives them value semantics through equals, hashCode and
 * toString.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

abstract class PaginationValue extends Pagination {
    private final int page;

    private final int pageSize;

    private final int pageCount;

    /**
     * Nothing is checked here: ints cannot be null, and any value, zero or negative included, is
     * accepted as given. The parameter order is page, pageSize, pageCount, unlike the order of the
     * getters.
     */
    PaginationValue(
        int page,
        int pageSize,
        int pageCount) {
        this.page = page;
        this.pageSize = pageSize;
        this.pageCount = pageCount;
    }

    @Override
    @SerializedName("page")
    public int getPage() {
        return page;
    }

    @Override
    @SerializedName("page_count")
    public int getPageCount() {
        return pageCount;
    }

    @Override
    @SerializedName("page_size")
    public int getPageSize() {
        return pageSize;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Pagination) {
            Pagination that = (Pagination) o;
            return this.page == that.getPage()
                && this.pageSize == that.getPageSize()
                && this.pageCount == that.getPageCount();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplies by 1000003 and XORs in each field in turn. page 1 gives 1000003 ^ 1 = 1000002
        // after the first step, and later products wrap in int arithmetic.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= page;
        h$ *= 1000003;
        h$ ^= pageSize;
        h$ *= 1000003;
        h$ ^= pageCount;
        return h$;
    }

    @Override
    public String toString() {
        return "Pagination{"
            + "page=" + page + ", "
            + "pageSize=" + pageSize + ", "
            + "pageCount=" + pageCount
            + "}";
    }
}
