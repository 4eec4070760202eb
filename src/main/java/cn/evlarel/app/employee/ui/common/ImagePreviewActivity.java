/*
 * Full-screen pager for a list of images passed in the launching Intent, with an "n/total" counter
 * in the title. onCreate reads the extras and initData builds one ImageView per entry plus the
 * adapter. The adapter loads each page with Picasso only when the pager instantiates it. A picture
 * gets zoom and tap handling only after it loads, and a tap closes the screen with a fade-out.
 * Entries are local paths, http or https URLs or, when the type flag is set, drawable resource ids
 * written as decimal strings.
 */
package cn.evlarel.app.employee.ui.common;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.view.SimpleViewPager;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoViewAttacher;

public class ImagePreviewActivity extends BaseActivity {
    private List<String> mUrls;

    private int position;

    public static final int REQUEST_WITH_COVER = 0x33;

    private int coverPosition;

    private boolean isResource;

    @BindView(R.id.vp_image)
    SimpleViewPager vpImage;

    @BindView(R.id.ivTitle)
    TextView ctTitle;

    /**
     * One prebuilt ImageView per URL at the same index; the adapter adds and removes these same
     * instances instead of creating a view per page.
     */
    private List<ImageView> imageList;

    private ViewPageAdapter mVpAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_preview);
        ButterKnife.bind(this);

        mUrls = getIntent().getStringArrayListExtra("EXTRA_IMAGE_URLS");
        // Missing extras fall back to the first page and, for the type flag, to treating entries
        // as paths or URLs.
        position = getIntent().getIntExtra("EXTRA_IMAGE_URLS_POSITION", 0);
        coverPosition = getIntent().getIntExtra("EXTRA_IMAGE_COVER_POSITION", -1);
        isResource = getIntent().getBooleanExtra("EXTRA_IMAGE_TYPE", false);
        initData();
    }

    private void initData() {
        // With a null or empty list nothing is built, so the pager gets no adapter and the title
        // keeps its layout text.
        if (mUrls != null && mUrls.size() > 0) {
            imageList = new ArrayList<>();
            mVpAdapter = new ViewPageAdapter();
            for (int i = 0; i < mUrls.size(); i++) {
                ImageView iv = new ImageView(this);
                iv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageList.add(iv);
            }
            vpImage.setAdapter(mVpAdapter);
            // This comes after setAdapter because the pager needs its item count to move to the
            // start page.
            vpImage.setCurrentItem(position);

            // A single image needs no counter, so the title is hidden.
            if (imageList.size() <= 1) {
                ctTitle.setVisibility(View.GONE);
            }

            vpImage.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // Pages are zero-based, so page 0 of 3 shows 1/3.
                    ctTitle.setText((position + 1) + "/" + imageList.size());
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
            // The listener is attached after setCurrentItem and does not report the start page, so
            // the counter is set once here.
            ctTitle.setText((position + 1) + "/" + imageList.size());
        }
    }

    private void attachViewTapListener(ImageView iv) {
        // Zoom and tap handling come from PhotoViewAttacher. It is attached only from Picasso's
        // success callback, once the drawable is in place, so a failed load leaves the page
        // without a tap-to-close.
        PhotoViewAttacher mPhotoViewAttacher = new PhotoViewAttacher(iv);
        mPhotoViewAttacher.setOnViewTapListener(new PhotoViewAttacher.OnViewTapListener() {
            @Override
            public void onViewTap(View view, float x, float y) {
                // A 0 enter animation and fade_out as the exit make the preview fade away over the
                // previous screen.
                defaultFinish();
                overridePendingTransition(0, R.anim.fade_out);
            }
        });
    }


    private class ViewPageAdapter extends PagerAdapter {
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(imageList.get(position));
        }

        @Override
        public int getCount() {
            return imageList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            final ImageView iv = imageList.get(position);
            container.addView(iv);
            Uri uri;
            // Strings starting with http, which covers https, are parsed as URLs; anything else is
            // taken as a local path, e.g. /sdcard/a.jpg becomes a file Uri.
            if (!mUrls.get(position).startsWith("http")) {
                uri = Uri.fromFile(new File(mUrls.get(position)));
            } else {
                uri = Uri.parse(mUrls.get(position));
            }
            if (isResource) {
                // In resource mode the string is parsed as an int resource id, and the uri
                // computed above goes unused.
                Picasso.with(ImagePreviewActivity.this).load(Integer.valueOf(mUrls.get(position))).into(iv, new Callback() {
                    @Override
                    public void onSuccess() {
                        attachViewTapListener(iv);
                    }

                    @Override
                    public void onError() {

                    }
                });
            } else {
                Picasso.with(ImagePreviewActivity.this).load(uri).into(iv, new Callback() {
                    @Override
                    public void onSuccess() {
                        attachViewTapListener(iv);
                    }

                    @Override
                    public void onError() {

                    }
                });
            }
            // Returning the view itself matches the identity check in isViewFromObject.
            return iv;
        }
    }
}
