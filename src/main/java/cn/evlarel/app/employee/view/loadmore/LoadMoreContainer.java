package cn.evlarel.app.employee.view.loadmore;

/**
 * 可加载更多的列表容器
 */
public interface LoadMoreContainer {

    void useDefaultFooter();

    /**
     * Each page result is reported back through loadMoreFinish, with flags for an empty result and
     * whether more pages remain.
     */
    void setLoadMoreHandler(LoadMoreHandler handler);

    /**
     * @param emptyResult 列表是否为空
     * @param hasMore     是否还有下一页
     */
    void loadMoreFinish(boolean emptyResult, boolean hasMore);
}
