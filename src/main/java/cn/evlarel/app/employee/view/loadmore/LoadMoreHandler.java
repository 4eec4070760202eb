/*
 * A callback that a LoadMoreContainer invokes, passing itself, when the next page should load.
 */
package cn.evlarel.app.employee.view.loadmore;

public interface LoadMoreHandler {

    void onLoadMore(LoadMoreContainer loadMoreContainer);
}
