/*
 * Static helpers that load an image into a SimpleDraweeView through Fresco and return the same
 * view for chaining. Most remote paths go through ImageUrlUtil.get700Url before being parsed into
 * a Uri. The simple helpers adjust the view's hierarchy (placeholder, scale type, corner rounding)
 * and then call setImageURI. The others build an ImageRequest, wrap it in a pipeline controller
 * and hand over the view's current controller. Helpers that check for an empty path leave the view
 * untouched in that case.
 */
package cn.evlarel.app.employee.util;

import android.net.Uri;
import android.text.TextUtils;

import cn.evlarel.app.employee.constant.Urls;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.io.File;

public class FrescoUtils {

    /**
     * Fresco 设置控件
     *
     * @param draweeView
     * @param imgUrl
     */
    public static SimpleDraweeView setDrawee(SimpleDraweeView draweeView, String imgUrl) {
        if (!TextUtils.isEmpty(imgUrl)) {
            File file = new File(imgUrl);
            if (file.exists()) {
                Uri uri = Uri.parse("file://" + imgUrl);
                GenericDraweeHierarchy hierarchy = draweeView.getHierarchy();
                draweeView.setImageURI(uri);
            } else {
                // Paths under Urls.PRIVATE_FILE_PATH are parsed as they are; anything else is
                // rewritten by get700Url first.
                Uri uri = imgUrl.startsWith(Urls.PRIVATE_FILE_PATH) ? Uri.parse(imgUrl) : Uri.parse(ImageUrlUtil.get700Url(imgUrl));
                GenericDraweeHierarchy hierarchy = draweeView.getHierarchy();
                draweeView.setImageURI(uri);
            }
        }
        return draweeView;
    }

    /**
     * Fresco 设置控件
     *
     * @param draweeView
     * @param imgUrl
     */
    public static SimpleDraweeView setDrawee(SimpleDraweeView draweeView, String imgUrl, int placeHolderDrawable) {
        if (!TextUtils.isEmpty(imgUrl)) {
            File file = new File(imgUrl);
            if (file.exists()) {
                Uri uri = Uri.parse("file://" + imgUrl);
                GenericDraweeHierarchy hierarchy = draweeView.getHierarchy();
                // The placeholder is set before the URI so that it shows while the image loads.
                hierarchy.setPlaceholderImage(placeHolderDrawable);
                draweeView.setImageURI(uri);
            } else {
                // Unlike the two-argument overload, this branch has no PRIVATE_FILE_PATH case and
                // always rewrites the path through get700Url.
                Uri uri = Uri.parse(ImageUrlUtil.get700Url(imgUrl));
                GenericDraweeHierarchy hierarchy = draweeView.getHierarchy();
                hierarchy.setPlaceholderImage(placeHolderDrawable);
                draweeView.setImageURI(uri);
            }
        }
        return draweeView;
    }


    /**
     * Fresco 设置控件
     *
     * @param draweeView
     * @param imgUrl
     */
    public static SimpleDraweeView setDrawee(SimpleDraweeView draweeView, int imgUrl) {
        Uri uri = Uri.parse("res:///" + imgUrl);
        GenericDraweeHierarchy hierarchy = draweeView.getHierarchy();
        draweeView.setImageURI(uri);
        return draweeView;
    }


    /**
     * 设置Drwee，并设置缩放类型
     *
     * @param draweeView
     * @param imgUrl
     */
    public static SimpleDraweeView setScaleTypeDrawee(SimpleDraweeView draweeView, String imgUrl, ScalingUtils.ScaleType scaleType) {
        if (!TextUtils.isEmpty(imgUrl)) {
            Uri uri = Uri.parse(ImageUrlUtil.get700Url(imgUrl));
            GenericDraweeHierarchy hierarchy = draweeView.getHierarchy();
            // Changes only how the loaded image is scaled, not the placeholder.
            hierarchy.setActualImageScaleType(scaleType);
            draweeView.setImageURI(uri);
        }
        return draweeView;
    }

