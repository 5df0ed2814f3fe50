/*
 * A popup anchored to the bottom that lets the user pick a question type from up to seven rows.
 * Each key of map from "0" to "6" reveals one row and its divider, and shows that entry's qNum
 * followed by a unit suffix; any other key is ignored. Clicking a row calls result with the number
 * equal to the key that reveals that row, and the popup stays open afterward. The init block sets
 * the content layout, which the base class then passes to onViewCreated for binding.
 */
package com.landavo.account.topicinfo

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import com.landavo.account.data.SelectQuestionBean
import com.landavo.account.databinding.PopQuestiontypeBinding
import com.tang.pai.R
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig
import razerdp.basepopup.BasePopupWindow

/**
 * map is read only in onViewCreated, so changes to it after the view is created do not show up in
 * the rows.
 */
class QuestionTypePop(val mContext: Context,private val map:HashMap<String,SelectQuestionBean.MapContent>,
    private val result: (Int) -> Unit,
):BasePopupWindow(mContext) {
    /**
     * Assigned in onViewCreated; because it is lateinit, reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: PopQuestiontypeBinding
    init {
        setContentView(R.layout.pop_questiontype)
        setAlignBackground(true)
        // A tap outside the popup closes it; the selection handlers below do not close it
        // themselves.
        setOutSideDismiss(true)
        setAlignBackgroundGravity(Gravity.BOTTOM)
        setPopupGravity(Gravity.BOTTOM)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        mBinding= PopQuestiontypeBinding.bind(contentView)
        // map.get(it)!! cannot fail here, because it is a key just taken from the same map and the
        // value type is non-null.
        map.keys.forEach{
            when(it){
                "0"->{
                    mBinding.layout1.visibility=View.VISIBLE
                    mBinding.view1.visibility=View.VISIBLE
                    mBinding.num1.text=map.get(it)!!.qNum.toString()+"道"
                }
                "1"->{
                    mBinding.layout2.visibility=View.VISIBLE
                    mBinding.view2.visibility=View.VISIBLE
                    mBinding.num2.text=map.get(it)!!.qNum.toString()+"道"
                }
                "2"->{
                    mBinding.layout3.visibility=View.VISIBLE
                    mBinding.view3.visibility=View.VISIBLE
                    mBinding.num3.text=map.get(it)!!.qNum.toString()+"道"
                }
                "3"->{
                    // Row numbers and keys do not line up here: key "3" drives layout5 and key "4"
                    // drives layout4. The listeners below mirror this, so layout5 reports 3 and
                    // layout4 reports 4.
                    mBinding.layout5.visibility=View.VISIBLE
                    mBinding.view5.visibility=View.VISIBLE
                    mBinding.num5.text=map.get(it)!!.qNum.toString()+"道"
                }
                "4"->{
                    mBinding.layout4.visibility=View.VISIBLE
                    mBinding.view4.visibility=View.VISIBLE
                    mBinding.num4.text=map.get(it)!!.qNum.toString()+"道"
                }
                "5"->{
                    mBinding.layout6.visibility=View.VISIBLE
                    mBinding.view6.visibility=View.VISIBLE
                    mBinding.num6.text=map.get(it)!!.qNum.toString()+"道"
                }
                "6"->{
                    mBinding.layout7.visibility=View.VISIBLE
                    mBinding.view7.visibility=View.VISIBLE
                    mBinding.num7.text=map.get(it)!!.qNum.toString()+"道"
                }
            }
        }
        // Listeners go on all seven rows whether or not their key was present. A row whose key is
        // absent keeps the visibility its layout gives it.
        mBinding.layout1.setOnClickListener(::selectType0)
        mBinding.layout2.setOnClickListener(::selectType1)
        mBinding.layout3.setOnClickListener(::selectType2)
        mBinding.layout4.setOnClickListener(::selectType4)
        mBinding.layout5.setOnClickListener(::selectType3)
        mBinding.layout6.setOnClickListener(::selectType5)
        mBinding.layout7.setOnClickListener(::selectType6)
    }
    private fun selectType0(view: View){
        result(0)
    }
    private fun selectType1(view: View){
        result(1)
    }
    private fun selectType2(view: View){
        result(2)
    }
    private fun selectType4(view: View){
        result(4)
    }
    private fun selectType3(view: View){
        result(3)
    }
    private fun selectType5(view: View){
        result(5)
    }
    private fun selectType6(view: View){
        result(6)
    }
    /**
     * Slides out downward on dismiss, the reverse of the slide up from the bottom on show.
     */
    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss()
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow()
    }

}
