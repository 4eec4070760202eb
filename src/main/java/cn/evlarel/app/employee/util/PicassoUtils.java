/*
 * Wraps Picasso image loading into ImageViews, with optional placeholder and error drawables,
 * circular or rounded-corner transforms, and resizing. Each String overload first turns the string
 * into a Uri: text starting with "http" is parsed as a URL, and anything else is taken as a local
 * file path. A null string loads nothing, except in the circle overload with a placeholder, which
 * loads that placeholder instead. Fresco's ScalingUtils.ScaleType is used only to choose between
 * Picasso's centerCrop, centerInside or plain resize. No state is kept between calls.
 */
package cn.evlarel.app.employee.util;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.facebook.drawee.drawable.ScalingUtils;
import com.squareup.picasso.Picasso;

import java.io.File;

public class PicassoUtils {
    /**
     * 加载图片
     * @param context
     * @param imgUrl
     * @param imageView
     */
    public static void loadImg(Context context,String imgUrl,ImageView imageView){
        // A null URL leaves the ImageView with whatever it already shows.
        if(imgUrl!=null){
            Uri uri;
            // Any string beginning with "http", which includes "https", is parsed as a URL.
            // Everything else, even a relative name, is wrapped as a file Uri.
            if(imgUrl.startsWith("http")){
                uri = Uri.parse(imgUrl);
            }else {
                uri = Uri.fromFile(new File(imgUrl));
            }
            // Picasso.with returns the shared Picasso instance, and into loads asynchronously,
            // setting the image on the view once it is ready.
            Picasso.with(context).load(uri)
                    .into(imageView);
        }
    }
    /**
     * 加载图片
     * 占位图与错误图
     * @param context
     * @param imgUrl
     * @param imageView
     */
    public static void loadImg(Context context,String imgUrl,ImageView imageView,int placeImg,int errImg){
        // Unlike the circle variant below, a null URL here shows neither the placeholder nor the
        // error image.
        if(imgUrl!=null){
            Uri uri;
            if(imgUrl.startsWith("http")){
                uri = Uri.parse(imgUrl);
            }else {
                uri = Uri.fromFile(new File(imgUrl));
            }
            // placeImg is shown while loading and errImg if the load fails; both are drawable
            // resource IDs.
            Picasso.with(context).load(uri)
                    .placeholder(placeImg)
                    .error(errImg)
                    .into(imageView);
        }
    }

    /**
     * 加载资源图片
     * @param context
     * @param imgUrl
     * @param imageView
     */
    public static void loadImg(Context context, int imgUrl, ImageView imageView){

            // Here imgUrl is a drawable resource ID rather than a path, so no Uri conversion or
            // null check applies.
            Picasso.with(context).load(imgUrl)
                    .into(imageView);

    }

    /**
     * 加载圆形图片
     * @param context
     * @param imgUrl
     * @param imageView
     */
    public static void loadCircleImg(Context context,String imgUrl,ImageView imageView){
        if(imgUrl!=null){
            Uri uri;
            if(imgUrl.startsWith("http")){
                uri = Uri.parse(imgUrl);
            }else {
                uri = Uri.fromFile(new File(imgUrl));
            }
            // The circle transform is applied to the loaded bitmap before it is set on the view.
            Picasso.with(context).load(uri)
                    .transform(new PicassoCircleTransform())
                    .into(imageView);
        }

    }

    /**
     * 加载圆形图片
     * 占位图与错误图
     * @param context
     * @param imgUrl
     * @param imageView
     * @param placeImg
     * @param errImg
     */
    public static void loadCircleImg(Context context,String imgUrl,ImageView imageView,int placeImg,int errImg){
        // With a null URL the placeholder resource itself is loaded and cut to a circle, so the
        // view still gets a round default image.
        if(imgUrl==null){
            Picasso.with(context).load(placeImg)
                    .transform(new PicassoCircleTransform())
                    .into(imageView);
        }else {
            Uri uri;
            if(imgUrl.startsWith("http")){
                uri = Uri.parse(imgUrl);
            }else {
                uri = Uri.fromFile(new File(imgUrl));
            }
            // In Picasso, custom transforms act only on the loaded bitmap, so the placeholder and
            // error drawables here appear unshaped.
            Picasso.with(context).load(uri)
                    .transform(new PicassoCircleTransform())
                    .placeholder(placeImg)
                    .error(errImg)
                    .into(imageView);
        }
    }
    /**
     * 加载圆角图片
     * @param context
     * @param imgUrl
     * @param imageView
     * @param angle
     */
    public static void loadRoundAngleImg(Context context,String imgUrl,ImageView imageView,float angle){
        if(imgUrl!=null){
            Uri uri;
            if(imgUrl.startsWith("http")){
                uri = Uri.parse(imgUrl);
            }else {
                uri = Uri.fromFile(new File(imgUrl));
            }
            // angle is passed to PicassoRoundAngleTransform unchanged.
            Picasso.with(context).load(uri)
                    .transform(new PicassoRoundAngleTransform(angle))
                    .into(imageView);
        }
    }
    /**
     * 加载圆角图片
     * 占位图与错误图
     * @param context
     * @param imgUrl
     * @param imageView
     * @param angle
     * @param placeImg
     * @param errImg
     */
    public static void loadRoundAngleImg(Context context,String imgUrl,ImageView imageView,float angle,int placeImg,int errImg){
        if(imgUrl!=null){
            Uri uri;
            if(imgUrl.startsWith("http")){
                uri = Uri.parse(imgUrl);
            }else {
                uri = Uri.fromFile(new File(imgUrl));
            }
            Picasso.with(context).load(uri)
                    .transform(new PicassoRoundAngleTransform(angle))
                    .placeholder(placeImg)
                    .error(errImg)
                    .into(imageView);
        }
    }