    /**
     * 设置放大图片的控件（使用加载由小到大的图片）
     *
     * @param draweeView
     * @param lImgUrl
     * @param hImgUrl
     */
    public static SimpleDraweeView setHVGADrawee(SimpleDraweeView draweeView, String lImgUrl, String hImgUrl) {
        // Both URLs are required; if either is empty, nothing is loaded.
        if (!TextUtils.isEmpty(lImgUrl) && !TextUtils.isEmpty(hImgUrl)) {
            Uri uriLow = Uri.parse(ImageUrlUtil.get700Url(lImgUrl));
            Uri uriHigh = Uri.parse(ImageUrlUtil.get700Url(hImgUrl));

            PipelineDraweeControllerBuilder controller = Fresco.newDraweeControllerBuilder();
            // Fresco shows the low-resolution image until the high-resolution one arrives.
            controller.setLowResImageRequest(ImageRequest.fromUri(uriLow))
                    .setImageRequest(ImageRequest.fromUri(uriHigh));

            // Passing the old controller lets Fresco reuse it instead of starting from a fresh
            // one.
            controller.setOldController(draweeView.getController());
            draweeView.setController(controller.build());
        }
        return draweeView;
    }

    /**
     * 设置圆形图片
     *
     * @param draweeView
     * @param imgUrl
     * @return
     */
    public static SimpleDraweeView setCircleDrawee(SimpleDraweeView draweeView, String imgUrl, float radius) {
        if (!TextUtils.isEmpty(imgUrl)) {
            Uri uri = Uri.parse(ImageUrlUtil.get700Url(imgUrl));
            // Rounds the corners with the given radius. On a square view, a radius of half its
            // side gives a circle, e.g. 50 for a 100 by 100 view.
            RoundingParams roundingParams = RoundingParams.fromCornersRadius(radius);
            draweeView.getHierarchy().setRoundingParams(roundingParams);
            draweeView.setImageURI(uri);
        }
        return draweeView;
    }

    /**
     * 设置圆形图片，并设置缩放类型
     *
     * @param draweeView
     * @param imgUrl
     * @return
     */
    public static SimpleDraweeView setCircleScaleTypeDrawee(SimpleDraweeView draweeView, String imgUrl, float radius, ScalingUtils.ScaleType scaleType) {
        // There is no empty-path check here, so the path always goes to get700Url.
        Uri uri = Uri.parse(ImageUrlUtil.get700Url(imgUrl));
        RoundingParams roundingParams = RoundingParams.fromCornersRadius(radius);
        GenericDraweeHierarchy hierarchy = draweeView.getHierarchy();
        hierarchy.setActualImageScaleType(scaleType);
        draweeView.getHierarchy().setRoundingParams(roundingParams);
        draweeView.setImageURI(uri);

        return draweeView;
    }


    /**
     * 此方法压缩图片大小，省流量和缓存资源
     * 设置resize，Resize对于需要缩小图片大小的应用来说具有重要意义，
     * 特别是对于那些需要考虑内存的应用，它会在不影响图片视觉效果的情况下减少图片占用的内存。
     *
     * @param draweeView
     * @param imgUrl
     * @param widthInPx
     * @param heightInPx
     * @return
     */
    public static SimpleDraweeView setSizeDrawee(SimpleDraweeView draweeView, String imgUrl, int widthInPx, int heightInPx) {
        Uri uri = Uri.parse(ImageUrlUtil.get700Url(imgUrl));
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(uri)
                .setResizeOptions(new ResizeOptions(widthInPx, heightInPx))
                .build();
        PipelineDraweeControllerBuilder controller = Fresco.newDraweeControllerBuilder();
        controller.setImageRequest(request);

        controller.setOldController(draweeView.getController());
        draweeView.setController(controller.build());

        return draweeView;
    }


    /**
     * 开启自动旋转，修正图片方向。
     */
    public static SimpleDraweeView setRotateDrawee(SimpleDraweeView draweeView, String imgUrl) {
        Uri uri = Uri.parse(ImageUrlUtil.get700Url(imgUrl));
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(uri)
                .setAutoRotateEnabled(true)
                .build();
        PipelineDraweeControllerBuilder controller = Fresco.newDraweeControllerBuilder();
        controller.setImageRequest(request);

        controller.setOldController(draweeView.getController());
        draweeView.setController(controller.build());

        return draweeView;
    }
}
