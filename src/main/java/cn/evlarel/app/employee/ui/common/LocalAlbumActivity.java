/*
 * Lists the device's image folders with their photo counts, and opens LocalAlbumDetailActivity for
 * the tapped folder. The scan runs on a worker thread; the adapter is set on the UI thread once
 * all folders are read.
 */
package cn.evlarel.app.employee.ui.common;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.ui.base.BaseActivity;

import com.brivivo.app.commonlib.gallery.LocalImageHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 本地相册列表，点选进入 LocalAlbumDetailActivity 选图
 */
public class LocalAlbumActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    private ListView mListView;
    /**
     * Folder names in the same order as the row labels, so a row position picks its folder.
     */
    private final List<String> mFolderNames = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_local_album);
        mListView = (ListView) findViewById(R.id.lv_common);
        mListView.setOnItemClickListener(this);
        new Thread(() -> {
            LocalImageHelper helper = LocalImageHelper.getInstance();
            helper.initImage();
            final List<String> labels = new ArrayList<>();
            // Both lists are filled in one pass over the same map, so names and labels stay
            // aligned. Labels read like "Camera（12）".
            for (Map.Entry<String, List<LocalImageHelper.LocalFile>> entry : helper.getFolderMap().entrySet()) {
                mFolderNames.add(entry.getKey());
                labels.add(entry.getKey() + "（" + entry.getValue().size() + "）");
            }
            // Rows exist only after this runs, so onItemClick never sees a position beyond
            // mFolderNames.
            runOnUiThread(() -> mListView.setAdapter(new ArrayAdapter<>(LocalAlbumActivity.this, android.R.layout.simple_list_item_1, labels)));
        }).start();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Bundle bundle = new Bundle();
        // The folder is passed by name, which is the key used in LocalImageHelper's folder map.
        bundle.putString("LOCAL_FOLDER_NAME", mFolderNames.get(position));
        openActivity(LocalAlbumDetailActivity.class, bundle);
    }
}
