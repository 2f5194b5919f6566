/*
 * Lets the user scan a QR code and shows the scanned text. Tapping the text view starts
 * CaptureActivity for a result. onActivityResult accepts only this screen's request code and reads
 * the scanned text from the returned extras.
 */
package com.tornetec.android

import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.View

import com.tornetec.android.utils.ToastUtil
import com.uuzuche.lib_zxing.activity.CaptureActivity
import kotlinx.android.synthetic.main.activity_test.*

class TestActivity : AppCompatActivity() {

    // The same code is sent with the scan request and checked in onActivityResult, so results from
    // any other request are ignored.
    private val REQUEST_CODE=1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_test)
        textView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                startActivityForResult(Intent(this@TestActivity,CaptureActivity::class.java),REQUEST_CODE);
            }
        })

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(requestCode==REQUEST_CODE){
            val b= data?.extras
            // A result_type of 1 is the only success case. Null data, missing extras or any other
            // type all show the failure toast, whatever the resultCode is.
            if(b!=null&&b.getInt("result_type")== 1){
                ToastUtil.showShort(b.getString("result_string"))
            }else{
                ToastUtil.showShort("解析二维码失败")
            }

        }
    }

}