    /**
     * targetWidthResId and targetHeightResId are dimension resource IDs, which resizeDimen reads
     * as pixel sizes.
     */
    public static void loadRoundAngleImg(Context context, String imgUrl, ImageView imageView,int
            targetWidthResId, int targetHeightResId,float angle, ScalingUtils.ScaleType scaleType){
        if(imgUrl!=null){
            Uri uri;
            if(imgUrl.startsWith("http")){
                uri = Uri.parse(imgUrl);
            }else {
                uri = Uri.fromFile(new File(imgUrl));
            }
            // CENTER_CROP and CENTER_INSIDE map to Picasso's crop modes. Any other ScaleType,
            // including null, resizes to the exact target size, which can change the image's
            // aspect ratio.
            if(scaleType== ScalingUtils.ScaleType.CENTER_CROP){
                // Picasso applies resize and crop before custom transforms, so the corners are
                // rounded on the bitmap that has already been cropped.
                Picasso.with(context).load(uri)
                        .resizeDimen(targetWidthResId,targetHeightResId)
                        .centerCrop()
                        .transform(new PicassoRoundAngleTransform(angle))
                        .into(imageView);
            }else if(scaleType== ScalingUtils.ScaleType.CENTER_INSIDE){
                // centerInside scales the image to fit within the target size without cropping, so
                // one side may come out smaller than requested.
                Picasso.with(context).load(uri)
                        .resizeDimen(targetWidthResId,targetHeightResId)
                        .centerInside()
                        .transform(new PicassoRoundAngleTransform(angle))
                        .into(imageView);
            }else{
                Picasso.with(context).load(uri)
                        .resizeDimen(targetWidthResId,targetHeightResId)
                        .transform(new PicassoRoundAngleTransform(angle))
                        .into(imageView);
            }
        }

    }

    /**
     * Same selection as the overload above, with placeholder and error drawables added to each of
     * the three branches.
     */
    public static void loadRoundAngleImg(Context context, String imgUrl, ImageView imageView,int
            targetWidthResId, int targetHeightResId,float angle, ScalingUtils.ScaleType scaleType,
                                         int placeImg, int errImg){
        if(imgUrl!=null){
            Uri uri;
            if(imgUrl.startsWith("http")){
                uri = Uri.parse(imgUrl);
            }else {
                uri = Uri.fromFile(new File(imgUrl));
            }
            if(scaleType== ScalingUtils.ScaleType.CENTER_CROP){
                Picasso.with(context).load(uri)
                        .resizeDimen(targetWidthResId,targetHeightResId)
                        .centerCrop()
                        .transform(new PicassoRoundAngleTransform(angle))
                        .placeholder(placeImg)
                        .error(errImg)
                        .into(imageView);
            }else if(scaleType== ScalingUtils.ScaleType.CENTER_INSIDE){
                Picasso.with(context).load(uri)
                        .resizeDimen(targetWidthResId,targetHeightResId)
                        .centerInside()
                        .transform(new PicassoRoundAngleTransform(angle))
                        .placeholder(placeImg)
                        .error(errImg)
                        .into(imageView);
            }else{
                Picasso.with(context).load(uri)
                        .resizeDimen(targetWidthResId,targetHeightResId)
                        .transform(new PicassoRoundAngleTransform(angle))
                        .placeholder(placeImg)
                        .error(errImg)
                        .into(imageView);
            }
        }

    }

    /**
     * 图片尺寸，进行压缩
     * @param context
     * @param imgUrl
     * @param imageView
     * @param targetWidth
     * @param targetHeight
     * @param scaleType
     * @param placeImg
     * @param errImg
     */
    public static void loadSizeImg(Context context, String imgUrl, ImageView imageView,
                                         int targetWidth, int targetHeight, ScalingUtils
                                                 .ScaleType scaleType,
                                         int placeImg, int errImg){
        // Unlike loadRoundAngleImg, the sizes here are raw pixel values passed to resize, and no
        // shape transform is applied.
        if(imgUrl!=null){
            Uri uri;
            if(imgUrl.startsWith("http")){
                uri = Uri.parse(imgUrl);
            }else {
                uri = Uri.fromFile(new File(imgUrl));
            }
            // The ScaleType selects the crop mode exactly as in loadRoundAngleImg: crop, fit
            // inside, or stretch to size.
            if(scaleType== ScalingUtils.ScaleType.CENTER_CROP){
                Picasso.with(context).load(uri)
                        .resize(targetWidth,targetHeight)
                        .centerCrop()
                        .placeholder(placeImg)
                        .error(errImg)
                        .into(imageView);
            }else if(scaleType== ScalingUtils.ScaleType.CENTER_INSIDE){
                Picasso.with(context).load(uri)
                        .resize(targetWidth,targetHeight)
                        .centerInside()
                        .placeholder(placeImg)
                        .error(errImg)
                        .into(imageView);
            }else{
                // Without a crop mode, resize scales to exactly targetWidth by targetHeight
                // whatever the source's proportions.
                Picasso.with(context).load(uri)
                        .resize(targetWidth,targetHeight)
                        .placeholder(placeImg)
                        .error(errImg)
                        .into(imageView);
            }
        }

    }
}
