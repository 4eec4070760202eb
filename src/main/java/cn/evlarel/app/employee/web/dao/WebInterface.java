package cn.evlarel.app.employee.web.dao;

import java.util.List;

/**
 * This is the bridge contract that WebProxy forwards to. Each String argument is the raw text the
 * page passes, and the implementation must parse it. Values may be empty or malformed, since they
 * come straight from page scripts. uploadImageToWeb and checkAndDoRefresh take no page input and
 * are called from native code.
 */
public interface WebInterface {

    /**
     * 解绑(所有需要与Activity保持联系绑定的都需要实现)
     */
    void unBind();

    /**
     * 显示进度加载菊花
     *
     * @param webData
     */
    void showLoadingView(String webData);

    /**
     * 加载完成
     *
     * @param webData
     */
    void loadingFinish(String webData);

    /**
     * js显示一个Dialog
     *
     * @param webData {"content":"","cancelTitle":"
     *                cancel","cancelCallbackFuncName":"cancelFunction","sureTitle":"ok","sureCallbackFuncName":"sureFunction"}}
     *                content 内容 cancelTitle 取消按钮文字 cancelCallbackFuncName 取消按钮回调函数名 sureTitle
     *                确定按钮文字 sureCallbackFuncName 确定按钮回调函数名
     */
    void showDialog(String webData);

    /**
     * 跳转聊天页面
     *
     * @param webData
     */
    void showChatView(String webData);

    /**
     * 显示单张图片
     *
     * @param webData {"urls":[图片地址列表],"index":1}
     */
    void showPhoto(String webData);

    /**
     * 刷新数据
     *
     * @param webData
     */
    void fetchData(String webData);

    /**
     * 设置标题
     *
     * @param webData
     */
    void showWebTitle(String webData);

    /**
     * 获取用户信息
     *
     * @param webData
     */
    void getUserInfo(String webData);

    /**
     * 打开一个新页面
     *
     * @param webData {"title":"标题","url":"页面地址"}
     */
    void openPage(String webData);

    /**
     * 传递数据给原生
     *
     * @param webData url
     */
    void sendDataToNative(String webData);

    /**
     * jsp 跳转回退
     *
     * @param webData 回退帧 0表示当前帧，1表示上一帧，负数也可以 负数表示大于上一帧，如：-2表示上上帧 注意不要超出历史的边界 默认－1
     */
    void goBack(String webData);

    /**
     * 获取省份列表
     *
     * @param webData
     */
    void getProvincial(String webData);

    /**
     * 显示网络加载菊花
     *
     * @param webData
     */
    void showLoadingDialog(String webData);

    /**
     * 隐藏加载菊花
     *
     * @param webData
     */
    void dismissLoadingDialog(String webData);

    /**
     * 申请信用
     *
     * @param webData
     */
    void applyCredit(String webData);

    /**
     *  显示右上角按钮
     * @param webData
     */
    void showRightMenu(String webData);

    /**
     * 电话拨打
     *
     * @param webData
     */
    void callUp(String webData);

    /**
     * 获取客户端信息
     *
     * @param webData
     */
    void getAppInfo(String webData);

    /**
     * 跳转外部浏览器
     *
     * @param webData
     */
    void openUrl(String webData);

    /**
     * 显示图片选择控件
     *
     * @param webData
     */
    void showImagePickDialog(String webData);

    /**
     * 将图片传给web
     */
    void uploadImageToWeb(List<String> images);

    /**
     * 检查是否需要上拉刷新
     */
    void checkAndDoRefresh();

    /**
     * 设置自适应HTML高度
     *
     * @param webData
     */
    void setWebViewHeight(String webData);

    /**
     * 解析图片并获取图片本地地址
     *
     * @param webData
     */
    void getPictureHeight(String webData);

    /**
     * No format is given here. webData is the raw page argument, as for the other methods, and
     * WebProxy exposes this to page scripts.
     */
    void getLocation(String webData);

    /**
     * The same applies here: webData is the raw page argument, and WebProxy exposes this to page
     * scripts.
     */
    void sendMail(String webData);

}
