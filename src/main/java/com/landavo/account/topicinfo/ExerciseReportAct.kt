/*
 * Shows an exercise-record screen: it sets the top bar's title and back button, fills a vertical
 * bar chart with seven fixed bars, and lists four fixed rows with alternating backgrounds.
 * onCreate runs adjustTopViewMargin and then init, which reaches every view through binding.
 * createBinding supplies that binding by inflating ActExercirereportBinding.
 */
package com.landavo.account.topicinfo

import android.os.Bundle
import android.view.View
import com.landavo.account.base.BaseActivity
import com.landavo.account.databinding.ActExercirereportBinding
import com.landavo.account.widget.VerticalBarChart
import com.landavo.account.widget.easyadapter.linearLayout
import com.landavo.account.widget.easyadapter.bindEasyAdapter
import com.tang.pai.R

class ExerciseReportAct:BaseActivity<ActExercirereportBinding>() {
    /**
     * Bound as the back button's click listener, so a tap simply finishes the activity.
     */
    private fun onBackClick(view: View) {
        finish()
    }
    fun init(){
        binding.pageTopview.pageTitle.setText("练习记录")
        binding.pageTopview.btnBack.setOnClickListener(::onBackClick)

        // All seven bars share one label and one color pair; only the values differ (0, 20, 0, 18,
        // 0, 0, 0).
        binding.barchat.setData(
            arrayListOf(
                VerticalBarChart.BarData(
                    0,
                    "6-16",
                    R.color._38acff,
                    R.color._6abefa
                ),
                VerticalBarChart.BarData(
                    20,
                    "6-16",
                    R.color._38acff,
                    R.color._6abefa
                ),
                VerticalBarChart.BarData(
                    0,
                    "6-16",
                    R.color._38acff,
                    R.color._6abefa
                ),
                VerticalBarChart.BarData(
                    18,
                    "6-16",
                    R.color._38acff,
                    R.color._6abefa
                ),
                VerticalBarChart.BarData(
                    0,
                    "6-16",
                    R.color._38acff,
                    R.color._6abefa
                ),
                VerticalBarChart.BarData(
                    0,
                    "6-16",
                    R.color._38acff,
                    R.color._6abefa
                ),
                VerticalBarChart.BarData(
                    0,
                    "6-16",
                    R.color._38acff,
                    R.color._6abefa
                )
            )
        )
        val data=mutableListOf("ashdhg","AOIGA","ashdhg","AOIGA")
        // The binder ignores the item text t and only alternates row backgrounds by position:
        // positions 0 and 2 get white, and 1 and 3 get ebf2ff.
        binding.monthXrv.linearLayout().bindEasyAdapter(data,R.layout.item_month){holder,t,pos ->
            if(pos%2==0){
                holder.setBackgroundColor(R.id.layout1,R.color.white)
            }else{
                holder.setBackgroundColor(R.id.layout1,R.color.ebf2ff)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adjustTopViewMargin()
        init()
    }

    /**
     * Inflates with no parent, so the root is not attached here; init's reads of binding depend on
     * this binding already existing.
     */
    override fun createBinding(): ActExercirereportBinding {
        return ActExercirereportBinding.inflate(layoutInflater)
    }
}
