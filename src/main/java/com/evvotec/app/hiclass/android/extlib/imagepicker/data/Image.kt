/*
 * Describes one picker item by id, path, content type, uri and length in seconds, with a selection
 * flag and a length formatter.
 */
package com.evvotec.app.hiclass.android.extlib.imagepicker.data

import android.net.Uri

data class Image(

        var id : String? = "",
        var name : String? = "",
        var path: String? = "",
        var dateAdded : Long = 0L,
        var contentType: String? = "image/jpeg",
        var uri: Uri? = null,
        var disableForMaxSize: Boolean = false,
        var duration: Long = 0

)   {
        /**
         * Declared outside the constructor, so equals, hashCode and copy ignore it.
         */
        var isSelected: Boolean = false

        // duration is in seconds
        fun convertDuration(): String{
                // Example: duration 3725 gives s 5, m 2, h 1, so "1:02:05"; 125 gives "2:05".
                // Hours wrap at 24.
                val s = duration % 60
                val m : Long = (duration / 60) % 60
                val h : Long = (duration / 60 / 60) % 24

                var sec = ""

                if(s < 10){
                        sec = "0"+s
                }else{
                        sec = s.toString()
                }

                if(h != 0L){
                        return  "$h:${m.toString().padStart(2, '0')}:$sec"
                }else{
                        return "$m:$sec"
                }

        }
}
