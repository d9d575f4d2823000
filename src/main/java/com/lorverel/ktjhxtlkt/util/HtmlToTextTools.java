/*
 * Renders an HTML string into a TextView through HtmlText, after wrapping it in a styled body and
 * an anchor that blocks text selection. Glide fetches the images in the markup as bitmaps, and
 * their width is capped at the screen width minus the view's padding. Tapping an image opens
 * ResLookTools with its URL, and tapping a link opens WebUrlActivity. TextSetHtml passes the
 * markup through setHtml, which keeps it as given; TextSetHtmlImgMake uses setImgHtml, which
 * strips style attributes and bare tags and puts a line break before each image. The color
 * overloads render first and then replace the default black text color.
 */
package com.lorverel.ktjhxtlkt.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lorverel.ktjhxtlkt.R;
import com.lorverel.ktjhxtlkt.ui.activity.WebUrlActivity;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.wcy.htmltext.HtmlImageLoader;
import me.wcy.htmltext.HtmlText;
import me.wcy.htmltext.OnTagClickListener;

/**
 * html文本解析处理
 * */
public class HtmlToTextTools {
    /**
     * Supplies resources, display metrics and the Glide request context; every rendering method
     * reads it, so it must not be null.
     */
    Context context;
    /**
     * Matches only bare opening or closing tags, e.g. "<p>" or "</div>"; "<p class=x>" fails
     * because ">" must follow the tag name directly, which is why setImgHtml removes style
     * attributes before using it.
     */
    static String strChearHtml = "</?(?:html|body|div|p|br|span)>";//过滤html标签

    public HtmlToTextTools(Context context) {
        this.context = context;
    }

