/*
 * Renders one questionnaire item per row: a numbered heading, an HTML title through
 * HtmlToTextTools, and either a nested QnaireListItemAdapter of options or a text field, chosen by
 * the type "WDQ", "SCQ" or "MCQ". In answering mode, taps and edits update the beans and post
 * MessageEvent objects on the default EventBus. Each event's data is a comma-joined string of
 * answer, testContentID and option IDs. In review mode (isOpenTest) the stored answer is marked on
 * the options and no listeners are attached.
 */
package com.lorverel.ktjhxtlkt.ui.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorverel.ktjhxtlkt.R;
import com.lorverel.ktjhxtlkt.base.BaseDataAdapter;
import com.lorverel.ktjhxtlkt.bean.MessageEvent;
import com.lorverel.ktjhxtlkt.bean.QnaireInfoResBean;
import com.lorverel.ktjhxtlkt.util.HtmlToTextTools;
import com.lorverel.ktjhxtlkt.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class QnaireInfoAdapter  extends BaseDataAdapter<QnaireInfoResBean.TestContentBean,BaseViewHolder> {
    /**
     * When true, rows only display results; convertData returns before attaching any click or text
     * listener. onDataNoChanger can change it.
     */
    boolean isOpenTest;
    public QnaireInfoAdapter(List<QnaireInfoResBean.TestContentBean> data,boolean isOpenTest) {
        super(R.layout.item_exercise,data);
        this.isOpenTest=isOpenTest;
    }

    @Override
    protected  Class getThisClass() {
        return QnaireInfoAdapter.class;
    }

    @Override
    protected void convertData(BaseViewHolder helper, QnaireInfoResBean.TestContentBean item) {
        // The row holder is never recycled to another item, so the listeners and nested adapter
        // set up below stay with this item.
        helper.setIsRecyclable(false);
        new HtmlToTextTools(mContext).TextSetHtml(item.getTitle(),(TextView)helper.getView(R.id.tv_name));

        RecyclerView rvData=helper.getView(R.id.rv_data);
        rvData.setHasFixedSize(false);
        rvData.setNestedScrollingEnabled(false);
        rvData.setFocusableInTouchMode(false);
        rvData.requestFocus();
        rvData.setLayoutManager(new LinearLayoutManager(mContext));
        QnaireListItemAdapter adapter=null;
        boolean isCreateAdapter=false;
        if("WDQ".equals(item.getType())){
            // The heading number is the adapter position plus one; position 0 reads "第1题（问答题）",
            // and the bracketed suffix differs per type.
            helper.setText(R.id.tv_exercise_num,"第"+(helper.getAdapterPosition()+1)+"题（问答题）");
            rvData.setVisibility(View.GONE);
            helper.setGone(R.id.et_data,true);
            // An empty stored answer leaves the field enabled for typing. A non-empty one is
            // written into the field without calling setEnabled here.
            if(TextUtils.isEmpty(item.getStuAnswer())){
                helper.setEnabled(R.id.et_data,true);
            }else{
                helper.setText(R.id.et_data,item.getStuAnswer());
            }

        }else if("SCQ".equals(item.getType())){
            helper.setText(R.id.tv_exercise_num,"第"+(helper.getAdapterPosition()+1)+"题（单选题）");
            rvData.setVisibility(View.VISIBLE);
            helper.setGone(R.id.et_data,false);
        }else if("MCQ".equals(item.getType())){
            helper.setText(R.id.tv_exercise_num,"第"+(helper.getAdapterPosition()+1)+"题（多选题）");
            rvData.setVisibility(View.VISIBLE);
            helper.setGone(R.id.et_data,false);
        }

        // In review mode both getOptions() and getStuAnswer() must be non-null for every type,
        // because the loops below split the answer for each option. The first pass marks every
        // option whose ID occurs in the comma-split answer with -1. The second pass sets the same
        // options to 1, so matches end at 1. IDs are compared as strings, so ID 12 against "12,15"
        // matches.
        if(isOpenTest){
            if("WDQ".equals(item.getType())){
                helper.setEnabled(R.id.et_data, false);
            }//-1错误
            for (int i = 0; i <item.getOptions().size() ; i++) {
                for (int j = 0; j <item.getStuAnswer().split(",").length ; j++) {
                    if((""+item.getOptions().get(i).getOptionID()).equals(""+item.getStuAnswer().split(",")[j])){
                        item.getOptions().get(i).setSelectType(-1);
                    }
                }
            }//1正确
            for (int i = 0; i <item.getOptions().size() ; i++) {
                for (int j = 0; j <item.getStuAnswer().split(",").length ; j++) {
                    if((""+item.getOptions().get(i).getOptionID()).equals(""+item.getStuAnswer().split(",")[j])){
                        item.getOptions().get(i).setSelectType(1);
                    }
                }
            }
            LogUtil.e("处理显示结果3", JSON.toJSONString( item.getOptions()));
        }

        // isCreateAdapter stays false, so every bind builds a new nested adapter over the item's
        // own option list. ""+item.getType() turns a null type into "null".
        if (!isCreateAdapter){
            adapter=new QnaireListItemAdapter( item.getOptions(),""+item.getType());
            rvData.setAdapter(adapter);
        }else{
            adapter.onDataNoChanger(item.getOptions(),item.getType());
        }

        // Review mode stops here, so its rows never get option or text listeners.
        if(isOpenTest) return;
        //选项选择
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LogUtil.e("");
                // Single choice clears every option to 0, then sets the tapped one to 1. It posts
                // "单选题" with data "value,testContentID,optionID", for example "B,301,7".
                if("SCQ".equals(item.getType())){
                    for (int i = 0; i <item.getOptions().size() ; i++) {
                        item.getOptions().get(i).setSelectType(0);
                    }
                    item.getOptions().get(position).setSelectType(1);
                    MessageEvent messageEvent = new MessageEvent("单选题");
                    messageEvent.setData(item.getOptions().get(position).getOptionValue()+","+item.getTestContentID()+","+item.getOptions().get(position).getOptionID());
                    EventBus.getDefault().post(messageEvent);
                }
                if("MCQ".equals(item.getType())){

                    // Multiple choice toggles only the tapped option between 1 and 0. It then
                    // posts "多选题" with the concatenated values and the @-joined IDs; A and C
                    // selected with IDs 5 and 7 give "AC,301,5@7", and nothing selected gives
                    // ",301,".
                    if(item.getOptions().get(position).getSelectType()==1){
                        item.getOptions().get(position).setSelectType(0);
                    }else{
                        item.getOptions().get(position).setSelectType(1);
                    }

                    MessageEvent messageEvent = new MessageEvent("多选题");
                    messageEvent.setData(getMCQAnswer(item.getOptions())+","+item.getTestContentID()+","+getMCQId(item.getOptions()));
                    EventBus.getDefault().post(messageEvent);

                }
                // This unqualified call reaches the outer QnaireInfoAdapter, so every row rebinds
                // and builds a new nested adapter from the updated selectType values.
                notifyDataSetChanged();
            }
        });
        //获取内容
        ((EditText)helper.getView(R.id.et_data)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                LogUtil.e("Edit修改1",charSequence.toString());
                // The answer is saved and posted on each change, but only while the text is
                // non-empty. Clearing the field leaves stuAnswer holding the last non-empty text,
                // and no event is posted. The data reads "text,testContentID,0".
                if(!TextUtils.isEmpty(charSequence.toString())){
                    LogUtil.e("Edit修改2",charSequence.toString());
                    item.setStuAnswer(charSequence.toString());
                    MessageEvent messageEvent = new MessageEvent("问答题");
                    messageEvent.setData(charSequence+","+item.getTestContentID()+",0");
                    EventBus.getDefault().post(messageEvent);
                }
            }
            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    /**
     * Replaces the mode and the items together, turning a null list into an empty one, then
     * rebinds every row.
     */
    public void onDataNoChanger(List<QnaireInfoResBean.TestContentBean> data,boolean isOpenTest) {
        this.isOpenTest=isOpenTest;
        setNewData(data == null ? new ArrayList<>() : data);
        notifyDataSetChanged();
    }

    /**
     * Joins the IDs of options whose selectType is 1 with "@" in list order, such as "5@7", and
     * returns "" when none are selected.
     */
    private String getMCQId(List<QnaireInfoResBean.TestContentBean.OptionsBean> options) {
        String MCQAnswer="";
        for (int i = 0; i <options.size() ; i++) {
            if(options.get(i).getSelectType()==1){
                if(TextUtils.isEmpty(MCQAnswer)){
                    MCQAnswer=""+options.get(i).getOptionID();
                }else{
                    MCQAnswer=MCQAnswer+"@"+options.get(i).getOptionID();
                }
            }
        }
        LogUtil.e("获取多选答案Str",MCQAnswer);
        return MCQAnswer;
    }


    /**
     * Concatenates the values of options whose selectType is 1 with no separator, so selected "A"
     * and "C" give "AC", and none gives "".
     */
    private String getMCQAnswer(List<QnaireInfoResBean.TestContentBean.OptionsBean> option) {
        String MCQAnswer="";
        for (int i = 0; i <option.size() ; i++) {
            if(option.get(i).getSelectType()==1){
                if(TextUtils.isEmpty(MCQAnswer)){
                    MCQAnswer=option.get(i).getOptionValue();
                }else{
                    MCQAnswer=MCQAnswer+option.get(i).getOptionValue();
                }
            }
        }
        LogUtil.e("获取多选答案Str",MCQAnswer);
        return MCQAnswer;
    }


    @Override
    public void OnResultData(String InterfaceName, BaseViewHolder helper, String res) {
    }
}
