/*
 * Static launchers open PictureSelector's gallery with one shared setup: a Glide image engine,
 * WeChat style and a camera button. They return the pick to onActivityResult of the given Activity
 * or Fragment under requestCode. The variants differ in media type, single or multiple choice,
 * cropping to an x:y ratio, and the selection limit. forResultImg and forResultVideo read that
 * result back and take only the first selected item.
 */
package com.lorverel.ktjhxtlkt.util;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.lorverel.ktjhxtlkt.data.Code;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * Holds no state; every method is static, and each launcher call builds a fresh selector.
 */
public class PictureSelectorUtils {

    /**
     * Picks a single image, cropped to an x:y aspect ratio (1, 1 gives a square) and compressed,
     * so forResultImg can read its compressed path.
     */
    public static void ofImage(Activity activity,int requestCode,int x,int y){
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())// 载入方式(主要是自定义方式源码中存在)
                .isWeChatStyle(true)// 是否开启微信图片选择风格
                .isCamera(true)// 是否显示拍照按钮
                .selectionMode(PictureConfig.SINGLE)//单选
                .compress(true)// 是否压缩
                .isEnableCrop(true)
                .withAspectRatio(x,y)
                .forResult(requestCode);//结果回调onActivityResult code
    }

    /**
     * Same single-image picker without cropping; the image is still compressed.
     */
    public static void ofImage(Activity activity,int requestCode){
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())// 载入方式(主要是自定义方式源码中存在)
                .isWeChatStyle(true)// 是否开启微信图片选择风格
                .isCamera(true)// 是否显示拍照按钮
                .selectionMode(PictureConfig.SINGLE)//单选
                .compress(true)// 是否压缩
                .forResult(requestCode);//结果回调onActivityResult code
    }


    /**
     * Picks a single video from an Activity, capped at 300 seconds; there is no compression, which
     * is why forResultVideo reads getPath.
     */
    public static void ofVideo(Activity activity,int requestCode){
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofVideo())
                .isCamera(true)
                .loadImageEngine(GlideEngine.createGlideEngine())// 载入方式(主要是自定义方式源码中存在)
                .isWeChatStyle(true)// 是否开启微信图片选择风格
                .selectionMode(PictureConfig.SINGLE)//单选
                .videoMaxSecond(300)
                .forResult(requestCode);//结果回调onActivityResult code
    }

    /**
     * Fragment overload of ofVideo; the result arrives in the fragment's onActivityResult.
     */
    public static void ofVideo(Fragment fragment,int requestCode){
        PictureSelector.create(fragment)
                .openGallery(PictureMimeType.ofVideo())
                .isCamera(true)
                .loadImageEngine(GlideEngine.createGlideEngine())// 载入方式(主要是自定义方式源码中存在)
                .isWeChatStyle(true)// 是否开启微信图片选择风格
                .selectionMode(PictureConfig.SINGLE)//单选
                .videoMaxSecond(300)
                .forResult(requestCode);//结果回调onActivityResult code
    }

    /**
     * Allows multiple picks up to Code.ImgMaxNum, four per row; selectList marks earlier picks as
     * already selected, and each image is cropped to x:y.
     */
    public static void ofGridImage(Fragment fragment,int requestCode,List<LocalMedia> selectList,int x,int y){
        PictureSelector.create(fragment)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())// 载入方式(主要是自定义方式源码中存在)
                .isWeChatStyle(true)// 是否开启微信图片选择风格
                .imageSpanCount(4)// 图片单行显示4个图片
                .maxSelectNum(Code.ImgMaxNum)
                .previewImage(true)//是否可以预览图片
                .isCamera(true)// 是否显示拍照按钮
                .selectionMedia(selectList)//当前中已经选择过的
                .selectionMode(PictureConfig.MULTIPLE)//多选
                .isEnableCrop(true)
                .withAspectRatio(x,y)
                .compress(true)// 是否压缩
                .forResult(requestCode);//结果回调onActivityResult code
    }

    /**
     * Activity overload of the cropping grid picker above, with the same options.
     */
    public static void ofGridImage(Activity activity,int requestCode,List<LocalMedia> selectList,int x,int y){
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())// 载入方式(主要是自定义方式源码中存在)
                .isWeChatStyle(true)// 是否开启微信图片选择风格
                .imageSpanCount(4)// 图片单行显示4个图片
                .maxSelectNum(Code.ImgMaxNum)
                .previewImage(true)//是否可以预览图片
                .isCamera(true)// 是否显示拍照按钮
                .selectionMedia(selectList)//当前中已经选择过的
                .selectionMode(PictureConfig.MULTIPLE)//多选
                .compress(true)// 是否压缩
                .isEnableCrop(true)
                .withAspectRatio(x,y)
                .forResult(requestCode);//结果回调onActivityResult code
    }

    /**
     * Grid picker from a Fragment without cropping.
     */
    public static void ofGridImage(Fragment fragment,int requestCode,List<LocalMedia> selectList){
        PictureSelector.create(fragment)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())// 载入方式(主要是自定义方式源码中存在)
                .isWeChatStyle(true)// 是否开启微信图片选择风格
                .imageSpanCount(4)// 图片单行显示4个图片
                .maxSelectNum(Code.ImgMaxNum)
                .previewImage(true)//是否可以预览图片
                .isCamera(true)// 是否显示拍照按钮
                .selectionMedia(selectList)//当前中已经选择过的
                .selectionMode(PictureConfig.MULTIPLE)//多选
                .compress(true)// 是否压缩
                .forResult(requestCode);//结果回调onActivityResult code
    }

    /**
     * Grid picker from an Activity without cropping.
     */
    public static void ofGridImage(Activity activity,int requestCode,List<LocalMedia> selectList){
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())// 载入方式(主要是自定义方式源码中存在)
                .isWeChatStyle(true)// 是否开启微信图片选择风格
                .imageSpanCount(4)// 图片单行显示4个图片
                .maxSelectNum(Code.ImgMaxNum)
                .previewImage(true)//是否可以预览图片
                .isCamera(true)// 是否显示拍照按钮
                .selectionMedia(selectList)//当前中已经选择过的
                .selectionMode(PictureConfig.MULTIPLE)//多选
                .compress(true)// 是否压缩
                .forResult(requestCode);//结果回调onActivityResult code
    }

    /**
     * Like the uncropped Activity grid picker, but num replaces Code.ImgMaxNum as the selection
     * limit.
     */
    public static void ofGridImage(Activity activity,int requestCode,List<LocalMedia> selectList,int num){
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())// 载入方式(主要是自定义方式源码中存在)
                .isWeChatStyle(true)// 是否开启微信图片选择风格
                .imageSpanCount(4)// 图片单行显示4个图片
                .maxSelectNum(num)
                .previewImage(true)//是否可以预览图片
                .isCamera(true)// 是否显示拍照按钮
                .selectionMedia(selectList)//当前中已经选择过的
                .selectionMode(PictureConfig.MULTIPLE)//多选
                .compress(true)// 是否压缩
                .forResult(requestCode);//结果回调onActivityResult code
    }

    //单张图片获取图片路径
    public static String forResultImg(int resultCode,Intent data){
        // Returns null for any result code other than RESULT_OK, and also when the result list is
        // null or empty.
        String strImage = null;
        if (resultCode == Activity.RESULT_OK) {
            // 图片选择结果回调
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList != null && selectList.size()>0){
                // Reads only the first item, even after a multi-select grid pick; the compressed
                // path matches the compress(true) that every image launcher here sets.
                strImage = selectList.get(0).getCompressPath();
            }
            return strImage;
        }
        return null;
    }

    //单个视频获取视频路径
    public static String forResultVideo(int resultCode,Intent data){
        String strVideo = null;
        if (resultCode == Activity.RESULT_OK) {
            // 视频选择结果回调
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList != null && selectList.size()>0){
                // Uses the original path, since the video launchers set no compression.
                strVideo = selectList.get(0).getPath();
            }
            return strVideo;
        }
        return null;
    }

}