    /**
     * Renders on a new instance that shares this context, then sets the color afterwards so it
     * overrides text_black0; color is a color resource id passed to getColor, not an ARGB value.
     */
    public void TextSetHtml(String StrHtml,TextView textView,int color){
        new HtmlToTextTools(context).TextSetHtml(StrHtml, textView);
        textView.setTextColor(context.getResources().getColor(color));//设置字体颜色
    }
    /**
     * Same ordering as the overload above, but for the stripped-markup path.
     */
    public void TextSetHtmlImgMake(String StrHtml,TextView textView,int color){
        new HtmlToTextTools(context).TextSetHtmlImgMake(StrHtml, textView);
        textView.setTextColor(context.getResources().getColor(color));//设置字体颜色
    }
    //设置正文内容
    public void TextSetHtml(String StrHtml,TextView textView){

        //使TextView中的链接可点击
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        HtmlText htmlText=HtmlText.from(setHtml(StrHtml));
        // The color overloads reset this afterwards, so this default shows only when the method is
        // called directly.
        textView.setTextColor(context.getResources().getColor(R.color.text_black0));//设置字体颜色

        //设置图片的加载
        htmlText.setImageLoader(new HtmlImageLoader() {
            @Override
            public void loadImage(String url, final Callback callback) {
                // Requests each image at its original pixel size; the only width bound handed to
                // HtmlText is getMaxWidth below.
                Glide.with(context).asBitmap().load(url).into(new SimpleTarget<Bitmap>(SimpleTarget.SIZE_ORIGINAL,SimpleTarget.SIZE_ORIGINAL) {

                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        callback.onLoadComplete(resource);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        // Runs the base handler, then reports the failure to HtmlText; no error
                        // drawable is supplied because getErrorDrawable returns null.
                        callback.onLoadFailed();
                    }
                });
            }

            @Override
            public Drawable getDefaultDrawable() {
                // No placeholder drawable is shown while an image loads.
                return null;
            }

            @Override
            public Drawable getErrorDrawable() {
                return null;
            }

            @Override
            public int getMaxWidth() {
                return getTextWidth(textView);
            }

            @Override
            public boolean fitWidth() {
                return false;
            }

        }).setOnTagClickListener(new OnTagClickListener() {
            @Override//点击图片的回调事件
            public void onImageClick(Context context, List<String> imageUrlList, int position) {
                // Casts the context to FragmentActivity, so the TextView must sit in one or the
                // tap throws ClassCastException; position indexes into imageUrlList.
                new ResLookTools((FragmentActivity) context).toIntent(imageUrlList.get(position));
            }

            @Override//链接的点击回调事件
            public void onLinkClick(final Context context, final String url) {
                // Casts the context to Activity and passes an empty string as the third argument.
                WebUrlActivity.start((Activity) context,url,"");
            }
        }).into(textView);
    }

    /**
     * 设置正文内容
     *
     * @param StrHtml html数据
     * @param textView 内容显示控件
     */
    public void TextSetHtmlImgMake(String StrHtml,TextView textView){
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        // This is the only difference from TextSetHtml: the markup goes through setImgHtml instead
        // of setHtml.
        HtmlText htmlText=HtmlText.from(setImgHtml(StrHtml));
        textView.setTextColor(context.getResources().getColor(R.color.text_black0));//设置字体颜色
        // 设置图片的加载
        htmlText.setImageLoader(new HtmlImageLoader() {
            @Override
            public void loadImage(String url, final Callback callback) {
                Glide.with(context).asBitmap().load(url).into(new SimpleTarget<Bitmap>(SimpleTarget.SIZE_ORIGINAL,SimpleTarget.SIZE_ORIGINAL) {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        callback.onLoadComplete(resource);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        callback.onLoadFailed();
                    }
                });
            }

            @Override
            public Drawable getDefaultDrawable() {
                return null;
            }

            @Override
            public Drawable getErrorDrawable() {
                return null;
            }
            @Override
            public int getMaxWidth() {
                return getTextWidth(textView);
            }

            @Override
            public boolean fitWidth() {
                return false;
            }
        }).setOnTagClickListener(new OnTagClickListener() {
            @Override  // 点击图片的回调事件
            public void onImageClick(Context context, List<String> imageUrlList, int position) {
                new ResLookTools((FragmentActivity) context).toIntent(imageUrlList.get(position));
            }
            @Override  // 链接的点击回调事件
            public void onLinkClick(final Context context, final String url) {
                WebUrlActivity.start((Activity) context,url,"");
            }
        }).into(textView);
    }

    /**
     * 文本显示适应图片最大显示
     * */
    private int getTextWidth(TextView textView) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Uses the full display width, not the view's measured width, so parent margins are not
        // subtracted; e.g. a 1080 px screen with 24 px padding on each side gives 1032.
        int screenWidth = dm.widthPixels - textView.getPaddingLeft() - textView.getPaddingRight();
        return screenWidth;
    }
    //删除html标签
    private static String chearHtml(String html) {
        // Deletes each matched tag and each literal "&nbsp;" without leaving a space, so
        // "<p>a&nbsp;b</p>" becomes "ab".
        return html.replaceAll(strChearHtml, "").replaceAll("&nbsp;", "");
    }
    //处理文本
    public String setHtml(String hmtlData) {
        // Null or empty input yields "" and skips all the wrappers.
        if (TextUtils.isEmpty(hmtlData)) {
            return "";
        }
        String support_img = hmtlData;
        // The replacement is plain and case-sensitive, so "<IMG" is left alone. Each "<video"
        // opening becomes an img tag with the same style and keeps its other attributes, so
        // "<video src=u>" becomes "<img style=... src=u>"; "</video>" stays unchanged.
        support_img=support_img.replace("<img", "<img style=\"max-width:100%;height:auto\"").replace("<video", "<img style=\"max-width:100%;height:auto\"");//添加文件过滤

        support_img = "<a onselectstart = \"return false\">" + support_img + "</a>";//设置禁止复制文本内容(但不影响复制图片)
        support_img = "style=\"word-break:break-all; font-size:18px; color:#000000;\">" + support_img;//统一正文内容字号，样式
        // Prepending in this order yields "<body style=\"word-break:...\"><a onselectstart =
        // ...>content</a></body>"; swapping the two prepends would split the body tag.
        support_img = "<body " + support_img + "</body>";

        // Logs the full wrapped markup at error level on every call.
        LogUtil.e("Html处理字符串", support_img);
        return support_img;
    }
    //处理网络返回的html文件，删除多余的标签
    public String setImgHtml(String hmtlData) {
        if (TextUtils.isEmpty(hmtlData)) {
            return "";
        }
        String support_img = hmtlData;
        //删除style样式标签
        String regEx = " style=\"(.*?)\"";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(support_img);
        // replaceAll resets the matcher and replaces every match, including the one find located;
        // with no match the string is kept as it is.
        if(m.find()){
            support_img=m.replaceAll("");
        }
        // Runs after style removal, so tags whose only attribute was a style now match
        // strChearHtml and are removed too.
        support_img=chearHtml(support_img);//删除其他标签信息
        // These "<br></br>" tags are added after chearHtml because that step would otherwise
        // delete them; each image therefore starts on its own line.
        support_img=support_img.replace("<img", "<br></br><img style=\"max-width:100%;height:auto\"")
                .replace("<video", "<br></br><img style=\"max-width:100%;height:auto\"");//文本按图片路径标签 添加换行标签

        support_img = "<a onselectstart = \"return false\">" + support_img + "</a>";//设置禁止复制文本内容(但不影响复制图片)
        support_img = "style=\"word-break:break-all; font-size:18px; color:#000000;\">" + support_img;//统一正文内容字号，样式
        support_img = "<body " + support_img + "</body>";

        LogUtil.e("Html处理字符串", support_img);

        return support_img;
    }

}
