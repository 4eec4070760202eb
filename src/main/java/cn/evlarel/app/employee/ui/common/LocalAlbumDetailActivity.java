/*
 * Shows the pictures of one local album folder in a checkable grid, lets the user pick up to
 * LocalImageHelper.IMAGE_LIMIT, and opens a full-screen preview on tap. The folder is loaded on a
 * worker thread through the LocalImageHelper singleton and handed to the grid on the UI thread.
 * Picks are kept in checkedItems, taken from the helper, and counted together with the helper's
 * current size, both for the limit and for the title button. Pressing that button closes this
 * screen and LocalAlbumActivity and sets the helper's result to OK.
 */
package cn.evlarel.app.employee.ui.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.ImageView;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.util.DensityUtils;
import cn.evlarel.app.employee.view.CustomTitle;

import com.brivivo.app.commonlib.gallery.LocalImageHelper;
import com.brivivo.app.commonlib.util.AppManager;
import com.brivivo.app.commonlib.util.CacheFileUtil;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class LocalAlbumDetailActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    GridView gridView;
    LocalImageHelper helper;
    String folder;
    CustomTitle ctTitle;
    /**
     * Set only once the worker thread's folder list reaches the UI thread.
     */
    List<LocalImageHelper.LocalFile> currentFolder = null;
    View pagerContainer;
    List<LocalImageHelper.LocalFile> checkedItems;

    /**
     * The helper is fetched in the constructor so it is ready before onCreate checks it.
     */
    public LocalAlbumDetailActivity() {
        helper = LocalImageHelper.getInstance();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.local_album_detail);
        // Without an initialised helper there is nothing to show, so the screen closes straight
        // away.
        if (!LocalImageHelper.getInstance().isInited()) {
            finish();
        } else {
            initView();
            initData();
        }
    }

    private void initView() {
        gridView = (GridView) findViewById(R.id.gridview);
        ctTitle = (CustomTitle) findViewById(R.id.ct_title);
        ctTitle.setOnRightActionClickListener(this);
    }

    private void initData() {
        folder = getIntent().getExtras().getString("LOCAL_FOLDER_NAME");
        // initImage and getFolder run off the UI thread; only the view updates are posted back
        // with runOnUiThread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                helper.initImage();
                final List<LocalImageHelper.LocalFile> folders = helper.getFolder(folder);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A null folder list leaves the grid empty and the title unchanged.
                        if (folders != null) {
                            currentFolder = folders;
                            MyAdapter adapter = new MyAdapter(LocalAlbumDetailActivity.this, folders);
                            ctTitle.setTitle(folder);
                            gridView.setAdapter(adapter);
                            // The count adds this screen's picks to the helper's current size;
                            // e.g. 2 checked plus 3 already held puts 5/limit in the button label.
                            if (checkedItems.size() + LocalImageHelper.getInstance().getCurrentSize()> 0) {
                                ctTitle.setBtnRightActionText("完成(" + (checkedItems.size() + LocalImageHelper.getInstance().getCurrentSize()) + "/" + LocalImageHelper.IMAGE_LIMIT + ")");
                                ctTitle.setRightActionVisibility(true);
                            } else {
                                ctTitle.setRightActionVisibility(false);
                            }
                        }
                    }
                });
            }
        }).start();
        // The selection list comes from the helper, and every check change in onCheckedChanged
        // edits it.
        checkedItems = helper.getCheckedItems();
        // The result flag starts false here, and only the finish button in onClick sets it true.
        LocalImageHelper.getInstance().setResultOk(false);
    }


    @Override
    public void onClick(View v) {
        // The title button closes the album-list activity as well as this one, with the result
        // flagged OK in the helper.
        AppManager.getAppManager().finishActivity(LocalAlbumActivity.class);
        LocalImageHelper.getInstance().setResultOk(true);
        finish();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (!isChecked) {
            if (checkedItems.contains(buttonView.getTag())) {
                checkedItems.remove(buttonView.getTag());
            }
        } else {
            if (!checkedItems.contains(buttonView.getTag())) {
                // The check uses >= because one more pick would go over the limit; if the limit
                // were 9, 6 picks plus 3 held would refuse a tenth.
                if (checkedItems.size() + LocalImageHelper.getInstance().getCurrentSize() >= LocalImageHelper.IMAGE_LIMIT) {
                    showShortToast("最多选择" + LocalImageHelper.IMAGE_LIMIT + "张图片");
                    // Unchecking calls this method again with isChecked false; the file is not in
                    // the list, so only the label is refreshed.
                    buttonView.setChecked(false);
                    return;
                }
                checkedItems.add((LocalImageHelper.LocalFile) (buttonView.getTag()));
            }
        }
        // The label and button visibility are recomputed after every change; at zero the button is
        // hidden and the bare label is restored.
        if (checkedItems.size() + LocalImageHelper.getInstance().getCurrentSize() > 0) {
            ctTitle.setBtnRightActionText("完成(" + (checkedItems.size() + LocalImageHelper.getInstance().getCurrentSize()) + "/" + LocalImageHelper.IMAGE_LIMIT + ")");
            ctTitle.setRightActionVisibility(true);
        } else {
            ctTitle.setBtnRightActionText("完成");
            ctTitle.setRightActionVisibility(false);
        }
    }

    /**
     * Adapter over the folder's LocalFile list. Each cell shows a thumbnail and a checkbox whose
     * state mirrors checkedItems.
     */
    public class MyAdapter extends BaseAdapter {

        List<LocalImageHelper.LocalFile> paths;

        private LayoutInflater miInflater;


        public MyAdapter(Context context, List<LocalImageHelper.LocalFile> paths) {
            m_context = context;
            this.paths = paths;
        }

        @Override
        public int getCount() {
            return paths.size();
        }

        private Context m_context;

        @Override
        public LocalImageHelper.LocalFile getItem(int position) {
            return paths.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int i, View convertView, ViewGroup viewGroup) {
            ImageView imageView;

            ViewHolder holder = new ViewHolder();
            // A recycled view is reused only when it carries a ViewHolder; otherwise a new cell is
            // inflated and its checkbox wired to the activity's listener.
            if (convertView == null || convertView.getTag() == null) {
                holder = new ViewHolder();

                convertView = getLayoutInflater().inflate(R.layout.simple_list_item, null);
                holder.imageView = (ImageView) convertView.findViewById(R.id.imageView);
                holder.checkBox = (CheckBox) convertView.findViewById(R.id.checkbox);
                holder.checkBox.setOnCheckedChangeListener(LocalAlbumDetailActivity.this);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            imageView = holder.imageView;

            final LocalImageHelper.LocalFile localFile = paths.get(i);

            // Thumbnails are cropped to an 80dp square and decoded as RGB_565, two bytes per pixel
            // instead of four.
            Picasso.with(viewGroup.getContext()).load(Uri.parse(localFile.getThumbnailUri())).resize(DensityUtils.dp2px(viewGroup.getContext(), 80), DensityUtils.dp2px(viewGroup.getContext(), 80)).centerCrop().config(Bitmap.Config.RGB_565).placeholder(R.drawable.car_cover).into(holder.imageView);
            // Multiplying by light grey (238 of 255 per channel) dims each thumbnail slightly.
            holder.imageView.setColorFilter(Color.argb(255, 238, 238, 238), PorterDuff.Mode.MULTIPLY);
            // The tag must be set before setChecked, because setChecked fires onCheckedChanged,
            // which reads the tag to find the file.
            holder.checkBox.setTag(localFile);
            holder.checkBox.setChecked(checkedItems.contains(localFile) ? true : false);
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The preview gets the real paths of every picture in this folder, not only
                    // the tapped one, and opens at index i.
                    ArrayList<String> imageList = new ArrayList<String>();
                    for(LocalImageHelper.LocalFile file : paths){
                        imageList.add(CacheFileUtil.getRealPathFromUri(LocalAlbumDetailActivity.this, Uri.parse(file.getOriginalUri())));
                    }

                    Bundle bundle = new Bundle();
                    bundle.putInt("EXTRA_IMAGE_URLS_POSITION", i);
                    bundle.putStringArrayList("EXTRA_IMAGE_URLS", imageList);
                    openActivity(ImagePreviewActivity.class, bundle);
                }
            });

            return convertView;
        }
        private class ViewHolder {
            ImageView imageView;
            CheckBox checkBox;
        }
    }


}
