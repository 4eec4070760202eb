/*
 * Wraps the ListView that is its first child and asks a LoadMoreHandler for the next page when
 * scrolling nears the end. tryToLoadMore is the single entry point, reached from the scroll
 * listener or a footer click, and it sets mIsLoading. The caller must then answer with
 * loadMoreFinish, which clears that flag and records whether more pages exist. The optional footer
 * shows loading text, a final message, or nothing.
 */
package cn.evlarel.app.employee.view.loadmore;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

/**
 * 包着一个 ListView，滑到底部时通知 LoadMoreHandler 加载下一页
 */
public class LoadMoreListViewContainer extends LinearLayout implements LoadMoreContainer {

    private ListView mListView;
    private TextView mFooterView;
    private LoadMoreHandler mLoadMoreHandler;
    private boolean mIsLoading;
    /**
     * Starts false, so nothing loads until the first loadMoreFinish call reports hasMore as true.
     */
    private boolean mHasMore;

    public LoadMoreListViewContainer(Context context) {
        super(context);
    }

    public LoadMoreListViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Runs after inflation; the first child must be a ListView or this cast fails.
        mListView = (ListView) getChildAt(0);
        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Example: with 20 items, the first visible at 12 and 7 visible, 12 + 7 = 19 >=
                // 19, so loading starts once the second-to-last item shows.
                if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount - 1) {
                    tryToLoadMore();
                }
            }
        });
    }

    private void tryToLoadMore() {
        // Blocks duplicate requests while one is pending and after the last page has loaded.
        if (mIsLoading || !mHasMore || mLoadMoreHandler == null) {
            return;
        }
        mIsLoading = true;
        showFooter("正在加载...");
        mLoadMoreHandler.onLoadMore(this);
    }

    private void showFooter(String text) {
        if (mFooterView != null) {
            mFooterView.setText(text);
            mFooterView.setVisibility(text == null ? GONE : VISIBLE);
        }
    }

    @Override
    public void useDefaultFooter() {
        // Calling this more than once has no further effect. It must run after onFinishInflate
        // because it adds the footer to mListView.
        if (mFooterView != null) {
            return;
        }
        mFooterView = new TextView(getContext());
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        mFooterView.setPadding(0, padding, 0, padding);
        mFooterView.setGravity(Gravity.CENTER);
        mFooterView.setVisibility(GONE);
        mFooterView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                tryToLoadMore();
            }
        });
        mListView.addFooterView(mFooterView, null, false);
    }

    @Override
    public void setLoadMoreHandler(LoadMoreHandler handler) {
        mLoadMoreHandler = handler;
    }

    @Override
    public void loadMoreFinish(boolean emptyResult, boolean hasMore) {
        mIsLoading = false;
        mHasMore = hasMore;
        if (hasMore) {
            showFooter(null);
        } else {
            showFooter(emptyResult ? "暂无数据" : "没有更多了");
        }
    }
}
