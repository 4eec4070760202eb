/*
 * Splits an image URL at its last dot into a base path and an extension, and rebuilds sized
 * variant URLs by putting a -100, -300 or -700 marker before the extension. Each get method calls
 * process and joins the two parts around its marker.
 */
package cn.evlarel.app.employee.util;

public class ImageUrlUtil {
    
    /**
     * Never returns null. A null url gives both parts null, and a url with no dot keeps the whole
     * text as the base with a null type. The split uses the last dot anywhere in the string, so
     * "a/b.jpg" gives base "a/b" and type "jpg", and get100Url then returns "a/b-100.jpg".
     */
    public static ImageUrl process(String url) {
        ImageUrl imageUrl = null;
        if (url != null) {
            Integer lastPointPosition = url.lastIndexOf(".");
            if (lastPointPosition == -1) {
                imageUrl = new ImageUrl(url, null);
            } else {
                String fileName = url.substring(0, lastPointPosition);
                String suffix = url.substring(lastPointPosition + 1, url.length());
                imageUrl = new ImageUrl(fileName, suffix);
            }
        } else {
            imageUrl = new ImageUrl(null, null);
        }
        return imageUrl;
    }
    
    public static String get100Url(String url){
        ImageUrl imageUrl = process(url);
        
        return  imageUrl.getMainUrl() + "-100." + imageUrl.getFileType();
    }
    
    public static String get300Url(String url){
        ImageUrl imageUrl = process(url);
        return  imageUrl.getMainUrl() + "-300." + imageUrl.getFileType();
    }

    public static String get700Url(String url) {
        ImageUrl imageUrl = process(url);

        return  imageUrl.getMainUrl() + "-700." + imageUrl.getFileType();
    }

    public static class ImageUrl {

        /**
         * 主路径
         */
        private String mainUrl;
        /**
         * 文件类型
         */
        private String fileType;

        public ImageUrl(String mainUrl, String fileType) {
            this.mainUrl = mainUrl;
            this.fileType = fileType;
        }

        public String getMainUrl() {
            return mainUrl;
        }

        public void setMainUrl(String mainUrl) {
            this.mainUrl = mainUrl;
        }

        public String getFileType() {
            return fileType;
        }

        public void setFileType(String fileType) {
            this.fileType = fileType;
        }
    }
}
