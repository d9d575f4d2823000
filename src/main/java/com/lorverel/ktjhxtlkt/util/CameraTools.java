/*
 * Reads the sizes the default camera supports and picks preview and picture resolutions from them.
 * getMaxCameraSize opens the camera, copies its size lists into the static fields, releases it and
 * picks a picture size. The other selectors call it first, so each call reopens the camera and
 * overwrites those lists. The picks keep only exact 4:3 sizes, where height divided by width
 * equals 0.75.
 */
package com.lorverel.ktjhxtlkt.util;

import android.content.Context;
import android.hardware.Camera;

import com.alibaba.fastjson.JSON;
import com.lorverel.ktjhxtlkt.data.SPUtil;

import java.util.ArrayList;
import java.util.List;

public class CameraTools {
    /**
     * Filled by the latest getMaxCameraSize call; empty until then.
     */
    public static List<Camera.Size> supportedPreviewSizes = new ArrayList<Camera.Size>();
    public static List<Camera.Size> supportedPictureSizes = new ArrayList<Camera.Size>();
    /**
     * Set only by getCameraPreviewSize, with 640 by 480 as its fallback.
     */
    public static int previewWidth = 0;
    public static int previewHeight = 0;

    /**
     * 读取相机支持的尺寸并选出拍照尺寸
     *
     * @return 选中的拍照尺寸
     */
    public static android.hardware.Camera.Size getMaxCameraSize() {
        // Camera.open() takes the first back-facing camera, which is released right after its
        // parameters are read.
        Camera mCamera = Camera.open();
        Camera.Parameters parameters = mCamera.getParameters();

        supportedPreviewSizes = parameters.getSupportedPreviewSizes();//预览
        supportedPictureSizes = parameters.getSupportedPictureSizes();//生成图片尺寸
        mCamera.stopPreview();
        mCamera.release();
        LogUtil.e("图片相机拍照图片尺寸", JSON.toJSONString(supportedPictureSizes));
        LogUtil.e("图片相机预览图片尺寸", JSON.toJSONString(supportedPreviewSizes));

        // Returns the first 4:3 picture size whose width lies between 2000 and 3000, or null.
        return getCameraPictureSize(supportedPictureSizes);
    }

    /**
     * 获取 4:3 的相机预览分辨率（首尾两项中宽度较大者）
     *
     * @return 图像尺寸
     */
    public static android.hardware.Camera.Size getCameraPreviewSize() {
        getMaxCameraSize();
        List<Camera.Size> sizes = new ArrayList<Camera.Size>();
        for (int i = 0; i < supportedPreviewSizes.size(); i++) {
            // Exact 4:3 test: 1440x1080 gives 1080/1440.0 = 0.75 and passes, while 1920x1080 gives
            // 0.5625 and is skipped.
            if (supportedPreviewSizes.get(i).height / (double) supportedPreviewSizes.get(i).width == 0.75) {
                sizes.add(supportedPreviewSizes.get(i));
            }
        }
        LogUtil.e("插入预览分辨率", JSON.toJSONString(sizes));
        if (sizes.size() > 0) {
            // Only the first and last matches are compared, so the larger end of the list is
            // picked whatever order the camera reports. For example, [640x480, 1440x1080] picks
            // 1440x1080.
            if (sizes.get(0).width > sizes.get(sizes.size() - 1).width) {
                previewWidth = sizes.get(0).width;
                previewHeight = sizes.get(0).height;
                LogUtil.e("选择预览分辨率", sizes.get(0).width + ";" + sizes.get(0).height);
                return sizes.get(0);
            } else {
                previewWidth = sizes.get(sizes.size() - 1).width;
                previewHeight = sizes.get(sizes.size() - 1).height;
                LogUtil.e("选择预览分辨率", sizes.get(sizes.size() - 1).width + ";" + sizes.get(sizes.size() - 1).height);
                return sizes.get(sizes.size() - 1);
            }
        }
        // With no 4:3 preview size, the fields get 640 by 480 but the method returns null, so
        // callers must handle null.
        previewWidth = 640;
        previewHeight = 480;
        return null;
    }

