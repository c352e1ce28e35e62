/*
 * Lists recorded audio files, where each row shows the file name, its duration as HH:mm:ss and
 * either a play-state icon or a selection checkbox. Row state is read from the RecordFileDto
 * objects themselves: fileStatus picks the icon and text colour, and isChecked drives the
 * checkbox. The checkbox writes back into the DTO. Row taps and checkbox toggles go to
 * HistoryRecordClickListener with the file and its position. isEditMode, updateFile and
 * changeAllStatusNoneFiles do not redraw, so callers must notify the adapter after using them.
 */
package com.evvotec.app.hiclass.android.ui.chat.record

import android.content.Context
import android.media.MediaMetadataRetriever
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.net.model.record.RecordFileDto
import com.evvotec.app.hiclass.android.utils.Logr

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * Record History Adapter
 */
class HistoryRecordAdapter(
    val context: Context,
    var fileList: ArrayList<RecordFileDto>,
    val listener: HistoryRecordClickListener
) : RecyclerView.Adapter<HistoryRecordAdapter.Holder>() {
    /**
     * Read only in onBindViewHolder, so changing it takes effect once rows are rebound.
     */
    var isEditMode = false
    var retriever: MediaMetadataRetriever? = null

    /**
     * ViewHolder
     */
    inner class Holder(itemView: View): RecyclerView.ViewHolder(itemView){
        /**
         * Each lookup is force-unwrapped, so a cell layout missing any of these ids throws when
         * the holder is created.
         */
        val imgEvent = itemView.findViewById<ImageView>(R.id.btn_record_file_event)!!
        val txtEvent = itemView.findViewById<TextView>(R.id.txt_record_file_event)!!
        val txtTime = itemView.findViewById<TextView>(R.id.txt_record_time)!!
        val checkBoxSelect = itemView.findViewById<CheckBox>(R.id.cb_select_file)!!
        val layoutRecord = itemView.findViewById<LinearLayout>(R.id.layout_record)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val inflater = LayoutInflater.from(context).inflate(R.layout.cell_history_record, parent, false)

        return Holder(inflater)
    }

    override fun getItemCount(): Int {
        return fileList.size
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // Edit mode hides the play icon and shows the checkbox; otherwise the reverse.
        holder.imgEvent.visibility = if(isEditMode) View.GONE else View.VISIBLE
        holder.checkBoxSelect.visibility = if(isEditMode) View.VISIBLE else View.GONE

        holder.checkBoxSelect.isChecked = fileList[position].isChecked
        holder.checkBoxSelect.setOnClickListener {
            // The DTO is updated before the listener runs, so the listener already sees the new
            // isChecked value.
            fileList[position].isChecked = holder.checkBoxSelect.isChecked
            listener.onEventChecked(fileList[position], position)
        }

        // Any status other than these three leaves the icon and colour from whatever row this
        // recycled holder showed before.
        when(fileList[position].fileStatus){
            "NONE" -> {
                holder.imgEvent.setBackgroundResource(R.drawable.icon_record_play)
                holder.txtEvent.setTextColor(context.resources.getColor(R.color.black))
            }
            "PLAY" -> {
                holder.imgEvent.setBackgroundResource(R.drawable.icon_record_pause_f)
                holder.txtEvent.setTextColor(context.resources.getColor(R.color.blue))
            }
            "PAUSE" -> {
                holder.imgEvent.setBackgroundResource(R.drawable.icon_record_play_f)
                holder.txtEvent.setTextColor(context.resources.getColor(R.color.blue))
            }
        }

        holder.layoutRecord?.setOnClickListener(View.OnClickListener {
            listener.onEventButtonClick(fileList[position], position)
        })

        val fileName = fileList[position].fileName?.let{
            it
        }
        holder.txtEvent.text = fileName

        //parsing format Date
        val timeInstance = SimpleDateFormat("HH:mm:ss", Locale.KOREA)
        // UTC keeps the local offset out of the formatted duration. For example, 3725 s becomes
        // 3,725,000 ms and shows as 01:02:05. The hour field wraps at 24 hours.
        timeInstance.timeZone = TimeZone.getTimeZone("UTC")

        Logr.d("Check::", "${fileList[position].duration}")
        // duration is in seconds (the view model divides milliseconds by 1000), so it is scaled
        // back to milliseconds for formatting.
        holder.txtTime.text = timeInstance.format(fileList[position].duration * 1000)
    }

    /**
     * Get Play File (null when none or more than one file is playing or paused)
     */
    fun getPlayFile(): RecordFileDto? {
        return fileList.singleOrNull {
            it.fileStatus == "PLAY" || it.fileStatus == "PAUSE"
        }
    }

    /**
     * Fetch Record File List
     */
    fun fatchFileArray(files: ArrayList<RecordFileDto>){
        // Keeps the passed list by reference and redraws everything.
        this.fileList = files
        notifyDataSetChanged()
    }

    /**
     * File Update
     */
    fun updateFile(file: RecordFileDto, position: Int){
        // A position at or past the end is ignored. No notify is sent, so the row is not redrawn
        // here.
        if(fileList.size > position){
            fileList[position] = file
        }
    }

    /**
     * Change All File Status -> NONE State
     */
    fun changeAllStatusNoneFiles(){
        // Only the DTOs change; the caller must notify the adapter for the icons to update.
        fileList.forEach {
            it.fileStatus = "NONE"
        }
    }
    /**
     * Checked Clear
     */
    fun allCheckedClear(){
        fileList.forEach {
            it.isChecked = false
        }
        notifyDataSetChanged()
    }
    /**
     * All Checked
     */
    fun allChecked(){
        fileList.forEach {
            it.isChecked = true
        }
        notifyDataSetChanged()
    }
}
