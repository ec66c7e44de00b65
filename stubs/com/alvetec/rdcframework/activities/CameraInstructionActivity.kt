/*
 * Stand-in for the deposit framework's CameraInstructionActivity: shows how to photograph the front
 * or the back of a cheque, or how to judge the preview (the kind named in its intent), until the
 * user closes it.
 */
package com.alvetec.rdcframework.activities

import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.alvetec.rdcframework.R

class CameraInstructionActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val kind = intent.getStringExtra("com.alvetec.deposit.instructionKind")
            ?.let { name -> RDCInstructionKind.values().firstOrNull { it.name == name } }
            ?: RDCInstructionKind.FRONT
        val message = when (kind) {
            RDCInstructionKind.FRONT -> R.string.rdc_front_instructions_tooltip_message
            RDCInstructionKind.BACK -> R.string.rdc_back_instructions_tooltip_message
            RDCInstructionKind.PREVIEW -> R.string.rdc_preview_instructions_message
        }
        val padding = (24 * resources.displayMetrics.density).toInt()
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            addView(TextView(context).apply { id = R.id.textInstructions; setText(message) })
            addView(Button(context).apply { id = R.id.buttonInstructionsDone; setText(R.string.rdc_ok); setOnClickListener { finish() } })
        })
    }
}