    /**
     * 获取宽度在 2000 到 3000 之间的第一个 4:3 拍照分辨率
     *
     * @return 图像尺寸
     */
    public static android.hardware.Camera.Size getCameraPictureSize(List<Camera.Size> supportedPictureSizes) {
        List<Camera.Size> sizes = new ArrayList<Camera.Size>();
        for (int i = 0; i < supportedPictureSizes.size(); i++) {
            // Both bounds are exclusive. For example, 2592x1944 passes (1944/2592 = 0.75), while
            // 2000x1500 does not.
            if (supportedPictureSizes.get(i).width > 2000 && supportedPictureSizes.get(i).width < 3000) {
                if (supportedPictureSizes.get(i).height / (double) supportedPictureSizes.get(i).width == 0.75) {
                    sizes.add(supportedPictureSizes.get(i));
                }
            }
        }
        LogUtil.e("插入分辨率", JSON.toJSONString(sizes));
        if (sizes.size() > 0) {
            LogUtil.e("选择分辨率", sizes.get(0).width + ";" + sizes.get(0).height);
            return sizes.get(0);
        }
        return null;
    }

    /**
     * 获取宽度在 2000 到 3000 之间的第一个 4:3 拍照分辨率，找不到时保存默认值
     *
     * @return 图像尺寸
     */
    public static android.hardware.Camera.Size getCameraPictureSize(Context mContext) {
        getMaxCameraSize();
        List<Camera.Size> sizes = new ArrayList<Camera.Size>();
        for (int i = 0; i < supportedPictureSizes.size(); i++) {
            if (supportedPictureSizes.get(i).width > 2000 && supportedPictureSizes.get(i).width < 3000) {
                if (supportedPictureSizes.get(i).height / (double) supportedPictureSizes.get(i).width == 0.75) {
                    sizes.add(supportedPictureSizes.get(i));
                }
            }
        }
        LogUtil.e("插入分辨率", JSON.toJSONString(sizes));
        if (sizes.size() > 0) {
            LogUtil.e("选择分辨率", sizes.get(0).width + ";" + sizes.get(0).height);
            return sizes.get(0);
        }
        // With no match, 2560 by 1920 is stored through SPUtil and null is returned.
        SPUtil.put("PictureWidth", "2560");
        SPUtil.put("PictureHeight", "1920");
        return null;
    }

    /**
     * 获取最接近的相机尺寸
     *
     * @param width  目标宽度
     * @param height 目标高度
     * @return 最接近的图像尺寸
     */
    public static android.hardware.Camera.Size getOptimalSize(int width, int height) {
        getMaxCameraSize();
        Camera.Size optimalSize = null;
        // 相机尺寸为横向，所以用 高/宽 对比 尺寸的 宽/高
        float targetRatio = (float) height / width;
        float optimalDif = Float.MAX_VALUE;
        int optimalMaxDif = Integer.MAX_VALUE;
        // For example, target width 1080 and height 1920 give a targetRatio of about 1.78, which a
        // 1920x1080 size matches exactly.
        for (Camera.Size size : supportedPictureSizes) {
            float newOptimal = (float) size.width / size.height;
            float newDiff = Math.abs(newOptimal - targetRatio);
            if (newDiff < optimalDif) {
                optimalDif = newDiff;
                optimalSize = size;
                // The second measure is how far the size width is from the target height.
                optimalMaxDif = Math.abs(height - size.width);
                continue;
            }
            // 比例相同时取宽度更接近的
            if (newDiff == optimalDif) {
                // Equal float ratios do occur: 1920x1080 and 3840x2160 divide to the same float.
                // With target height 1920, the first wins with distance 0 against 1920.
                int newOptimalMaxDif = Math.abs(height - size.width);
                if (newOptimalMaxDif < optimalMaxDif) {
                    optimalDif = newDiff;
                    optimalSize = size;
                    optimalMaxDif = newOptimalMaxDif;
                }
            }
        }
        // Null only when the camera reports no picture sizes.
        return optimalSize;
    }

    /**
     * Only logs the current zoom, the zoom ratios and the maximum zoom; the camera is opened and
     * released within the call.
     */
    public static void getZoomData() {
        Camera mCamera = Camera.open();
        Camera.Parameters params = mCamera.getParameters();
        params.isZoomSupported();
        params.getZoom();
        params.getZoomRatios();
        params.getMaxZoom();
        LogUtil.e("焦距", "Zoom:" + params.getZoom() + ",ZoomRatios:" + params.getZoomRatios() + ",MaxZoom:" + params.getMaxZoom());
        mCamera.stopPreview();
        mCamera.release();

    }
}
