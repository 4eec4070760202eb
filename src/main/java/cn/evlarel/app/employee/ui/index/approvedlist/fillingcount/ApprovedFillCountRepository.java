/*
 * Fetches pages of approved entries from the server for the fill-count list, optionally filtered
 * by name. getApprovedList starts at page 0 and remembers the name. loadMoreApprovedList moves to
 * the next page and reuses that name, so it depends on an earlier getApprovedList call. Results
 * and failures reach the caller only through the callback.
 */
package cn.evlarel.app.employee.ui.index.approvedlist.fillingcount;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import cn.evlarel.app.employee.http.HttpUtil;
import cn.evlarel.app.employee.minterface.AikaSubscriber;
import cn.evlarel.app.employee.ui.index.approvedlist.approved.ApprovedDataSource;

import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.Page;
import com.brivivo.app.commonlib.http.model.RequestObject;
import com.dodola.rocoo.Hack;

import java.util.List;

public class ApprovedFillCountRepository implements ApprovedDataSource {
	/**
	 * Shared by both entry points and by the response handlers, which overwrite it with the
	 * server's page or step it back on error.
	 */
	private int mCurrentPage = 0;
	private String name;

	public ApprovedFillCountRepository() {
		if (Boolean.FALSE) {
			System.out.println(Hack.class);
		}
	}

	private void getApproved(String parames, @NonNull final LoadApprovedCallback callback, String pageSize) {
		final RequestObject request = new RequestObject();

		request.setAction(1014);
		request.addParam("currentPage", String.valueOf(mCurrentPage));
		request.addParam("pageSize", pageSize);
		// The name filter is sent only when it is non-empty. A null name, from a load-more before
		// any search, also leaves it out.
		if (!TextUtils.isEmpty(parames)) {
			request.addParam("FName", parames);
		}

		HttpUtil.talkWithServer(15, request).subscribe(new AikaSubscriber<HttpObject>() {
			{
				if (Boolean.FALSE) {
					System.out.println(Hack.class);
				}
			}

			@Override
			public void onNext(HttpObject httpObject) {
				if (httpObject.getCode() == 1){

					// A missing page falls back to a new Page, whose values then set mCurrentPage
					// and hasNextPage.
					Page page = httpObject.getPage() == null ? new Page() : httpObject.getPage();
					mCurrentPage = page.getCurrentPage();

					callback.onApprovedListLoaded((List) httpObject.getObject(), page.isHasNextPage());
				}else {
					callback.onDataNotAvailable(httpObject.getMessage());
				}
			}

			@Override
			public void onError(Throwable e) {
				super.onError(e);
				callback.onDataNotAvailable(e.getMessage());
				// Undoes the increment from a failed load-more, so the next try asks for the same
				// page. For example, a failure on page 3 leaves 2, and the next load-more requests
				// 3 again. A failed first load would drop to -1 and is clamped to 0.
				mCurrentPage--;
				if (mCurrentPage < 0) {
					mCurrentPage = 0;
				}
			}
		});
	}

	@Override
	public void getApprovedList(String parames, @NonNull LoadApprovedCallback callback) {
		mCurrentPage = 0;
		name = parames;
		getApproved(parames, callback, String.valueOf(20));
	}

	@Override
	public void deleteApproved(int id, DeleteApprovedCallback callback) {

	}

	@Override
	public void loadMoreApprovedList(@NonNull LoadApprovedCallback callback) {
		mCurrentPage++;
		getApproved(name, callback, String.valueOf(20));
	}
}
