/*
 * Decides what the current user may do in a class from the class's isMember code, and keeps two
 * shared lists filled from server responses: the class's subjects and the user's classes. The
 * permission checks treat isMember 0 and 1 as open, and the item checks also let the current user
 * through for their own item, matched by onlyId from UserInfo. addSubjectToClass consults
 * subjectList to reject duplicates, so loadClassSubjects must have run for the same class first or
 * the check sees an empty or stale list. Network results come back on the UI thread, as each
 * ResponseCallback asks.
 */
package app.util;

import android.text.TextUtils;

import com.landavo.account.data.ClassInfoBean;
import com.landavo.account.data.ClassJudgeItemBean;
import com.landavo.account.data.ClassListBean;
import com.landavo.account.data.ClassTzListBean;
import com.landavo.account.data.ResponseResult;
import com.landavo.account.data.TzDataBean;
import com.landavo.account.data.UserInfo;

import java.util.ArrayList;
import java.util.List;

import app.callback.ResponseCallback;
import app.callback.ValueCallback;
import org.greenrobot.eventbus.EventBus;

public class ClassHelper {
    public static ClassHelper instance;
    public final String tag = "ClassUtils";
    /**
     * Filled only by loadClassSubjects, so it holds whichever class was loaded last.
     */
    public List<TzDataBean> subjectList = new ArrayList<>();
    /**
     * Filled by checkClassJoined on a 200 response.
     */
    public List<ClassInfoBean> classList = new ArrayList<>();
    public ClassHelper(){}
    public static ClassHelper getInstance(){
        if (instance == null){
            instance = new ClassHelper();
        }
        return instance;
    }
    //属于该班级的会员
    public boolean isMemberVisible(ClassInfoBean classInfoBean, TzDataBean topicDetailBean){
        // topicDetailBean is only null-checked; the answer depends on the class alone.
        if (classInfoBean == null || topicDetailBean == null) return false;
        if (classInfoBean.isMember == 0) return true;
        if (classInfoBean.isMember == 1){
            return true;
        }
        return false;
    }
    //判断用户能否给用户打分
    public boolean canJudgeItem(ClassInfoBean classInfoBean, ClassJudgeItemBean judgeItemBean){
        if (classInfoBean == null || judgeItemBean == null) return false;
        // The current user may always judge their own item, whatever the class's code.
        if (TextUtils.equals(judgeItemBean.onlyId, UserInfo.ins().onlyId)) return true;
        if (classInfoBean.isMember == 0) return true;
        if (classInfoBean.isMember == 1) {
            // In a class coded 1 the item's own isMember must be 2; any class code other than 0 or
            // 1 denies.
            return judgeItemBean.isMember == 2;
        } else
            return false;
    }
    public boolean canUpload(ClassInfoBean classInfoBean, TzDataBean tzDataBean){
        if (classInfoBean == null || tzDataBean == null) return false;
        // Same rule as canJudgeItem, keyed on who uploaded the topic.
        if (TextUtils.equals(tzDataBean.uploadOnlyId, UserInfo.ins().onlyId)) return true;
        if (classInfoBean.isMember == 0) return true;
        if (classInfoBean.isMember == 1) {
            return tzDataBean.isMember == 2;
        } else
            return false;
    }
    //判断用户能否上传
    public boolean isFreeOrMember(ClassInfoBean classInfoBean){
        if (classInfoBean == null) return false;
        if (classInfoBean.isMember == 0) return true;
        if (classInfoBean.isMember == 1) return true;
        else return false;
    }
    public boolean isMemberClass(ClassInfoBean classInfoBean){
        if (classInfoBean == null) return false;
        // Gives the same answer as isFreeOrMember.
        return  (classInfoBean.isMember == 0 || classInfoBean.isMember == 1);
    }
    //判断用户能否进入班级
    public boolean canAccessClass(ClassInfoBean classInfoBean, boolean isCheckNeed){
        // With isCheckNeed false the class is not inspected, so even a null class passes.
        if (!isCheckNeed) return true;
        if (classInfoBean == null) {
            return false;
        }
        if (classInfoBean.isMember == 0) return true;
        if (classInfoBean.isMember == 1){
            return true;
        }
        return false;
    }
    public boolean containsSubject(int subjectId){
        // Linear scan over the cached subjects; for example with ids 3 and 7 loaded, 7 is found
        // and 5 is not.
        for (TzDataBean bean: subjectList){
            if (bean.subjectId == subjectId)
                return true;
        }
        return false;
    }
    public void addSubjectToClass(int subjectId, int classId, ValueCallback callback){
        // A duplicate is rejected locally, without a request and without calling callback.
        if (containsSubject(subjectId)){
            ToastUtil.postShort("已添加");
            return;
        }
        ApiClient.getInstance().addSubject(subjectId, classId, new ResponseCallback() {
            @Override
            public void onFail(int code, String error) {
                if (callback != null)
                    callback.onResult(0);
                ToastUtil.postShort(error);
            }
            @Override
            public void onSuccess(String res) {
                ResponseResult responseResult = JsonUtil.fromJson(res, ResponseResult.class);
                // A reply that does not parse ends here without calling callback.
                if (responseResult == null) return;
                if (callback != null)
                    callback.onResult(responseResult.code == 200? 1: 0);
                if (responseResult.code == 200){
                    ToastUtil.postShort("添加成功");
                    // Posts an AdTaskInfo event on the default EventBus for its subscribers.
                    EventBus.getDefault().post(new AdTaskInfo("action_class_addtz"));
                }else {
                    ToastUtil.postShort(TextUtils.isEmpty(responseResult.resMsg)? "请重试": responseResult.resMsg);
                }
            }

            @Override
            public boolean isUiThreadCallback() {
                return true;
            }
        });
    }
    public void checkClassJoined(String classCode, ValueCallback callback){
        ApiClient.getInstance().getClassList(UserInfo.ins().onlyId, new ResponseCallback() {
            @Override
            public void onFail(int code, String error) {
                callback.onResult(false);
            }
            @Override
            public void onSuccess(String res) {
                ClassListBean classListBean = JsonUtil.fromJson(res, ClassListBean.class);
                // An unparseable reply returns without calling callback.
                if (classListBean == null) return;
                if (classListBean.code == 200){
                    // The cached list is replaced only on 200; any other code answers false at
                    // once.
                    classList.clear();
                    if (classListBean.classInfoList != null)
                        classList.addAll(classListBean.classInfoList);
                }else {
                    callback.onResult(false);
                    return;
                }
                for (ClassInfoBean bean: classList){
                    // Matching is by classCode, and the first equal code answers true.
                    if (TextUtils.equals(bean.classCode, classCode)){
                        callback.onResult(true);
                        return;
                    }
                }
                callback.onResult(false);
            }
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }
        });
    }
    /**
     * callback gets 1 after any parsed response, even a non-200 one that left subjectList
     * unchanged. It gets 0 on request failure or if parsing fails.
     */
    public void loadClassSubjects(int classId, ValueCallback callback){
        ApiClient.getInstance().getClassSubjects(classId, new ResponseCallback() {
            @Override
            public void onFail(int code, String error) {
                if (callback != null)
                    callback.onResult(0);
            }

            @Override
            public void onSuccess(String res) {
                ClassTzListBean tzListBean = JsonUtil.fromJson(res, ClassTzListBean.class);
                if (tzListBean == null) {
                    if (callback != null)
                        callback.onResult(0);
                    return;
                }
                // On a non-200 code subjectList keeps its previous contents.
                if (tzListBean.code == 200){
                    subjectList.clear();
                    if (tzListBean.subjectList != null)
                        subjectList.addAll(tzListBean.subjectList);
                }
                if (callback != null)
                    callback.onResult(1);
            }

            @Override
            public boolean isUiThreadCallback() {
                return true;
            }
        });
    }
}
